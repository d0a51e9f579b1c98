/*
 * Decides the host of every server URL. overrideBase reads the system property and adds a trailing
 * slash. apiBase swaps in the whole base URL, rebase moves a full URL onto the override base, and
 * addCommonParams rebases a URL and appends the shared query parameters. The property is read
 * again on every call, so a change takes effect on the next URL built.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.HttpUrl;

/**
 * Builds the URLs of the app's server calls.
 *
 * The one setting of the API layer: the Java system property {@code app.api.base} (a base URL
 * such as {@code http://127.0.0.1:8080/}). When it is set, every API host the code names (the
 * plain hosts in RewardApi, the base URLs of ApiClientHolder and of the patch server) is replaced
 * by it and the path kept; so is the host of every video URL where it is preloaded
 * (PreLoadVideoWork) and played (VideoPlayerView): the shared right/wrong/stay videos the code names
 * on media.example and www.video-host.example. When it is not set, the URLs stay what the code names.
 */
public final class UrlBuilder {

    public static final String API_BASE_PROPERTY = "app.api.base";

    private UrlBuilder() {
    }

    /** The setting, with a trailing slash, or null when it is not set. */
    public static String overrideBase() {
        String base = System.getProperty(API_BASE_PROPERTY);
        if (TextUtils.isEmpty(base)) return null;
        return base.endsWith("/") ? base : base + "/";
    }

    /** A base URL the code names, or the setting when it is set. */
    public static String apiBase(String namedBase) {
        String base = overrideBase();
        return base == null ? namedBase : base;
    }

    /** A full URL the code names, moved to the setting's host when it is set. */
    public static String rebase(String url) {
        String base = overrideBase();
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        // The url is also returned unchanged when HttpUrl cannot parse it as an http or https URL.
        if (base == null || parsed == null) return url;
        String pathAndQuery = parsed.encodedPath().substring(1);
        if (parsed.encodedQuery() != null) pathAndQuery += "?" + parsed.encodedQuery();
        return base + pathAndQuery;
    }

    /**
     * The URL on the host the setting names, with the parameters every call carries: the user's
     * token (from RewardApi.init's token provider) and the app's package. The result always has a
     * query, so callers append further parameters with "&".
     */
    public static String addCommonParams(Context context, String url) {
        RewardApi api = RewardApi.getInstance();
        String token = api.tokenProvider == null ? null : api.tokenProvider.invoke();
        HttpUrl parsed = HttpUrl.parse(rebase(url));
        // When the URL cannot be parsed, the original url is returned as given, with no rebasing
        // and no parameters.
        if (parsed == null) return url;
        HttpUrl.Builder builder = parsed.newBuilder()
                .addQueryParameter("token", token == null ? "" : token);
        if (context != null) builder.addQueryParameter("pkg", context.getPackageName());
        // ts carries the current epoch milliseconds; addQueryParameter encodes each value it adds.
        builder.addQueryParameter("ts", String.valueOf(System.currentTimeMillis()));
        return builder.build().toString();
    }
}
