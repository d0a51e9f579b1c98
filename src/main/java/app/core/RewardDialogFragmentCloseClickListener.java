/*
 * Dismisses a RewardDialogFragment when its close view is tapped, using the same debounce as the
 * dialog's close listener. The time of the last accepted tap is kept in the view's long tag, so it
 * lasts across clicks.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RewardDialogFragmentCloseClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View view;
    public final long delayMs;
    public final RewardDialogFragment fragment;

    public RewardDialogFragmentCloseClickListener(View view, long delayMs, RewardDialogFragment fragment) {
        this.view = view;
        this.delayMs = delayMs;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3130, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        long currentMills = System.currentTimeMillis();
        long lastClickTime = ViewUtilsKt.getLongTag(view);
        long delay = currentMills - lastClickTime;
        // delay is the time since the last accepted tap. For example, with delayMs 300, a tap 200
        // ms after the last accepted one is ignored; Checkable views are never throttled.
        if (delay > delayMs || view instanceof Checkable) {
            ViewUtilsKt.setLongTag(view, currentMills);
            // 进行点击事件的逻辑处理
            ImageView imageView = (ImageView) view;
            fragment.dismiss();
        }
    }
}
