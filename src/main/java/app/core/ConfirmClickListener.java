/*
 * Handles a tap on a ConfirmDialog's confirm button: after a debounce it logs an analytics event,
 * closes the dialog and runs whatever confirm action the dialog holds at that moment.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ConfirmClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View clickedView;
    public final long debounceMillis;
    public final ConfirmDialog dialog;


    @Override
    public final void onClick(View view) {
        // A supported PatchProxy result means a redirect ran in place of this body, so nothing
        // else happens.
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3527, new Class[]{View.class}, Void.TYPE).isSupported) {
            long currentTimeMillis = System.currentTimeMillis();
            // Elapsed time must exceed debounceMillis: with a saved stamp of 2000 and a limit of
            // 500, a tap at 2300 is ignored and one at 2600 passes and becomes the new stamp;
            // Checkable views skip this test.
            if (currentTimeMillis - ViewUtilsKt.getLongTag(this.clickedView) > this.debounceMillis || (this.clickedView instanceof Checkable)) {
                ViewUtilsKt.setLongTag(this.clickedView, currentTimeMillis);
                TextView textView = (TextView) this.clickedView;
                Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                this.dialog.dismiss();
                // The action is fetched now, not at construction, so a setter call made after the
                // listener was attached still applies.
                this.dialog.getConfirmAction().invoke();
            }
        }
    }

    public ConfirmClickListener(View view, long j, ConfirmDialog dialog) {
        this.clickedView = view;
        this.debounceMillis = j;
        this.dialog = dialog;
    }
}
