/*
 * A ContentObserver whose callbacks run on the handler it is given; each change makes OaidManager
 * fetch the same type and package again.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

/** Reads the identifier again when Vivo's identifier provider reports a change (VivoOaidReader). */
public final class OaidObserver extends ContentObserver {
    private final int type;
    private final String packageName;

    public OaidObserver(Handler handler, int type, String packageName) {
        super(handler);
        this.type = type;
        this.packageName = packageName;
    }

    @Override
    public void onChange(boolean selfChange) {
        // getInstance returns the existing manager here, so the context argument matters only if
        // none exists yet.
        OaidManager.getInstance(OaidManager.context).fetchOaid(type, packageName);
    }
}
