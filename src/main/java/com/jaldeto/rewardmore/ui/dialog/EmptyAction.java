/*
 * Shared no-op function that is SettingsDialog's default dismissCallback, so the callback can be
 * invoked before setDismissCallback has been called.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmptyAction INSTANCE;

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3156, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }

        this.invokeBody();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    /**
     * The body is empty, so invoke only returns Unit.INSTANCE.
     */
    public final void invokeBody() {

    }

    static {
        EmptyAction action = new EmptyAction();
        INSTANCE = action;
    }
}
