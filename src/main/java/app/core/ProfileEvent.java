/*
 * Represents a named event with a parameter string, persisted in the profile table and serialized
 * to JSON. The column list, cursor read, ContentValues and JSON read each append the event and
 * params fields after the inherited ones. toJson instead builds its object from scratch with only
 * selected base fields.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends BaseEvent{
    public String params;
    public String eventName;

    public ProfileEvent(){}

    public ProfileEvent(String eventName, String params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public List<String> getColumns() {
        // Alternating pairs of column name and type, appended after the inherited columns.
        List<String> needCols = Arrays.asList(
                "event","varchar","params","varchar"
        );
        List<String> columns = super.getColumns();
        List<String> result = new ArrayList<>(columns.size());
        result.addAll(columns);
        result.addAll(needCols);
        return result;
    }

    @Override
    public int readCursor(@NonNull Cursor cursor) {
        super.readCursor(cursor);
        // Relies on the base read using columns 0 to 13, and returns 16, the index just past
        // params, for any subclass to continue from.
        eventName = cursor.getString(14);
        params = cursor.getString(15);
        return 16;
    }

    @Override
    public void writeJson(@NonNull JSONObject json) throws JSONException {
        super.writeJson(json);
        json.put("event", eventName);
        json.put("params", params);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Does not call writeJson, so only the fields listed here reach this JSON.
        JSONObject json = new JSONObject();
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", eventIndex);
        json.put("session_id", sessionId);
        // user_id is left out unless it is positive, while an empty user_unique_id is still
        // written, as JSON null.
        if (userId > 0) {
            json.put("user_id", userId);
        }
        json.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);

        if (!TextUtils.isEmpty(userUniqueIdType)) {
            json.put("$user_unique_id_type", userUniqueIdType);
        }

        if (!TextUtils.isEmpty(ssid)) {
            json.put("ssid", ssid);
        }
        json.put("event", eventName);
        putParams(json, params);

        // The network type is sent as nt only when it differs from the unknown value.
        int clientToolImpl = networkType;
        if (clientToolImpl != NetworkUtil.NetworkType.UNKNOWN.value) {
            json.put("nt", clientToolImpl);
        }
        json.put("datetime", datetime);

        if (!TextUtils.isEmpty(abSdkVersion)) {
            json.put("ab_sdk_version", abSdkVersion);
        }

        return json;
    }

    @Override
    public void putValues(@NonNull ContentValues values) {
        super.putValues(values);
        values.put("event", eventName);
        values.put("params", params);
    }

    @Override
    public BaseEvent readJson(@NonNull JSONObject jsonObject) {
        super.readJson(jsonObject);
        // Missing keys leave the fields null rather than empty strings.
        eventName = jsonObject.optString("event", null);
        params = jsonObject.optString("params", null);
        return this;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String getParams() {
        return params;
    }

    @Override
    @NonNull
    public String getTableName() {return "profile";}
}
