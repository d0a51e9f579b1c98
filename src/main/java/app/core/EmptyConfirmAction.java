/*
 * A zero-argument no-op lambda shared as ConfirmDialog's default confirm action; invoke yields
 * Unit unless a PatchProxy redirect returns its own result.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyConfirmAction extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
   public static final EmptyConfirmAction INSTANCE = new EmptyConfirmAction();

    public EmptyConfirmAction() {
        // Arity 0 matches Function0.
        super(0);
    }


    public final void doNothing() {
    }

   @Override
   public Object invoke() {
       PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3526, new Class[0], Object.class);
       if (proxy.isSupported) {
           return proxy.result;
       }
       // Does nothing, so confirming without a caller-set action only dismisses the dialog.
       doNothing();
       return Unit.INSTANCE;
   }
}
