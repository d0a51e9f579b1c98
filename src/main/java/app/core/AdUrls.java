/*
 * Builds the query-bearing URLs for click, reward, material, ad-report, behavior and
 * attribution-event reporting endpoints. Each getter first asks PatchProxy whether a replacement
 * is supported and returns that result if so. Otherwise it passes a fixed endpoint to buildUrl,
 * which gathers device parameters from UrlParams, extra parameters, per-URL and shared cookies
 * from NetPrefs, an encrypted source and auth token, and a token, then joins them into one query
 * string.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;

public abstract class AdUrls {
    /**
     * Static redirect consulted by every PatchProxy.proxy call in this class; the numeric argument
     * of each call tells the methods apart.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String getClickUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4337, new Class[0], String.class);
        // With no patch this yields the click endpoint, then "?", then the encoded parameters, or
        // "" if building fails.
        return proxy.isSupported ? (String) proxy.result : buildUrl("https://rp.adreport.example/rp/click");
    }

    public static String getRewardUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4340, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : buildUrl("https://rp.adreport.example/rp/reward");
    }

    public static String getMaterialUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4339, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : buildUrl("https://rp.adreport.example/rp/material");
    }

    public static String getAdReportUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4338, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : buildUrl("https://rp.adreport.example/v2/adreport");
    }

    public static String getBehaviorUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4335, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : buildUrl("https://rp.adreport.example/v2/behavior");
    }

    public static String getAttrEventUrl() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4336, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : buildUrl("https://rp.adreport.example/v2/attrEvent");
    }

    /* Appends device, cookie and auth parameters to the given endpoint; returns "" on failure. */
    public static String buildUrl(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 4341, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            Application application = AppContextHolder.getInstance().getApplication();
            HashMap params = UrlParams.createParams(application);
            // Extra params are merged before the cookie, oema, auty and token keys, so those later
            // puts overwrite any extra entry sharing their names.
            params.putAll(getExtraParams());
            // The cookie lookup is keyed on the full endpoint, so each endpoint can carry its own
            // cookie.
            params.put("sp_cookie", NetPrefs.getInstance().getCookie(url));
            params.put("share_cookie", NetPrefs.getInstance().getReportSharedCookie());
            String source = AppContextHolder.getInstance().getSource();
            try {
                // An empty or null source is sent as an empty oema value instead of being
                // encrypted.
                if (TextUtils.isEmpty(source)) {
                    params.put("oema", "");
                } else {
                    params.put("oema", AesCipher.encryptDefault(source));
                }
            } catch (Exception e) {
                // Falls back to the raw value behind a marker prefix when encryption fails.
                params.put("oema", "0000oooo-" + source);
            }
            String authToken = AuthStore.getAuthToken(application);
            try {
                if (TextUtils.isEmpty(authToken)) {
                    params.put("auty", "");
                } else {
                    params.put("auty", AesCipher.encryptDefault(authToken));
                }
            } catch (Exception e) {
                // Same fallback as oema: when encryption throws, the raw token follows the marker
                // prefix.
                params.put("auty", "0000oooo-" + authToken);
            }
            params.put("token", TokenProvider.getToken(application));
            // The parameters are joined with a plain "?", so endpoints passed here must not
            // already carry a query part.
            return url + "?" + UrlParams.toQueryString(params);
        } catch (Exception e) {
            // Any failure in gathering parameters lands here, so callers must treat "" as no URL.
            Log.e("TTServer", "error url=" + url, e);
            return "";
        }
    }

    public static HashMap<String, String> getExtraParams() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4342, new Class[0], HashMap.class);
        return proxy.isSupported ? (HashMap) proxy.result : new HashMap<>();
    }
}
