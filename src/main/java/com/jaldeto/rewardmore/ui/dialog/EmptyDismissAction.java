/*
 * A shared, stateless no-argument Kotlin function that does nothing and returns Unit, for places
 * that require a Function0 callback but need no work done.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyDismissAction extends Lambda implements Function0 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmptyDismissAction INSTANCE = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        // If a loaded Robust patch supports this method, its result is returned instead of the
        // default empty body.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3178, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
