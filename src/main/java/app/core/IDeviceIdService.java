/*
 * Binder interface for a device-id service. asInterface turns an IBinder into an IDeviceIdService:
 * it returns the in-process implementation when the binder holds one for the descriptor token, and
 * a Proxy2 otherwise. Proxy2 makes the cross-process getDeviceId call with transaction code 1 and
 * reads back a string.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    public static abstract class Stub extends Binder implements IDeviceIdService {
        public static class Proxy2 implements IDeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flags 0 make this a blocking two-way call that fills the reply parcel.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply before the
                    // string is read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels go back to the pool even when the transaction throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static IDeviceIdService asInterface(IBinder iBinder) {
            // A null binder gives null rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IDeviceIdService)) {
                return new Proxy2(iBinder);
            }
            return (IDeviceIdService) queryLocalInterface;
        }
    }
}
