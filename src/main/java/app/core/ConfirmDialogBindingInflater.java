package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

    public final class ConfirmDialogBindingInflater extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
       /**
        * One shared instance. The object has no fields of its own, so a single reference serves
        * all callers.
        */
       public static final ConfirmDialogBindingInflater INSTANCE = new ConfirmDialogBindingInflater();

        public ConfirmDialogBindingInflater() {
            super(3, ConfirmDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        public final ConfirmDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
            // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3529, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ConfirmDialogBinding.class);
            if (proxy.isSupported) {
                return (ConfirmDialogBinding) proxy.result;
            }
            // A null inflater throws here. The ViewGroup may be null.
            Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
            return ConfirmDialogBinding.inflate(layoutInflater, viewGroup, z);
        }

       @Override
       public Object invoke(Object obj, Object obj2, Object obj3) {
           PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3530, new Class[]{Object.class, Object.class, Object.class}, Object.class);
           if (proxy.isSupported) {
               return proxy.result;
           }
           // The third argument must be a non-null Boolean, because it is unboxed here.
           return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
       }
    }
