/*
 * Stateless shared listener for the second settings switch that writes the checked state to the
 * AppSettings cache flag. Unlike the first switch's listener, it posts no event and runs no
 * callback.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.widget.CompoundButton;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.AppSettings;

public final class ToggleSettingListener implements CompoundButton.OnCheckedChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ToggleSettingListener INSTANCE;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{button, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3155, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE).isSupported) {
          return;
        }

        // It runs on every state change, including setChecked calls that change the state after
        // the listener is attached.
        AppSettings.setCacheEnabled(isChecked);
    }

    static {
        ToggleSettingListener listener = new ToggleSettingListener();
        INSTANCE = listener;
    }
}
