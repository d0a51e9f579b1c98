/*
 * A trace entry serialized by Gson under short JSON names. It holds a key, a type id, a creation
 * time and the current process id, and the last two are filled in at construction. toString prints
 * the key, time and type id unless the patch proxy supplies a result.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TraceRecord {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("typeId")
    private String typeId;

    @SerializedName("ts")
    private long timestamp = System.currentTimeMillis();
    @SerializedName("proc")
    private int processId = PROCESS_ID;

    public static final int PROCESS_ID = android.os.Process.myPid();

    @SerializedName("k")
    private String key;

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4332, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        return getClass().getSimpleName() + "{k='" + this.key + "', ts=" + this.timestamp + ", tid='" + this.typeId + '\'' + '}';
    }

    public TraceRecord() {
    }

    public TraceRecord(String key) {
        this.key = key;
    }
}
