/*
 * Wraps an IBinder so it can be passed where an IInterface is expected; asBinder hands back
 * whatever binder the constructor received.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import com.meituan.robust.ChangeQuickRedirect;

public class BinderProxy implements IInterface {
    public static ChangeQuickRedirect changeQuickRedirect;
    public IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // app.core.RemoteInterface
    public IBinder asBinder() {
        return this.binder;
    }
}
