/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. It uses the store owner's
 * default factory when the owner offers one and it is non-null. Otherwise it uses the given
 * fragment's own default factory. invoke forwards to getFactory, and the shared owner lazy is
 * resolved only when the factory is requested.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Fragment fragment;
    public final Lazy lazy;

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2689, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getFactory();
    }

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    public final ViewModelProvider.Factory getFactory() {
        // A supported patch proxy result replaces the whole lookup below.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2688, new Class[0],
                ViewModelProvider.Factory.class);
        if (result.isSupported) {
            return (ViewModelProvider.Factory) result.result;
        }
        // Resolves the shared owner lazy, creating the owner on first use.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = 
            (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
        // The assignment inside the condition runs only when the owner implements the interface. A
        // null factory from it falls back to the fragment, as does an owner without the interface.
        if (hasDefaultViewModelProviderFactory == null || 
            (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Kotlin null check: a null factory from the fragment throws here rather than reaching
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode("", ""));
        return defaultViewModelProviderFactory;
    }
}
