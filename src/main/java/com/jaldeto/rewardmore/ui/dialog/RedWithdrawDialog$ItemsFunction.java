/*
 * Builds the withdraw tiers for RedWithdrawDialog's itemsLazy from AppConfig's getUpdateRecords,
 * one entry per record in the same order. It returns null when there is no config or no records.
 * Every caller of the items checks for null before using the list.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import app.core.ArcRange;

import kotlin.jvm.functions.Function0;

/**
 * 复制配置中的提现档位列表
 */
public final class RedWithdrawDialog$ItemsFunction extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RedWithdrawDialog$ItemsFunction INSTANCE = new RedWithdrawDialog$ItemsFunction();

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3106,
                new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // The untyped invoke only forwards to invoke_2, which does the work.
        return invoke_2();
    }

    public final List<ArcRange> invoke_2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3105,
                new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        Iterable iterable = AppConfig.getConfig() != null ? AppConfig.getConfig().getUpdateRecords() : null;
        // The result is a new ArrayList, so adding to or removing from it never changes the
        // config's own record list.
        ArrayList<ArcRange> list;
        if (iterable != null) {
            // The capacity is the record count when the records are a Collection, and 10
            // otherwise.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ArcRange item : (Iterable<ArcRange>) iterable) {
                list.add(ArcRange.copyWithDefaults(item, 0.0, 0, 0, null, 15, null));
            }
        } else {
            list = null;
        }
        return list;
    }

    public RedWithdrawDialog$ItemsFunction() {
        // Arity 0, since the lambda takes no arguments.
        super(0);
    }
}
