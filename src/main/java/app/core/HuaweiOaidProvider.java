/*
 * Fetches a device identifier by binding to a system service in another package and sending it one
 * raw Binder transaction, then caches the string in a static field for later calls. The service
 * connection hands the binder over through a blocking queue, and getOaid waits on that queue for
 * up to five seconds. Results go to the callback, whose flag is false only when binding itself
 * fails. After a timeout or any exception the flag is true and the value is null.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class HuaweiOaidProvider implements OaidProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static String cachedOaid;

    @Override
    public void getOaid(Context context, OaidCallback callback) {
        if (PatchProxy.proxy(new Object[]{context, callback}, this, changeQuickRedirect, false, 772, new Class[]{Context.class, OaidCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any non-empty cached value is returned at once without binding, so only the first
        // successful lookup talks to the service.
        if (!TextUtils.isEmpty(cachedOaid)) {
            callback.onResult(true, cachedOaid);
            return;
        }
        OaidServiceConnection sc = new OaidServiceConnection();
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        // BIND_AUTO_CREATE starts the service if it is not running. A false return means the
        // system refused the bind, which is reported as failure.
        boolean isServiceBinded = context.bindService(intent, sc, Context.BIND_AUTO_CREATE);
        if (!isServiceBinded) {
            callback.onResult(false, null);
            return;
        }
        try {
            if (sc.bound) {
                throw new IllegalStateException();
            }
            sc.bound = true;
            // The calling thread blocks here until onServiceConnected puts the binder into the
            // queue. If five seconds pass first, poll returns null and the else branch below runs.
            IBinder binder = sc.binders.poll(5, TimeUnit.SECONDS);
            if (binder != null) {
                String oaId = null;
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    // The interface token must match the one the remote side checks. Transaction
                    // code 1 asks for the identifier, and readException rethrows any exception the
                    // service wrote into the reply before the string is read.
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    oaId = reply.readString();
                    reply.recycle();
                    data.recycle();
                    cachedOaid = oaId;
                    callback.onResult(true, oaId);
                } catch (Throwable throwable) {
                    reply.recycle();
                    data.recycle();
                    throw throwable;
                }
                context.unbindService(sc);
            } else {
                callback.onResult(true, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    public static final class OaidServiceConnection implements ServiceConnection {
        public static ChangeQuickRedirect changeQuickRedirect;
        public boolean bound = false;
        /**
         * Unbounded queue, so put in onServiceConnected never blocks the thread delivering the
         * connection.
         */
        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (PatchProxy.proxy(new Object[]{name, service}, this, changeQuickRedirect, false, 773, new Class[]{ComponentName.class, IBinder.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                binders.put(service);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }
}
