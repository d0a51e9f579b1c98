/*
 * A no-argument Kotlin function object that closes the given WxWithdrawDialog and then runs that
 * dialog's current dismiss callback. invoke() delegates to execute() and returns Unit, so it can
 * be passed wherever a Function0 callback is expected.
 */
package com.jaldeto.rewardmore.ui.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAndCallback extends Lambda implements Function0 {
    public DismissAndCallback(WxWithdrawDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    public final void execute() {
        this.dialog.dismiss();
        this.dialog.getOnDismissCallback().invoke();
    }

    @Override 
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final WxWithdrawDialog dialog;
}
