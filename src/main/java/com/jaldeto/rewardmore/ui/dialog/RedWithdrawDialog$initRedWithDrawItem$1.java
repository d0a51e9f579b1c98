/*
 * A linear layout manager, used by RedWithdrawDialog.initRecycler, that refuses vertical
 * scrolling, so the tier list cannot be scrolled vertically inside the dialog.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;

public final class RedWithdrawDialog$initRedWithDrawItem$1 extends LinearLayoutManager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedWithdrawDialog$initRedWithDrawItem$1(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
