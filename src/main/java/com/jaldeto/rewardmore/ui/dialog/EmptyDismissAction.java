package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import core.LambdaBase;
import core.UnitValue;

import kotlin.jvm.functions.Function0;

public final class EmptyDismissAction extends LambdaBase implements Function0 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmptyDismissAction INSTANCE = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3178, new Class[0], Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        doNothing();
        return UnitValue.INSTANCE;
    }

    public final void doNothing() {
    }
}
