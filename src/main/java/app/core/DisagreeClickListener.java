/*
 * Filters taps on the disagree button with the same time check as the agree listener. An accepted
 * tap sets the stored disagreed flag, adds one to the disagree click count, runs onDisagree when
 * set and dismisses the fragment.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/*
 * 不同意按钮点击处理：防抖、记录标记与次数、回调 + 关闭对话
 */
public final class DisagreeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long intervalMs;
    public final AgreementDialogFragment fragment;

    public DisagreeClickListener(View view, long intervalMs, AgreementDialogFragment fragment) {
        this.view = view;
        this.intervalMs = intervalMs;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // When PatchProxy.proxy reports isSupported, the method returns and no state changes.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3632, new Class[]{android.view.View.class}, Void.TYPE).isSupported) return;
        long now = System.currentTimeMillis();
        // More than intervalMs since the stored time, or a Checkable view, lets the tap through.
        // With 300 ms, a tap 100 ms after the last accepted one is ignored.
        if (now - ViewUtilsKt.getLongTag(this.view) > this.intervalMs || this.view instanceof Checkable) {
            // Storing the time first makes any repeat inside the window fail the check above.
            ViewUtilsKt.setLongTag(this.view, now);
            CheckableView dv = (CheckableView) this.view;
            SettingsStore.getInstance().setDisagreed(true);
            int i4 = SettingsStore.getInstance().getDisagreeClickCount();
            SettingsStore.getInstance().setDisagreeClickCount(i4 + 1);
            Function0<Unit> callback = fragment.getOnDisagree();
            if (callback != null) callback.invoke();
            fragment.dismiss();
        }
    }
}
