/*
 * Singleton function object that adapts AgreementDialogBinding.inflate to the three-argument
 * Function3 that the dialog base class asks for. invoke unboxes its arguments and calls inflate.
 * inflate first lets PatchProxy supply a binding; otherwise it checks that the inflater is
 * non-null and delegates to AgreementDialogBinding.inflate.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/*
 * 视图绑定生成器：BindingInflaterFunction
 */
public final class BindingInflaterFunction extends FunctionReferenceImpl implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final BindingInflaterFunction INSTANCE = new BindingInflaterFunction();

    public BindingInflaterFunction() {
        // Arity 3 matches the three arguments invoke takes.
        super(3, AgreementDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed here, so a null Boolean throws NullPointerException before
        // inflate runs.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final AgreementDialogBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        // The boolean goes to the proxy as a byte, 1 for true and 0 for false; a supported result
        // is returned as the binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{p1, p2, new Byte(p3 ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3637, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AgreementDialogBinding.class);
        if (result.isSupported) {
            return (AgreementDialogBinding) result.result;
        }
        Intrinsics.checkNotNullParameter(p1, StringDecoder.decode("", ""));
        return AgreementDialogBinding.inflate(p1, p2, p3);
    }
}
