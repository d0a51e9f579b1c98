/*
 * Zero-argument callback that reports one paired analytics event only when the flag captured at
 * construction is true; otherwise it does nothing, and either way invoke returns Unit.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import app.core.Analytics;
import app.core.StringDecoder;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalLogAction extends Lambda implements Function0 {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed at construction; RedWithdrawItemDelegate passes the actionType of the tap that opened
     * the reward dialog.
     */
    public final boolean $shouldLog;

    public ConditionalLogAction(boolean shouldLog) {
        super(0);
        $shouldLog = shouldLog;
    }

    @Override
    public Object invoke() {
        // A patch registered on changeQuickRedirect may take over the call; its result is returned
        // and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3050, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.$shouldLog) {
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        }
    }
}
