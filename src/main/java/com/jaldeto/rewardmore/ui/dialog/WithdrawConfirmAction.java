/*
 * A callback run when the reward dialog opened by WithdrawClickListener is dismissed. It holds the
 * withdraw dialog and the chosen record and branches on AppConfig's mode. Mode 1 first shows the
 * progress confirmation dialog, which submits the request when it closes. Any other mode logs an
 * event carrying the mode value and submits the request at once.
 */
package com.jaldeto.rewardmore.ui.dialog;

import app.core.AppConfig;
import kotlin.jvm.internal.Lambda;
import app.core.Analytics;
import app.core.PaymentRecord;
import app.core.StringDecoder;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class WithdrawConfirmAction extends Lambda implements Function0 {
    public WithdrawConfirmAction(WxWithdrawDialog dialog, PaymentRecord record) {
        super(0);
        this.dialog = dialog;
        this.record = record;
    }

    public final void execute() {
        // The mode is read each time execute runs, not when the action is built.
        if (AppConfig.getInstance().getMode() == 1) {
            WxWithdrawDialog.showConfirmDialogFor(this.dialog, this.record);
        } else {
            Analytics.reportAppEvent(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + AppConfig.getInstance().getMode());
            WxWithdrawDialog.submitWithdraw(this.dialog, this.record);
        }
    }

    @Override 
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final WxWithdrawDialog dialog;
    public final PaymentRecord record;
}
