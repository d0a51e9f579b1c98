/*
 * Bridges the Android binding callbacks to an OaidRequest: it stores the interface built from the
 * binder on the request, then tells the request's listener, passing "connected" and the request.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Fills the request's idSupplier when the device-id service connects, then tells its initCallback. */
public class OaidServiceConnection implements ServiceConnection {
    public final OaidRequest request;

    public OaidServiceConnection(OaidRequest request) {
        this.request = request;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        request.idSupplier = DeviceIdInterface.Stub.asInterface(service);
        if (request.initCallback != null) {
            request.initCallback.onResult("connected", request);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the field lets code that checks idSupplier see that the service is gone.
        request.idSupplier = null;
    }
}
