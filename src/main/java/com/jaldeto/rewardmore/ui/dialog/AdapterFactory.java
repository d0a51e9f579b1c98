/*
 * Supplies a new ResultAdapter through a shared no-argument function object. invoke hands off to
 * createAdapter, and each method first asks the patch proxy whether a replacement result exists.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import app.core.ResultAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();
    public static ChangeQuickRedirect changeQuickRedirect;

    public AdapterFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3248, new Class[0], Object.class);
        // When the proxy reports support, its result is returned and createAdapter is skipped.
        if (result.isSupported)
            return result.result;
        return createAdapter();
    }

    public final ResultAdapter createAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3247, new Class[0], ResultAdapter.class);
        // A supported proxy result is cast to ResultAdapter instead of constructing one.
        if (result.isSupported)
            return (ResultAdapter) result.result;
        return new ResultAdapter();
    }
}
