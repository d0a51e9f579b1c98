/*
 * Shows the end-of-game dialog with the time just taken and how it compares to the best record,
 * and runs a replay callback when the confirm button is pressed. Companion.show is the entry
 * point: it sets both times and the callback before the fragment is shown, and onCreateDialog
 * builds the view from them. The two times survive recreation through the saved-state bundle. The
 * callback is held only in a field, so after recreation the button just dismisses the dialog.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tool.answer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GameCompleteDialog extends AppCompatDialogFragment {
    public static final Companion Companion = new Companion(null);
    public long usedSeconds;
    public long bestSeconds;
    public Function0<Unit> onReplay;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (bundle != null) {
            // On recreation the times come back from the keys written in onSaveInstanceState; on
            // first creation the fields set by Companion.show are used as they are.
            setTimes(bundle.getLong("usedSeconds"), bundle.getLong("bestSeconds"));
        }
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.dialog_game_complete);
        Window window = dialog.getWindow();
        if (window!= null) {
            // Clears the default window background so that only the inflated layout is drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        TextView textView = (TextView) dialog.findViewById(R.id.tv_used_time);
        TextView textView2 = (TextView) dialog.findViewById(R.id.tv_best_record);

        textView.setText("本次用时：" + this.usedSeconds + 's');
        long j = this.bestSeconds;
        // A best of zero or less means there is no earlier record. Example: used 40 and best 50
        // give the record-broken text; used 60 and best 50 show the best of 50s; best 0 gives the
        // first-record text. Equal times fall to the second branch.
        if (j > 0 && this.usedSeconds < j) {
            textView2.setText("恭喜你打破最佳记录！");
        } else if (j > 0) {
            textView2.setText("最佳记录：" + this.bestSeconds + 's');
        } else {
            textView2.setText("创造了最佳记录！");
        }

        ((Button) dialog.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // May be null after recreation, so it is checked before it is invoked; the dialog
                // is dismissed either way.
                Function0 result = GameCompleteDialog.getOnReplay(GameCompleteDialog.this);
                if (result != null) {
                    result.invoke();
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("usedSeconds", usedSeconds);
        outState.putLong("bestSeconds", bestSeconds);
    }

    public final void setTimes(long usedSeconds, long bestSeconds) {
        this.usedSeconds = usedSeconds;
        this.bestSeconds = bestSeconds;
    }

    public final void setOnReplay(Function0<Unit> onReplay) {
        // Throws at once on a null callback, reporting it under the name listener.
        Intrinsics.checkNotNullParameter(onReplay, "listener");
        this.onReplay = onReplay;
    }

    public static final Function0 getOnReplay(GameCompleteDialog host) {
        return host.onReplay;
    }

    public static final class Companion {
        public final void show(FragmentActivity fragmentActivity, long usedSeconds, long bestSeconds, Function0<Unit> onReplay) {
            Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
            Intrinsics.checkNotNullParameter(onReplay, "listener");
            GameCompleteDialog dialog = new GameCompleteDialog();
            dialog.setTimes(usedSeconds, bestSeconds);
            dialog.setOnReplay(onReplay);
            dialog.show(fragmentActivity.getSupportFragmentManager(), "GameCompleteDialog");
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
