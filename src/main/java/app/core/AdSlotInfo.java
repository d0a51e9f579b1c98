/*
 * Holds an ad slot's name, type and source as public strings and renders them in toString, which
 * first gives a Robust PatchProxy hook the chance to supply the text instead.
 */
package app.core;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AdSlotInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public String type;
    public String source;

    public AdSlotInfo(String name, String type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    @Override
    @NonNull
    public String toString() {
        // The proxy is keyed by this class's redirect field and the method index 2614; when it
        // reports isSupported, its result replaces the built text entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2614, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Each field sits between a decoded prefix and a closing quote, and the last one also
        // closes the brace; a null field prints as the word null.
        return StringDecoder.decode("", "") +
                name + "'" +
                StringDecoder.decode("", "") +
                type + "'" +
                StringDecoder.decode("", "") +
                source + "'}";
    }
}
