/*
 * Requests an OAID by binding to an explicitly named device-ID service, then reports the outcome
 * to an OaidCallback and unbinds. getOaid builds an OaidRequest holding the context, a result
 * listener and an OaidServiceConnection, and the listener routes back through onIdResult into
 * handleResult. The started flag, shared across calls, blocks a second bind while one is pending
 * and is reset whenever handleResult finishes. Each method first calls PatchProxy.proxy and skips
 * its own body when that reports isSupported.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class OaidFetcher implements OaidProvider {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * True from a successful bind until handleResult runs; while it is true, getOaid returns at
     * once and that caller's callback is not invoked.
     */
    public boolean started = false;

    private void onIdResult(OaidCallback oaidCallback, String value, OaidRequest oaidRequest) {
        if (!PatchProxy.proxy(new Object[]{oaidCallback, value, oaidRequest}, this, changeQuickRedirect, false, 780,
                new Class[]{OaidCallback.class, String.class, OaidRequest.class}, void.class).isSupported) {
            handleResult(oaidCallback, value, oaidRequest);
        }
    }

    @Override
    public void getOaid(Context context, OaidCallback oaidCallback) {
        if (PatchProxy.proxy(new Object[]{context, oaidCallback}, this, changeQuickRedirect, false, 778,
                new Class[]{Context.class, OaidCallback.class}, void.class).isSupported || this.started) {
            return;
        }
        OaidRequest oaidRequest = new OaidRequest();
        // handleResult reads the id from the request's idSupplier, not from the value passed to
        // this listener.
        OaidRequest.ResultListener<String> resultListener = (value, request) -> onIdResult(oaidCallback, value, request);
        oaidRequest.context = context;
        oaidRequest.initCallback = resultListener;
        oaidRequest.connection = new OaidServiceConnection(oaidRequest);
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        boolean bindService = oaidRequest.context.bindService(intent, oaidRequest.connection, Context.BIND_AUTO_CREATE);
        // When bindService returns false, started stays false so a later call can bind again, and
        // the callback gets success true with a null id.
        int i = bindService ? 1 : 65535;
        this.started = bindService;
        if (i == 1) {
            return;
        }
        oaidCallback.onResult(true, null);
    }

    public final void handleResult(OaidCallback oaidCallback, String value, OaidRequest oaidRequest) {
        if (PatchProxy.proxy(new Object[]{oaidCallback, value, oaidRequest}, this, changeQuickRedirect, false, 779,
                new Class[]{OaidCallback.class, String.class, OaidRequest.class}, void.class).isSupported) {
            return;
        }
        // Every branch unbinds, clears idSupplier and resets started; only the null-supplier
        // branch ends without calling the callback.
        DeviceIdInterface deviceIdInterface = oaidRequest.idSupplier;
        if (deviceIdInterface == null) {
            oaidRequest.context.unbindService(oaidRequest.connection);
            oaidRequest.idSupplier = null;
            this.started = false;
        } else if (!deviceIdInterface.isUnsupported()) {
            if (oaidRequest.context == null) {
                throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
            } else if (oaidRequest.idSupplier != null) {
                oaidCallback.onResult(true, oaidRequest.idSupplier.getOaid());
            } else {
                oaidCallback.onResult(true, null);
            }
            oaidRequest.context.unbindService(oaidRequest.connection);
            oaidRequest.idSupplier = null;
            this.started = false;
        } else {
            if (OaidLogger.isEnabled()) {
                Log.e(OaidLogger.TAG, "当前设备不支持获取OAID");
            }
            oaidCallback.onResult(false, null);
            oaidRequest.context.unbindService(oaidRequest.connection);
            oaidRequest.idSupplier = null;
            this.started = false;
        }
    }
}
