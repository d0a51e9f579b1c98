/*
 * Updates the reward list after a change. Mode 0 always scrolls to the end. Any other mode scrolls
 * only when the user is already at the bottom; otherwise it shows the hint view with a count from
 * the view model. In both cases it then waits on the RecyclerView item animator and hands off to
 * RefreshAfterAnimation, which rebinds all items once the animations end.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ProgressUpdateTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int mode;
    public final RewardActivity taskPage;

    public ProgressUpdateTask(int mode,RewardActivity taskPage) {
        super();
        this.mode = mode;
        this.taskPage=taskPage;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3407, new Class[0], void.class).isSupported) {
            return;
        }
        //recyclerView的刷新
        if (this.mode == 0) {
            RewardActivity.scrollToEndFor(taskPage);
        } else {
            TaskBinding x = RewardActivity.binding(taskPage);
            RecyclerView.LayoutManager layoutManager = x.recyclerView.getLayoutManager();
            // Any other layout manager yields null, which skips the end-of-list check and leaves
            // the hint unchanged.
            final LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (manager != null) {
                // True when the last fully visible row is the last or next-to-last item; with 10
                // items, positions 8 and 9 pass and 7 does not.
                if (manager.findLastCompletelyVisibleItemPosition() >= RewardActivity.adapter(taskPage).getItemCount() - 2) {
                    // had reached the end of list
                    TaskBinding y = RewardActivity.binding(taskPage);

                    y.hintView.setVisibility(View.GONE);//隐藏提示
                    RewardActivity.scrollToEndFor(taskPage);
                } else {
                    // h is the view model's status for the current position, formatted into string
                    // b for the counter text.
                    int h = RewardActivity.viewModel(taskPage).getStatus(RewardActivity.position(taskPage));
                    TaskBinding z = RewardActivity.binding(taskPage);

                    z.hintView.setVisibility(View.VISIBLE);//显示提示
                    TaskBinding counterBinding = RewardActivity.binding(taskPage);
                    counterBinding.counterText.setText(AppUtils.getFormattedString(R.string.b, h));
                }
            }
        }
        TaskBinding animatorBinding = RewardActivity.binding(taskPage);

        RecyclerView.ItemAnimator itemAnimator = animatorBinding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // isRunning with a listener calls it when the running animations finish, or right away
            // if none are running, so the rebind never cuts an animation short.
            itemAnimator.isRunning(new RefreshAfterAnimation(taskPage));
        }
    }
}
