/*
 * Shows a dialog of four buttons offering 5, 10, 15 or 20 seconds. When the start button is
 * tapped, it passes the chosen number to a listener and dismisses. Each option's click handler
 * first moves the highlight to its button, then stores its seconds in selectedSeconds, the only
 * state shared with the start handler. Companion.show creates the fragment, attaches the listener
 * and shows it under the tag "MemoryTimeDialog". The static helpers only forward to the fields and
 * to highlightSelected.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tool.answer.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 记忆时间选择弹窗
 * 可选 5、10、15、20 秒，点击确认后通过回调返回所选秒数
 */
public final class MemoryTimeDialog extends AppCompatDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Must match the button highlighted on creation; both start at 5, so tapping start without
     * choosing reports 5.
     */
    public int selectedSeconds = 5;  // 默认5秒
    /**
     * Stays null unless setListener runs; in that case the start handler skips the callback but
     * still dismisses.
     */
    public Function1<? super Integer, Unit> listener;

    public final void setListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_memory_time);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout draw its own look without the
            // default dialog frame behind it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        final Button button5s = (Button) dialog.findViewById(R.id.btn5s);
        final Button button1 = (Button) dialog.findViewById(R.id.btn10s);
        final Button button2 = (Button) dialog.findViewById(R.id.btn15s);
        final Button button3 = (Button) dialog.findViewById(R.id.btn20s);
        // Fixed order 5, 10, 15, 20; highlightSelected walks this list to clear every option
        // before marking one.
        final List<Button> buttons = java.util.Arrays.asList(new Button[]{button5s, button1, button2, button3});

        // 5秒选项
        button5s.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                selectAndHighlight(MemoryTimeDialog.this, buttons, button5s);
                MemoryTimeDialog.setSelectedSeconds(MemoryTimeDialog.this, 5);
            }
        });

        // 10秒选项
        button1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                selectAndHighlight(MemoryTimeDialog.this, buttons, button1);
                MemoryTimeDialog.setSelectedSeconds(MemoryTimeDialog.this, 10);
            }
        });

        // 15秒选项
        button2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                selectAndHighlight(MemoryTimeDialog.this, buttons, button2);
                MemoryTimeDialog.setSelectedSeconds(MemoryTimeDialog.this, 15);
            }
        });

        // 20秒选项
        button3.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                selectAndHighlight(MemoryTimeDialog.this, buttons, button3);
                MemoryTimeDialog.setSelectedSeconds(MemoryTimeDialog.this, 20);
            }
        });

        // 默认选中5秒
        highlightSelected(buttons, button5s);

        // 确认按钮
        ((Button) dialog.findViewById(R.id.btnStart)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Reads the listener and the seconds at tap time, so the last option tapped is
                // what the callback receives; after tapping the 15-second button it gets 15.
                Function1 function1 = MemoryTimeDialog.getListener(MemoryTimeDialog.this);
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(MemoryTimeDialog.getSelectedSeconds(MemoryTimeDialog.this)));
                }
                // Dismisses whether or not a listener was set.
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * 高亮显示选中的按钮
     */
    public final void highlightSelected(List<? extends Button> list, Button button) {
        // Clearing every button first leaves exactly one selected when button is in the list;
        // selecting before clearing would unselect the chosen one too.
        for (Button btn : list) {
            btn.setSelected(false);
        }
        button.setSelected(true);
    }

    /**
     * 伴生对象，提供显示方法
     */
    public static final class Companion {
        public Companion() {}
        
        /**
         * Delegates to the no-argument constructor so the static Companion field can be built with
         * a null argument.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * 显示记忆时间设置弹窗
         */
        public static final void show(@NonNull FragmentActivity fragmentActivity, @NonNull Function1<? super Integer, Unit> listener) {
            // Both arguments are checked before the dialog is built, so a null argument throws
            // without creating or showing anything.
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            Intrinsics.checkNotNullParameter(listener, "listener");
            MemoryTimeDialog dialog = new MemoryTimeDialog();
            dialog.setListener(listener);
            dialog.show(fragmentActivity.getSupportFragmentManager(), "MemoryTimeDialog");
        }
    }

    // Getter and setter methods
    public static final void setSelectedSeconds(MemoryTimeDialog dialog, int selected) {
        dialog.selectedSeconds = selected;
    }

    public static final int getSelectedSeconds(MemoryTimeDialog dialog) {
        return dialog.selectedSeconds;
    }

    public static final Function1 getListener(MemoryTimeDialog dialog) {
        return dialog.listener;
    }

    public static final void selectAndHighlight(MemoryTimeDialog dialog, List buttons, Button button) {
        dialog.highlightSelected(buttons, button);
    }
}
