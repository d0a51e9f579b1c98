/*
 * Writes the cdid from DeviceUtils under "cdid", with parseJson returning true only when a
 * non-empty value was found; getKey names this provider "Cdid".
 */
package app.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdidInfoProvider extends JsonModel {

    public final AppConfig2 config;

    @Override
    public boolean parseJson(JSONObject json) throws JSONException {
        String cdid = DeviceUtils.getCdid(config.source);
        if (!TextUtils.isEmpty(cdid)) {
            json.put("cdid", cdid);
            return true;
        }
        return false;
    }

    public CdidInfoProvider(AppConfig2 config) {
        super(true, false);
        this.config = config;
    }

    @Override
    public String getKey() {
        return "Cdid";
    }

}
