/*
 * A shared Function0 that does nothing, used as the default dismiss callback of WxWithdrawDialog
 * so that the callback field holds a value from the start.
 */
package com.jaldeto.rewardmore.ui.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override  
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
