/*
 * Filters taps on the agree button. An accepted tap stores its time in the view's long tag, adds
 * one to the stored agree click count, runs the fragment's onAgree callback when one is set, then
 * dismisses the fragment.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/*
 * 同意按钮点击处理：防抖、回调 + 关闭对话
 */
public final class AgreeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long intervalMs;
    public final AgreementDialogFragment fragment;

    public AgreeClickListener(View view, long intervalMs, AgreementDialogFragment fragment) {
        this.view = view;
        this.intervalMs = intervalMs;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // When PatchProxy.proxy reports isSupported, the method returns and none of the steps
        // below run.
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3631, new Class[]{android.view.View.class}, Void.TYPE).isSupported) return;
        long now = System.currentTimeMillis();
        // A tap passes if more than intervalMs has elapsed since the stored time, and Checkable
        // views always pass. With 300 ms, a tap 250 ms after the last accepted one is dropped and
        // one at 310 ms passes.
        if (now - ViewUtilsKt.getLongTag(this.view) > this.intervalMs || this.view instanceof Checkable) {
            // The time is stored before the callback runs, so a repeat tap within the window fails
            // the check above.
            ViewUtilsKt.setLongTag(this.view, now);
            TextView tv = (TextView) this.view;
            int i3 = SettingsStore.getInstance().getAgreeClickCount();
            SettingsStore.getInstance().setAgreeClickCount(i3 + 1);
            Function0<Unit> callback = fragment.getOnAgree();
            if (callback != null) callback.invoke();
            fragment.dismiss();
        }
    }
}
