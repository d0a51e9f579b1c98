/*
 * A zero-argument Kotlin function object. Its shared INSTANCE answers every invoke with a
 * brand-new FundRecordAdapter built by createAdapter, so each caller gets its own adapter.
 */
package com.jaldeto.rewardmore.ui.dialog;

import app.core.FundRecordAdapter;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FundRecordAdapterFactory extends Lambda implements Function0 {

    public static final FundRecordAdapterFactory INSTANCE = new FundRecordAdapterFactory();

    public FundRecordAdapterFactory() {
        super(0);
    }

    @Override 
    public Object invoke() {
        return createAdapter();
    }

    public final FundRecordAdapter createAdapter() {
        return new FundRecordAdapter();
    }
}
