/*
 * Talks to a device-id service over a raw binder, with no generated AIDL classes. Stub.asInterface
 * turns an IBinder into this interface. Proxy marshals each method into a Parcel transaction: it
 * writes the descriptor token, sends the call code, reads back any remote exception, then reads
 * the result. Both Parcels are recycled whatever the outcome, and any remote or runtime failure is
 * turned into a fixed fallback value.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Lenovo/ZUI device-id service (com.zui.deviceidservice) over its binder: getOaid() reads the
 * OAID (call 1), isUnsupported() asks whether the device supports it (call 3) and inverts the answer.
 * A failed call gives null / unsupported.
 */
public interface DeviceIdInterface extends IInterface {
    String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";

    String getOaid();

    boolean isUnsupported();

    abstract class Stub {
        public static DeviceIdInterface asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy, so callers must check.
            if (binder == null) {
                return null;
            }
            // Inside the same process the service's own object is returned directly and no parcels
            // are used.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DeviceIdInterface) {
                return (DeviceIdInterface) local;
            }
            return new Proxy(binder);
        }
    }

    class Proxy implements DeviceIdInterface {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // Flag 0 makes a blocking two-way call whose reply Parcel carries the answer.
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } catch (RemoteException | RuntimeException e) {
                return null;
            } finally {
                // The parcels are recycled in finally, so they go back to the pool even when the
                // value comes from the catch branch.
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public boolean isUnsupported() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(3, data, reply, 0);
                reply.readException();
                return reply.readInt() == 0;
            } catch (RemoteException | RuntimeException e) {
                return true;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
