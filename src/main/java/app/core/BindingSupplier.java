/*
 * Supplies a view binding when invoked. invoke delegates to inflateBinding, which takes the
 * activity's layout inflater, checks that it is non-null and hands it to BindingFactory.inflate.
 */
package app.core;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingSupplier extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Activity activity;

    public BindingSupplier(Activity activity) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    public final ViewBinding inflateBinding() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3612, new Class[0], ViewBinding.class);
        if (proxy.isSupported) {
            return (ViewBinding) proxy.result;
        }
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // Throws if the activity returns a null inflater, before BindingFactory receives it.
        Intrinsics.checkNotNullExpressionValue(layoutInflater, StringDecoder.decode("", ""));
        return BindingFactory.inflate(layoutInflater);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3613, new Class[0], Object.class);
        // A supported patch result is returned as is; otherwise the binding from inflateBinding is
        // returned as an Object.
        return proxy.isSupported ? proxy.result : inflateBinding();
    }
}
