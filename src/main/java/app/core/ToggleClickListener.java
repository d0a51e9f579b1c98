/*
 * Throttles clicks on a view, then switches the activity to its second tab. An accepted click
 * reports an analytics event, shows the secondary views, selects tab 1 and hides the guide, in
 * that order. A click is accepted when more than interval milliseconds have passed since the time
 * stored on the view through ClickTags, or whenever the view is Checkable.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ToggleClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final View targetView;

    public final long interval;

    public final MainActivity activity;

    public ToggleClickListener(View view, long interval, MainActivity mainActivity) {
        this.targetView = view;
        this.interval = interval;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3590, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore repeated clicks within the interval, except on checkable views
        if (currentTimeMillis - ClickTags.getLongTag(this.targetView) > this.interval || (this.targetView instanceof Checkable)) {
            // The time is stored before the analytics call and view changes, so the next click is
            // measured from this one.
            ClickTags.setLongTag(this.targetView, currentTimeMillis);
            FrameLayout layout = (FrameLayout) this.targetView;
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
            MainActivity.showSecondaryViewsFrom(this.activity);
            MainActivity.selectTabFrom(this.activity, 1);
            MainActivity.hideGuideFrom(this.activity);
        }
    }
}
