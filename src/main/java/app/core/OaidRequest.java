/*
 * A plain holder with public fields that are filled in as the binding proceeds.
 * OaidServiceConnection sets idSupplier when the service connects and clears it when it
 * disconnects.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * One binding to the Lenovo/ZUI device-id service (OaidFetcher): the context that binds, the
 * connection, the service's interface once connected, and who is told of the connection.
 */
public class OaidRequest {
    public Context context;
    public ResultListener<String> initCallback;
    public ServiceConnection connection;
    public DeviceIdInterface idSupplier;

    public interface ResultListener<T> {
        void onResult(T value, OaidRequest request);
    }
}
