/*
 * Binder interface whose Stub turns an IBinder into an OpenDeviceIdentifierService. asInterface
 * returns a same-process implementation found under the descriptor string; otherwise it wraps the
 * binder in Proxy2, which only returns that binder from asBinder.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenDeviceIdentifierService extends IInterface {
    abstract class Stub extends Binder implements OpenDeviceIdentifierService {
        // Returns the local implementation if the binder has one, otherwise a proxy around it.
        public static OpenDeviceIdentifierService asInterface(IBinder binder){
             // A null binder yields null rather than a proxy.
             if(binder == null)return null;
             IInterface iInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
             // The instanceof check makes sure a local interface of another type is wrapped
             // instead of cast.
             if(iInterface != null &&(iInterface instanceof OpenDeviceIdentifierService)){
                 return (OpenDeviceIdentifierService)iInterface;
             }
              return new OpenDeviceIdentifierService.Stub.Proxy2(binder);
        }
        public static class Proxy2 implements OpenDeviceIdentifierService{
            public IBinder remote;
            public Proxy2(IBinder binder){
                remote = binder;
            }

            @Override
            public IBinder asBinder(){
                return remote;
            }
        }
    }
}
