/*
 * Holds one recorded HTTP request and serializes it to JSON through Json.Provider. toJson copies
 * the connection's request headers, joining several values of one header with commas, so values a
 * and b become "a,b". It then adds the config's app id, the request id under "nid", the url, data,
 * method and time.
 */
package app.core;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestInfo implements Json.Provider {

    public final RequestConfig config;
    public final HttpURLConnection connection;
    public final String requestId;
    public final String url;
    public final JSONObject data;
    /**
     * All fields are set once in the constructor, but the headers are read only when toJson is
     * called, so the output depends on the connection's state at that moment.
     */
    public final byte method;
    public final long time;

    @Override
    public Object toJson() {
        JSONObject obj = new JSONObject();
        JSONObject header = new JSONObject();
        // Any failure stops the filling early but still returns obj with the keys put so far.
        // getRequestProperties throws once the connection is connected, which leaves the header empty.
        try {
            Map<String, List<String>> map;
            try {
                map = connection.getRequestProperties();
            } catch (IllegalStateException e) {
                map = Collections.emptyMap();
            }
            if (!map.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    header.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            obj.put("appId", config.app.appId);
            obj.put("nid", requestId);
            obj.put("url", url);
            obj.put("data", data);
            obj.put("header", header);
            // The byte is autoboxed, so the method appears in the JSON as a number.
            obj.put("method", method);
            obj.put("time", time);
        } catch (Throwable ignored) {
        }
        return obj;
    }

    public RequestInfo(RequestConfig config, HttpURLConnection conn, String id, String url, JSONObject data, byte method, long time) {
        this.config = config;
        this.connection = conn;
        this.requestId = id;
        this.url = url;
        this.data = data;
        this.method = method;
        this.time = time;
    }

}
