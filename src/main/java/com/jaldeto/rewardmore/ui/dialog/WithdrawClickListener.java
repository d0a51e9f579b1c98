/*
 * Handles a click on the withdraw button. After the time throttle it logs an event, hides the
 * low-count hint and searches the stored header map for a record with status 2. If one is found, a
 * RewardDialogFragment for its amount is shown, and closing it runs WithdrawConfirmAction for that
 * record. Otherwise the retry setting chooses between showing RewardDialog4 and showing a quota
 * hint toast.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;

import androidx.fragment.app.FragmentManager;

import app.core.AppSettings;
import app.core.CheckableView;
import kotlin.jvm.internal.Intrinsics;
import app.core.Analytics;
import app.core.LayoutHelper;
import app.core.PaymentRecord;
import app.core.QuotaHints;
import app.core.StringDecoder;
import app.core.ViewUtilsKt;

public final class WithdrawClickListener implements View.OnClickListener {
    public WithdrawClickListener(View view, long throttleMs, WxWithdrawDialog dialog) {
        this.clickTarget = view;
        this.throttleMs = throttleMs;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // The last accepted click time is read from the view's long tag; a click within throttleMs
        // of it is ignored unless the view is Checkable.
        if (currentTime - ViewUtilsKt.getLongTag(this.clickTarget) <= this.throttleMs && !(this.clickTarget instanceof Checkable)) {
            return;
        }
        ViewUtilsKt.setLongTag(this.clickTarget, currentTime);
        CheckableView withdrawView = (CheckableView) this.clickTarget;
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        // The hint is hidden on every accepted click, whichever branch follows.
        this.owner.getBinding().lowCountHint.setVisibility(View.GONE);
        PaymentRecord pendingOrder = null;
        // Only the first status-2 record found is used, so when several exist the map's iteration
        // order decides which one is picked.
        for (PaymentRecord record : AppSettings.getHeaderMap().values()) {
            if (record.getStatus() == 2) {
                pendingOrder = record;
                break;
            }
        }
        if (pendingOrder != null) {
            // The confirm action gets the same record, so the later confirm or submit step uses
            // the amount shown here.
            RewardDialogFragment fragment = RewardDialogFragment.Companion.newInstance(pendingOrder.getAmountLong(), true);
            fragment.setOnDismissCallback(new WithdrawConfirmAction(this.owner, pendingOrder));
            FragmentManager fragmentManager = this.owner.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
            // The current time in milliseconds serves as the fragment tag, so shows at different
            // moments get different tags.
            fragment.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
            return;
        }
        // The value switched on is getMaxRetries() minus one. A setting of 4 gives case 3, which
        // shows RewardDialog4 only when the dialog was created with its flag set. A setting of 1
        // to 3 gives cases 0 to 2, any other value falls to default, and all of these only show
        // the quota hint toast.
        switch (AppSettings.getMaxRetries() - 1) {
            case 3:
                if (WxWithdrawDialog.hasArgFlag(this.owner)) {
                    RewardDialog4 dialog4 = RewardDialog4.Companion.create();
                    // Closing RewardDialog4 dismisses this withdraw dialog and then runs its
                    // dismiss callback.
                    dialog4.setOnDismissCallback(new DismissAndCallback(this.owner));
                    FragmentManager dialogFragmentManager = this.owner.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(dialogFragmentManager, StringDecoder.decode("", ""));
                    dialog4.show(dialogFragmentManager, String.valueOf(System.currentTimeMillis()));
                    return;
                }
                LayoutHelper.INSTANCE.showToast(QuotaHints.INSTANCE.getHint());
                return;
            case 0:
            case 1:
            case 2:
                LayoutHelper.INSTANCE.showToast(QuotaHints.INSTANCE.getHint());
                return;
            default:
                LayoutHelper.INSTANCE.showToast(QuotaHints.INSTANCE.getHint());
                return;
        }
    }

    public final View clickTarget;
    public final long throttleMs;
    public final WxWithdrawDialog owner;
}
