/*
 * A zero-argument Kotlin function that does nothing and returns Unit; ConfirmDialog uses it as the
 * default onConfirm.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A single shared instance; it holds no state, so every dialog can use the same one.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        // Arity 0 tells the Lambda base that this function takes no arguments.
        super(0);
    }

    @Override
    public Unit invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3114, new Class[0],
                Object.class);
        if (result.isSupported) {
            return (Unit) result.result;
        }
        // Unless PatchProxy supplies a result, the empty body runs and Unit.INSTANCE is returned.
        invoke2();
        return Unit.INSTANCE;
    }

    // Default confirm action: does nothing.
    public final void invoke2() {
    }
}
