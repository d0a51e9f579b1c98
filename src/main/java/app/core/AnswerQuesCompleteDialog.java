/*
 * Shows a result dialog after a quiz round, with how many answers were right and the rounded-down
 * percentage. It runs a caller's callback when the confirm button is tapped. Callers go through
 * Companion.show, which stores both counts and the listener on a new fragment before showing it.
 * onCreateDialog then reads those values.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tool.answer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnswerQuesCompleteDialog extends AppCompatDialogFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Invoked once on confirm, before dismissal; it stays null unless setOnCompleteListener ran.
     */
    public Function0<Unit> completeListener;
    /**
     * Divisor for the percentage shown; setCounts sets it before the dialog is created.
     */
    public int minCount;
    public int correctCount;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_answer_ques_complete);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent); // 背景透明
        }
        // Example: a display 1080 pixels wide gives a dialog 918 pixels wide, and the height wraps
        // its content.
        int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.85); // 使用px而非dp
        Window window1 = dialog.getWindow();
        if (window1 != null) {
            window1.setLayout(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        TextView answerNumber = dialog.findViewById(R.id.tv_answer_number);
        TextView answerRate = dialog.findViewById(R.id.tv_answer_rate);

        answerNumber.setText("答对题数：" + this.correctCount + "题");
        // The int cast truncates: 7 right out of 9 gives 77.77, shown as 77%.
        answerRate.setText("正确率：" + ((int) ((float) this.correctCount / (float) this.minCount * 100.0F)) + "%");

        TextView yesView = dialog.findViewById(R.id.tv_confirm);
        yesView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The listener runs before dismiss, so it executes while the dialog is still
                // showing; with a null listener the tap only dismisses.
                Function0 it2 = AnswerQuesCompleteDialog.getOnCompleteListener(AnswerQuesCompleteDialog.this);
                if (it2 != null) {
                    it2.invoke();
                }
                dialog.dismiss();
            }
        });

        return dialog;
    }

    public final void setCounts(int minCount, int correctCount) {
        this.minCount = minCount;
        this.correctCount = correctCount;
    }

    public final void setOnCompleteListener(Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        completeListener = listener;
    }

    /**
     * Static accessor that returns the dialog's current listener, possibly null; the confirm click
     * handler uses it.
     */
    public static final Function0 getOnCompleteListener(AnswerQuesCompleteDialog dialog) {
        return dialog.completeListener;
    }

    public static final class Companion {
        /**
         * A null activity or listener makes the null checks throw before any dialog is created;
         * the fragment is added under the tag of its class name.
         */
        public static final void show(FragmentActivity activity, int minCount, int correctCount, Function0<Unit> listener) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            AnswerQuesCompleteDialog dialog = new AnswerQuesCompleteDialog();
            dialog.setCounts(minCount, correctCount);
            dialog.setOnCompleteListener(listener);
            dialog.show(activity.getSupportFragmentManager(), "AnswerQuesCompleteDialog");
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
