/*
 * Handles taps on the dialog's confirm text. A time-based guard first drops repeat taps. It then
 * checks that all three toggle views on the dialog's DialogRewardBinding are selected, and shows a
 * toast if any is not. Otherwise it launches RewardSdkHelper with the host activity and dismisses
 * the dialog. The selected states it reads are the ones the three toggle listeners leave behind.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.AppUtils;
import core.DialogRewardBinding;
import kotlin.jvm.internal.Intrinsics;
import core.RewardSdkHelper;
import app.core.StringDecoder;
import app.core.ViewUtilsKt;

public final class RewardDialog$ConfirmClickListener implements View.OnClickListener {
    public final View targetView;
    public final long interval;
    public final RewardDialog dialog;

    public RewardDialog$ConfirmClickListener(View view, long j, RewardDialog dialog) {
        this.targetView = view;
        this.interval = j;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // When PatchProxy reports the call as supported, the handler returns without running the
        // body below.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3035, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the interval; checkable views always pass
        if (currentTimeMillis - ViewUtilsKt.getLongTag(((View) targetView)) > interval || (targetView instanceof Checkable)) {
            // The tap time is stored before the toggle check, so a rejected tap still starts a new
            // interval: with interval 300, a rejected tap at 1000 ms blocks the next until after
            // 1300 ms.
            ViewUtilsKt.setLongTag((View) targetView, currentTimeMillis);
            TextView textView = (TextView) targetView;
            // All three toggles must be selected before continuing
            if (!((DialogRewardBinding) dialog.getBinding()).toggleSecondView.isSelected() || !((DialogRewardBinding) dialog.getBinding()).toggleFirstView.isSelected() || !((DialogRewardBinding) dialog.getBinding()).toggleThirdView.isSelected()) {
                AppUtils.showToast(AppUtils.getString(R.string.bq), 0);
                return;
            }
            FragmentActivity activity = dialog.getActivity();
            // With no activity the tap is used up and the dialog stays open, neither launching nor
            // dismissing.
            if (activity != null) {
                RewardSdkHelper rewardSdkHelper = RewardSdkHelper.INSTANCE;
                Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
                rewardSdkHelper.launch(activity);
                // Dismissal happens only on this path, after the launch call has been made with
                // the activity.
                dialog.dismiss();
            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
