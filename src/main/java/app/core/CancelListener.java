/*
 * Supplies one shared cancel listener, INSTANCE, whose onCancel ignores every event it receives.
 */
package app.core;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling needs no handling.
    }
}
