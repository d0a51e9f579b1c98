/*
 * Adapts a JSON request callback to an Emitter. Each success first forwards the raw response text.
 * Only when the response is a JSONArray is each element turned into a TransferRecord and the list
 * delivered; errors pass straight through.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayCallback implements JsonRequest.Callback {
    public final Emitter listener;

    public JsonArrayCallback(Emitter emitter) {
        this.listener = emitter;
    }

    @Override
    public void onSuccess(Object response) {
        listener.onRawResponse(response.toString());
        if (response instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) response;
            List<TransferRecord> records = new ArrayList<>();
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                try {
                    // An element that fails to parse is skipped, so the list can be shorter than
                    // the array.
                    records.add(TransferRecord.fromJson(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            listener.onRecords(records);
        }
    }

    @Override
    public void onError(ServerResponse error) {
        listener.onError(error);
    }
}
