/*
 * OkHttp interceptor that rewrites each outgoing URL with extra query parameters describing the
 * device, app and user before passing the request on. Requests whose URL contains a marker get
 * only a short fixed set. When the settings store is disabled the request is forwarded unchanged.
 * Otherwise a long list is appended, including locale, network type, a timestamp, advertising and
 * Android identifiers and tokens, with two values AES-encrypted. Each method first lets a
 * registered Robust hot patch return its result instead, and the device id is fetched once and
 * cached in a field.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {
    /**
     * Consulted by every PatchProxy.proxy call in this class to find a replacement for the method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cached between requests; it is refetched on each call while it is still empty.
     */
    public String deviceId;
    /**
     * Holds the screen width in pixels, read once at construction, and is sent as a query value.
     */
    public int versionCode = CachedScreenUtils.getScreenWidth(IdiomApp.getInstance());
    /**
     * Holds the screen height from CachedScreenUtils, read once at construction.
     */
    public int channelCode = CachedScreenUtils.getScreenHeight();

    @Override
    public Response intercept(Chain chain) throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 2776,
                new Class[]{Chain.class}, Response.class);
        // A supported result means a patch replaced this method, so the body below is skipped.
        if (result.isSupported) {
            return (Response) result.result;
        }
        Request request = chain.request();

        Context applicationContext = IdiomApp.getInstance().getApplicationContext();

        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();

        DisplayMetrics metrics = applicationContext.getResources().getDisplayMetrics();

        // Marked requests return early with only four parameters, skipping identifiers and tokens.
        if (request.url().toString().contains(StringDecoder.decode("", ""))) {
            httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), Build.MODEL);
            HttpUrl url = httpUrlBuilder.build();
            request = request.newBuilder().url(url).build();
            return chain.proceed(request);
        }

        // Checked after the marker test, so marked URLs get their parameters regardless of this
        // setting.
        if (!SettingsStore.getInstance().isEnabled()) {
            // Rebuilding without changes forwards the request exactly as it came.
            request = request.newBuilder().build();
            return chain.proceed(request);
        }

        if (TextUtils.isEmpty(deviceId)) {
            // DeviceIdHelper may still return empty; then a fixed decoded default is sent in its
            // place below.
            deviceId = DeviceIdHelper.getDeviceId(IdiomApp.getInstance());
        }
        // addQueryParameter appends rather than replaces, so a name already present in the URL
        // ends up repeated.
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), String.valueOf(Build.VERSION.SDK_INT));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), String.valueOf(1001000));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), String.valueOf(versionCode));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), String.valueOf(channelCode));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), Build.MODEL);
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), Build.MANUFACTURER);
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), String.valueOf(metrics.densityDpi));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), "");
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), getLanguage());
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), TextUtils.isEmpty(deviceId) ? StringDecoder.decode("", "") : deviceId);
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), getCountry());
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), DeviceInfoUtils.getNetworkType(applicationContext));
        // The millisecond timestamp is taken per request, so each rewritten URL differs.
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), "" + System.currentTimeMillis());
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), "");
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), Build.BRAND);
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), VivoOaidReader.getOaid(applicationContext));
        // The OAID is read twice: once sent as it is and once as its MD5 hash.
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), OaidLogger.md5(VivoOaidReader.getOaid(applicationContext)));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), OaidLogger.getAndroidId(applicationContext));
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), TokenProvider.getToken(applicationContext));
        String uc = StringDecoder.decode("", "");
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), uc);

        String androidIds = IdiomApp.getDeviceIdentifier();
        // If encryption throws, the identifier is sent unencrypted behind a fixed prefix rather
        // than dropped, so the parameter is still present.
        try {
            if (TextUtils.isEmpty(androidIds)) {
                httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), "");
            } else {
                httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), AesCipher.encryptDefault(androidIds));
            }
        } catch (Exception e) {
            httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", "") + androidIds);
        }

        String token = AuthStore.getToken(applicationContext);
        // The auth token follows the same pattern: an empty token sends an empty value, and a
        // failure sends the prefixed plain token.
        try {
            if (TextUtils.isEmpty(token)) {
                httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), "");
            } else {
                httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), AesCipher.encryptDefault(token));
            }
        } catch (Exception e) {
            httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", "") + token);
        }
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), DeviceFlags.getFlag());
        httpUrlBuilder.addQueryParameter(StringDecoder.decode("", ""), OaidLogger.getDeviceSerial(applicationContext));

        HttpUrl url = httpUrlBuilder.build();
        // The new URL replaces the original, while newBuilder keeps the method, headers and body.
        request = request.newBuilder().url(url).build();
        return chain.proceed(request);
    }

    public final String getCountry() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2777, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Falls back to a fixed decoded default when the default locale has no country code.
        String country = Locale.getDefault().getCountry();
        if (TextUtils.isEmpty(country)) {
            country = StringDecoder.decode("", "");
        }
        return country;
    }

    public final String getLanguage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2778, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The language code gets the same fallback.
        String lang = Locale.getDefault().getLanguage();
        if (TextUtils.isEmpty(lang)) {
            lang = StringDecoder.decode("", "");
        }
        return lang;
    }
}
