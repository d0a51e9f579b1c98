/*
 * Click handler for the send button, under the shared long-tag throttle. It reads the input field
 * and, when the text is non-empty, submits it to the view model for the current position. It then
 * clears the field, hides the hint if it is showing, and schedules a scroll to the list end 80 ms
 * later through ScrollDelayTask. Null or empty text submits nothing, but the click still updates
 * the throttle timestamp.
 */
package app.core;

import android.text.Editable;
import android.view.View;
import android.widget.Checkable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ThrottledSendClick implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View target;
    public final RewardActivity taskPage;

    @Override
    public final void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3399, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // send click
        long k = System.currentTimeMillis();
        // A click passes when more than intervalMillis has elapsed since the stored time, or when
        // the target is Checkable.
        if (k - ViewUtilsKt.getLongTag(target) > intervalMillis || target instanceof Checkable) {
            ViewUtilsKt.setLongTag(target, k);
            // The target must be an ExitButton, or this cast throws ClassCastException.
            final ExitButton positive = (ExitButton) target;
            TaskBinding inputBinding = RewardActivity.binding(taskPage);
            final Editable it = inputBinding.inputField.getText();
            final String t;
            if(it!=null){
                t = it.toString();
            } else {
                t=null;
            }
            // h2 ends true for null or zero-length text and false for any other text, including
            // whitespace such as a single space.
            boolean h2 = true;
            if(t==null){
                h2 = true;
            } else {
                final int j = t.length();
                h2 = j==0;
            }
            boolean returnFlag = h2;
            if (!returnFlag) {  // save resp
                RewardActivity.viewModel(taskPage).onSubmit(RewardActivity.position(taskPage), t);

                TaskBinding z = RewardActivity.binding(taskPage);

                // Safe to clear here because onSubmit already received t, a String copied out of
                // the Editable by toString.
                z.inputField.setText(null); //清空
                TaskBinding c = RewardActivity.binding(taskPage);
                if (c.hintView.getVisibility() == View.VISIBLE) { //如果正在显示
                    TaskBinding y = RewardActivity.binding(taskPage);

                    y.hintView.setVisibility(View.GONE);
                }
                View root = RewardActivity.binding(taskPage).getRoot();
                // The delay puts the scroll on a later main-thread message than this click, after
                // the field and hint changes.
                root.postDelayed(new ScrollDelayTask(taskPage), 80L);
            }
        }
    }


    public final long intervalMillis;

    public ThrottledSendClick(View target, long intervalMillis, RewardActivity taskPage) {
        super();
        this.target = target;
        this.intervalMillis = intervalMillis;
        this.taskPage = taskPage;
    }
}
