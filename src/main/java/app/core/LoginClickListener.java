/*
 * Handles taps on the login button, with the one-second debounce that WxLoginFragment sets. When
 * the WeChat app is installed, it reports an event and then does one of two things: if the
 * agreement toggle is selected, it starts login through showLoadingDialog; otherwise it opens the
 * privacy dialog, whose confirm and cancel lead into the fragment's login and tip flows. Without
 * WeChat, it reports a different event and shows a toast.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;

/**
 * Debounced click on the login button: starts the WeChat login when the
 * agreement is accepted, otherwise asks for it first.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final WxLoginFragment fragment;
    public final long interval;
    public final View targetView;

    public LoginClickListener(View view, long j, WxLoginFragment wxLoginFragment) {
        this.targetView = view;
        this.interval = j;
        this.fragment = wxLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        long j = this.interval;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - ViewUtilsKt.getLongTag(this.targetView) > j || (this.targetView instanceof Checkable)) {
            // Stamping the time here makes the next accepted tap wait another full interval.
            ViewUtilsKt.setLongTag(this.targetView, currentTimeMillis);
            ImageView clickedView = (ImageView) this.targetView;
            if (IdiomApp.getInstance().wxApi.isWXAppInstalled()) {
                Analytics.reportPairEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                if (WxLoginFragment.access$getBinding(this.fragment).agreeToggle.isSelected()) {
                    WxLoginFragment.access$showLoadingDialog(this.fragment);
                } else {
                    WxLoginFragment.access$showPrivacyDialog(this.fragment);
                }
            } else {
                Analytics.reportStringEvent(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                AppUtils.showToast(AppUtils.getString(R.string.dv), 1);
            }
        }
    }
}
