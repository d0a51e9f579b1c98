/*
 * Converts objects to and from JSON text through one shared Gson instance. fromJson takes a
 * reflective Type, so a generic list keeps its element type on the way back.
 */
package app.core;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** The app's JSON helper (QuestionRepository's stored question list): Gson both ways. */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
