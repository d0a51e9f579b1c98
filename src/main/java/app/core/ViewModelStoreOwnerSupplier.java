/*
 * Adapts a producer function into a ViewModelStoreOwner supplier. getOwner invokes the producer
 * and casts its result, and invoke forwards to getOwner. The fragment wraps this in an
 * unsynchronised lazy, so the producer runs on first access and its owner is then shared.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2683, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getOwner();
    }

    public ViewModelStoreOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    public final ViewModelStoreOwner getOwner() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2682, new Class[0],
                ViewModelStoreOwner.class);
        if (result.isSupported) {
            return (ViewModelStoreOwner) result.result;
        }
        // The cast throws ClassCastException if the producer returns something that is not an
        // owner. Each call runs the producer again, so caching is left to the wrapping lazy.
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }

}
