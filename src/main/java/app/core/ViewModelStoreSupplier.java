/*
 * Supplies the ViewModelStore in which ViewModelLazy looks up or keeps its view model, taken from
 * the owner held in a shared lazy. invoke forwards to getStore, and the owner is resolved only
 * when the store is first needed.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Lazy lazy;

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2685, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getStore();
    }

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    public final ViewModelStore getStore() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2684, new Class[0],
                ViewModelStore.class);
        if (result.isSupported) {
            return (ViewModelStore) result.result;
        }
        // Resolving the lazy may create the owner. The store returned is the owner's own, so view
        // models kept in it live as long as that owner's store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        // Kotlin null check: a null store from the owner throws here instead of reaching
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode("", ""));
        return viewModelStore;
    }

}
