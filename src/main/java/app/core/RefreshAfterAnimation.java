/*
 * Listener given to the item animator by ProgressUpdateTask; once animations finish, it rebinds
 * every adapter item with the StringDecoder payload. If the RecyclerView is still in a layout
 * pass, a notification at that point would be rejected. In that case it posts NotifyAdapterTask to
 * the RecyclerView, which does the same rebind on a later main-thread message.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class RefreshAfterAnimation implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final RewardActivity taskPage;

    public RefreshAfterAnimation(RewardActivity taskPage) {
        super();
        this.taskPage=taskPage;
    }

    @Override
    public final void onAnimationsFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3408, new Class[0], void.class).isSupported) {
            return;
        }
        TaskBinding x = RewardActivity.binding(taskPage);
        if (!(x.recyclerView.isComputingLayout())) {
            RewardActivity.adapter(taskPage).notifyItemRangeChanged(0, RewardActivity.adapter(taskPage).getItemCount(),
                    StringDecoder.decode("", ""));
        } else {
            // 布局计算中，延后刷新
            TaskBinding y = RewardActivity.binding(taskPage);

            y.recyclerView.post(new NotifyAdapterTask(taskPage));
        }
    }
}
