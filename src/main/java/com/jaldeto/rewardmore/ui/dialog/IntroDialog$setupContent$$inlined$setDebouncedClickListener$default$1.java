/*
 * Click listener that dismisses an IntroDialog, but only when the click falls outside a debounce
 * window measured from the last accepted click, whose time is kept as a long tag on the clicked
 * view.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.View;
import android.widget.Checkable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.ViewUtilsKt;

public final class IntroDialog$setupContent$$inlined$setDebouncedClickListener$default$1 implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final View val$view;
    public final long val$debounceTime;
    public final IntroDialog val$dialog;

    @Override
    public final void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2995, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // Example with debounceTime 300: if the last accepted click was stored at 1000 ms, a click
        // at 1250 gives 250 and is dropped, and one at 1301 gives 301 and dismisses.
        long currentTimeMillis = System.currentTimeMillis();
        // Ignores repeated clicks inside the debounce interval; checkable views always pass
        if (currentTimeMillis - ViewUtilsKt.getLongTag(val$view) > val$debounceTime || val$view instanceof Checkable) {
            ViewUtilsKt.setLongTag(val$view, currentTimeMillis);
            val$dialog.dismiss();
        }
    }

    public IntroDialog$setupContent$$inlined$setDebouncedClickListener$default$1(View view, long debounceTime, IntroDialog dialog) {
        val$view = view;
        val$debounceTime = debounceTime;
        val$dialog = dialog;
    }
}
