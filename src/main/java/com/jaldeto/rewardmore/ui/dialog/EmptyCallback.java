package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.LambdaBase;
import app.core.UnitValue;

import kotlin.jvm.functions.Function0;

public final class EmptyCallback extends LambdaBase implements Function0<UnitValue> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public UnitValue invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3114, new Class[0],
                Object.class);
        if (result.isSupported) {
            return (UnitValue) result.result;
        }
        invoke2();
        return UnitValue.INSTANCE;
    }

    // Default confirm action: does nothing.
    public final void invoke2() {
    }
}
