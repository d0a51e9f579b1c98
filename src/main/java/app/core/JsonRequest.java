/*
 * Sends one request with OkHttp and turns the reply into a Callback call. getAsync or postAsync
 * builds the Request, enqueue picks the client with or without cookies and sends it, OkHttp's
 * callback reads the body, and handle parses the envelope and posts the outcome to the main
 * thread. Both clients, the cookie jar and its store are static and shared by every JsonRequest.
 * Set cookiesEnabled before calling getAsync or postAsync, because enqueue reads it once when it
 * sends.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One JSON call to the app's server (RewardApi). The server answers with the envelope that
 * ServerResponse reads ({code, messageInfo, ...}) and the payload under "data". A code of 200
 * hands the payload (a JSONObject, a JSONArray or a plain value; the whole envelope when it has
 * no "data") to Callback.onSuccess; any other code, an HTTP error or a failed connection goes to
 * Callback.onError. Both are called on the main thread, as the callers touch views.
 */
public class JsonRequest {

    public interface Callback {
        void onSuccess(Object result);

        void onError(ServerResponse error);
    }

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** Cookies the server set, kept per host for the requests that send cookies. */
    public static final Map<String, List<Cookie>> cookieStore = new HashMap<>();

    /**
     * Merges per host: a stored cookie is dropped when the response sets one with the same name,
     * then all new ones are appended. With a=1 and b=2 stored, a reply setting b=3 leaves a=1 and
     * b=3.
     */
    public static final CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // OkHttp calls the jar from its worker threads, so both methods lock the map.
            synchronized (cookieStore) {
                List<Cookie> kept = new ArrayList<>();
                List<Cookie> old = cookieStore.get(url.host());
                if (old != null) {
                    for (Cookie cookie : old) {
                        boolean replaced = false;
                        for (Cookie fresh : cookies) {
                            if (fresh.name().equals(cookie.name())) replaced = true;
                        }
                        if (!replaced) kept.add(cookie);
                    }
                }
                kept.addAll(cookies);
                cookieStore.put(url.host(), kept);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            synchronized (cookieStore) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // Returns a copy, so the caller never holds the stored list; an unknown host gets
                // an empty list.
                return cookies == null ? new ArrayList<>() : new ArrayList<>(cookies);
            }
        }
    };

    /**
     * 10-second connect and read limits; a timeout reaches onFailure and is reported as code -1.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .cookieJar(cookieJar)
            .build();

    /**
     * Built with newBuilder, so it keeps the timeouts and shares the first client's connection
     * pool and dispatcher, but it neither sends nor stores cookies.
     */
    public static final OkHttpClient clientWithoutCookies = client.newBuilder().cookieJar(CookieJar.NO_COOKIES).build();

    public final String url;
    public final JSONObject params;
    public final Callback callback;
    public boolean cookiesEnabled = true;

    public JsonRequest(String url, JSONObject params, Callback callback) {
        this.url = url;
        this.params = params;
        this.callback = callback;
    }

    /** GET; the params, if any, go into the query. */
    public void getAsync() {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // Errors go through deliverError here too, so onError always arrives later on the main
            // thread, never during the call.
            deliverError(new ServerResponse(-1, "bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are turned into strings: {page: 2} adds page=2, a JSON null becomes the
                // text null, and a nested object becomes its JSON text.
                builder.addQueryParameter(key, String.valueOf(params.opt(key)));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build());
    }

    /** POST with the params as the JSON body. */
    public void postAsync() {
        if (HttpUrl.parse(url) == null) {
            deliverError(new ServerResponse(-1, "bad url: " + url));
            return;
        }
        // Null params send an empty JSON object rather than no body.
        String body = params == null ? "{}" : params.toString();
        enqueue(new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build());
    }

    public void enqueue(Request request) {
        OkHttpClient http = cookiesEnabled ? client : clientWithoutCookies;
        http.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(new ServerResponse(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // The body is read whole and closed even when reading fails; a missing body is
                // treated as empty text.
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    deliverError(new ServerResponse(-1, String.valueOf(e.getMessage())));
                    return;
                }
                // handle runs on OkHttp's thread; only the callbacks are moved to the main thread.
                handle(response.code(), text);
            }
        });
    }

    public void handle(int httpCode, String text) {
        Object parsed;
        try {
            parsed = new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            parsed = null;
        }
        if (!(parsed instanceof JSONObject)) {
            // A reply that isn't a JSON object is an error carrying the raw text: code -2 when
            // HTTP said 2xx, otherwise the HTTP status. An array on 200 gives -2, and an HTML page
            // on 502 gives 502.
            deliverError(new ServerResponse(httpCode >= 200 && httpCode < 300 ? -2 : httpCode, text));
            return;
        }
        JSONObject envelope = (JSONObject) parsed;
        ServerResponse answer = ServerResponse.fromJson(envelope);
        if (!answer.isSuccess()) {
            // An error envelope with code 0 takes the HTTP status instead, so the caller still
            // sees a nonzero code.
            if (answer.code == 0) answer.code = httpCode;
            deliverError(answer);
            return;
        }
        Object data = envelope.opt("data");
        // {code: 200, data: {...}} passes the inner object; with data missing or null the whole
        // envelope is passed.
        final Object result = (data == null || data == JSONObject.NULL) ? envelope : data;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
    }

    public void deliverError(final ServerResponse error) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(error));
    }
}
