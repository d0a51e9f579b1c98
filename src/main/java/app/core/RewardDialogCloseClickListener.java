/*
 * Dismisses a RewardDialog when its close view is tapped. Repeat taps within interval milliseconds
 * of the last accepted tap are dropped; that time is stored as a long tag on the view.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardDialogCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardDialog dialog;
    public final long interval;
    public final View view;

    public RewardDialogCloseClickListener(View view, long j, RewardDialog rewardDialog) {
        this.view = view;
        this.interval = j;
        this.dialog = rewardDialog;
    }

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2446, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with interval 500 and the last accepted tap at 1000, a tap at 1400 is dropped
        // and a tap at 1600 is accepted. Checkable views always pass.
        if (currentTimeMillis - ViewUtilsKt.getLongTag(this.view) > this.interval || (this.view instanceof Checkable)) {
            ViewUtilsKt.setLongTag(this.view, currentTimeMillis);
            CloseButtonView closeButtonView = (CloseButtonView) this.view;
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
            this.dialog.dismiss();
        }
    }
}
