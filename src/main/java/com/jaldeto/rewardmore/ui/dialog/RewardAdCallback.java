/*
 * Handles reward-ad events for the owning progress dialog. When the ad shows, it may log, makes
 * the dialog cancelable, notifies AdManager, shows a toast and runs a follow-up that depends on
 * the show mode. When the ad closes, it notifies AdManager and dismisses the owner. Both handlers
 * share the owner and activity fixed at construction.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.AdCallbackBase;
import app.core.AdManager;
import app.core.AppSettings;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import app.core.ScreenUtils2;
import app.core.StringDecoder;
import app.core.ToastHelper;

public final class RewardAdCallback extends AdCallbackBase {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final FragmentActivity activity;
    public final RewardAdProgressDialog owner;

    public RewardAdCallback(RewardAdProgressDialog rewardProgressDialog2, FragmentActivity fragmentActivity) {
        this.owner = rewardProgressDialog2;
        this.activity = fragmentActivity;
    }

    @Override
    public void onAdShowed() {
        // A supported Robust patch replaces the whole handler, so none of the steps below run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3181, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String logTag = this.owner.getClassName();
        // Debug logging runs only when this feature check passes, and each message is prefixed
        // with the current thread's name.
        if (ScreenUtils2.isFeatureEnabled()) {
            Timber.Tree logger = Timber.tag(StringDecoder.decode("", ""));
            String threadName = Thread.currentThread().getName();
            String suffix = StringDecoder.decode("", "");
            String message = "" + logTag + StringDecoder.decode("", "") + suffix;
            logger.d("[" + threadName + "]" + message);
        }
        Dialog dialog = this.owner.getDialog();
        if (dialog != null) {
            // Cancelling is allowed only once the ad appears. If getDialog returns null, this step
            // is skipped.
            dialog.setCancelable(true);
        }
        AdManager.getInstance().onRewardShown();
        // The owner's flag decides which of the two toast texts is shown.
        String toastText = RewardAdProgressDialog.isFlagSet(this.owner) ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, StringDecoder.decode("", ""));
        ToastHelper.show(toastText, fragmentActivity, true);
        // Follow-up action depends on the configured show mode
        switch (AppSettings.getShowMode()) {
            // Show modes other than 2 and 3 fall through with no follow-up.
            case 2:
                AdManager.getInstance().handleShowModeTwo();
                break;
            case 3:
                AdManager.getInstance().handleShowModeThree();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The base handling runs first, then AdManager is told, and only after that is the owner
        // dismissed.
        super.onAdClosed();
        AdManager.getInstance().onRewardClosed();
        this.owner.dismiss();
    }
}
