/*
 * A do-nothing Function0 that RewardDialogFragment uses as its default dismiss callback, so
 * onDismiss can always invoke the field. invoke calls the empty invoke_2 and returns Unit.INSTANCE
 * unless PatchProxy supplies a result.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoOpCallback extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3223, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
    }
}
