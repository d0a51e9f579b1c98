/*
 * Gson deserializer that turns a JSON number into an Integer and yields null for anything else, so
 * non-numeric input does not fail the parse.
 */
package com.lorsalin.video.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class IntJsonDeserializer implements JsonDeserializer<Integer> {

    @Override
      public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Integer result = null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            if (jsonPrimitive.isNumber()) {
                // intValue drops any fraction, so 3.9 becomes 3; a quoted "5" is a string
                // primitive, not a number, and stays null.
                result = jsonPrimitive.getAsNumber().intValue();
            }
        }
        return result;
    }
}
