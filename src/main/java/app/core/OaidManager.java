/*
 * A lazily created singleton around Vivo's identifier content provider. The first getInstance call
 * fixes the shared static state: the application context, a handler on its own "oaid" thread, and
 * whether the system property reports support. Later calls ignore their argument. fetchOaid
 * queries the provider and stores the answer in the volatile oaid field, so reads on other threads
 * see the latest value.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The client of Vivo's identifier provider (VivoOaidProvider, VivoOaidReader): whether the device
 * offers it (system property persist.sys.identifierid.supported = 1) and the OAID it answers.
 */
public final class OaidManager {
    private static final String ID_URI = "content://com.vivo.vms.IdProvider/IdentifierId";
    private static OaidManager instance;
    public static Context context;
    public static Handler handler;
    public static boolean supported;
    public static volatile String oaid;
    public static OaidObserver observer;

    private OaidManager() {
    }

    public static synchronized OaidManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new OaidManager();
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            HandlerThread thread = new HandlerThread("oaid");
            thread.start();
            handler = new Handler(thread.getLooper());
            supported = "1".equals(systemProperty("persist.sys.identifierid.supported"));
        }
        return instance;
    }

    /** Reads the identifier of the given type (0: OAID) for the package (the OAID needs none). */
    public void fetchOaid(int type, String packageName) {
        if (type != 0) {
            return;
        }
        // For example, packageName "com.a" queries …/IdentifierId/OAID_com.a, while a null
        // packageName queries …/IdentifierId/OAID.
        Uri uri = Uri.parse(ID_URI + "/OAID" + (packageName == null ? "" : "_" + packageName));
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // Only the first row's "value" column is read; a null cursor or an empty one leaves
            // oaid unchanged.
            if (cursor != null && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (RuntimeException ignored) {
            // No provider on this device.
        }
    }

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // SystemProperties is a hidden platform class reached by reflection. It returns "0"
            // for an unset key, and so does the failure path below, so support is reported only
            // for "1".
            return (String) properties.getMethod("get", String.class, String.class).invoke(null, key, "0");
        } catch (ReflectiveOperationException e) {
            return "0";
        }
    }
}
