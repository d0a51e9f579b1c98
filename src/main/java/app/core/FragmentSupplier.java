/*
 * Wraps a fixed Fragment as a zero-argument Function0 so it can serve as the owner producer for
 * ViewModelStoreOwnerSupplier; invoke returns that same fragment on every call unless the patch
 * proxy supplies a result.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Fragment fragment;

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2681, new Class[0],
                Object.class);
        if (result.isSupported) {
            return result.result;
        }
        return getFragment();
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        return fragment;
    }

}
