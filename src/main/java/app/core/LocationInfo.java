/*
 * Holds a city and an IP address that Gson fills from the "city" and "ip" keys, and exposes the
 * city and a text form of both.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LocationInfo {
    @SerializedName("city")
    private String city;

    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("ip")
    private String ip;

    public String getCity() {
        return city;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2868, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        // Joins two decoded fragments with the fields; a quote follows the city, and the text ends
        // with a quote and a closing brace.
        return StringDecoder.decode("", "") + this.city + '\'' + StringDecoder.decode("", "") + this.ip + "'}";
    }
}
