/*
 * Closes the dialog when the back key (key code 4, KeyEvent.KEYCODE_BACK) arrives and reports it
 * as handled; any other key returns false and is left to the default handling.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override 
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != 4) {
            return false;
        }
        DialogInterface safeDialog = dialog;
        if (safeDialog != null) {
            safeDialog.dismiss();
        }
        return true;
    }
}
