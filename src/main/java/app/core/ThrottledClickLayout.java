/*
 * Click listener for a FrameLayout that uses the same long-tag throttle as the other Throttled
 * listeners: a click within intervalMillis of the last accepted one is dropped unless the target
 * is Checkable. An accepted click hides the hint, smooth-scrolls to the last adapter item, then
 * reports the current position to the view model through onSelected.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

// 点击后隐藏提示并滚动到最后一条
public final class ThrottledClickLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View target;
    public final RewardActivity taskPage;


    public final long intervalMillis;

    public ThrottledClickLayout(View target, long intervalMillis, RewardActivity taskPage) {
        super();
        this.target = target;
        this.intervalMillis = intervalMillis;
        this.taskPage = taskPage;
    }


    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3398, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - ViewUtilsKt.getLongTag(target) > intervalMillis || target instanceof Checkable) {
            ViewUtilsKt.setLongTag(target, now); // 设置tag for throttled views
            // The target must be a FrameLayout, or this cast throws ClassCastException.
            final FrameLayout tmp = (FrameLayout) this.target;

            TaskBinding x = RewardActivity.binding(taskPage);
            x.hintView.setVisibility(View.GONE);//隐藏提示

            TaskBinding y = RewardActivity.binding(taskPage);

            // The index is getItemCount minus one, the last item; with 12 items it targets
            // position 11.
            y.recyclerView.smoothScrollToPosition(RewardActivity.adapter(taskPage).getItemCount() - 1); //切换最后一条
            // Runs as soon as the scroll starts, not when it ends, because smoothScrollToPosition
            // returns immediately.
            RewardActivity.viewModel(taskPage).onSelected(RewardActivity.position(taskPage));
        }
    }
}
