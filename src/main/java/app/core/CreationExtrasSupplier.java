/*
 * Supplies the CreationExtras used when a ViewModel is created lazily. An explicit producer wins
 * if it returns non-null. Otherwise it falls back to the default extras of the lazily resolved
 * store owner, and then to the empty extras. invoke is the Function0 entry point and forwards to
 * getExtras, so the owner lazy is resolved only when extras are actually requested.
 */
package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Function0 extrasProducer;
    public final Lazy lazy;

    @Override
    public Object invoke() {
        // When the patch proxy reports the call as supported, its result is returned instead of
        // running the body below; the same pattern guards every method here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2687, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getExtras();
    }

    public CreationExtrasSupplier(Function0 extrasProducer, Lazy lazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.lazy = lazy;
    }

    public final CreationExtras getExtras() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2686, new Class[0],
                CreationExtras.class);
        if (result.isSupported) {
            return (CreationExtras) result.result;
        }
        // A null producer, or one that returns null, falls through to the owner's defaults; the
        // ItemListFragment constructor passes null, so for it the owner path is taken.
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            CreationExtras invoke = (CreationExtras) producer.invoke();
            if (invoke != null) {
                return invoke;
            }
        }
        // Resolving the lazy may create the owner on first use. An owner that does not implement
        // HasDefaultViewModelProviderFactory, or returns null extras, yields CreationExtras.Empty,
        // so the unpatched path never returns null.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
