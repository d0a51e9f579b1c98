/*
 * Collects fixed device and app facts into a string map, and turns any map into a URL query.
 * createParams fills in the OS, build, package, version name and device id. toQueryString joins
 * entries in the map's iteration order, which is unspecified for the HashMap that createParams
 * returns.
 */
package app.core;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/** The device parameters of AdUrls' report URLs, and the query string made of them. */
public final class UrlParams {
    private UrlParams() {
    }

    public static HashMap<String, String> createParams(Application application) {
        HashMap<String, String> params = new HashMap<>();
        params.put("os", "android");
        params.put("os_version", Build.VERSION.RELEASE);
        params.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        params.put("brand", Build.BRAND);
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("model", Build.MODEL);
        params.put("package", application.getPackageName());
        String versionName = "";
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            // When the lookup fails or versionName is null, the value is left empty; the key is
            // still sent.
            versionName = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            // no version to send
        }
        params.put("version_name", versionName);
        params.put("device_id", DeviceIdHelper.getDeviceId(application));
        return params;
    }

    /** key=value pairs joined by "&", both URL-encoded; a null value is sent empty. */
    public static String toQueryString(Map<?, ?> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // Example: {"a b": "x&y"} gives a+b=x%26y, because URLEncoder writes a space as + and
            // escapes &.
            query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return query.toString();
    }

    private static String encode(Object value) {
        try {
            // Every Java platform must support the UTF-8 charset, so the catch below is not
            // expected to run.
            return URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
