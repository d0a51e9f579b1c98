/*
 * Makes the same bound call to showLoadingDialog as ShowLoadingDialogFunction, but is handed to
 * the tip dialog as its continue action, so continuing from the tip starts WeChat login.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowLoadingDialogFunctionAlt extends FunctionReferenceImpl implements Function0 {
    public ShowLoadingDialogFunctionAlt(Object obj) {
        super(0, obj, WxLoginFragment.class, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), 0);
    }

    @Override
    public Object invoke() {
        invokeTarget();
        return Unit.INSTANCE;
    }

    public final void invokeTarget() {
        WxLoginFragment.access$showLoadingDialog((WxLoginFragment) this.receiver);
    }
}
