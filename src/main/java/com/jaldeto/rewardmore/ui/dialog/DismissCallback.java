/*
 * Zero-argument Kotlin function that dismisses the SettingsDialog it was built with.
 * DebouncedShowSelectDialogClick passes one to RewardProgressDialog, which lets that dialog close
 * the settings dialog.
 */
package com.jaldeto.rewardmore.ui.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissCallback extends Lambda implements Function0 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SettingsDialog dialog;

    @Override
    public Object invoke() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3153, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }

        // It returns Unit.INSTANCE because Function0.invoke must return an object, even though the
        // work has no result.
        this.invokeBody();
        return Unit.INSTANCE;
    }

    public final void invokeBody() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3152, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        this.dialog.dismiss();
    }

    public DismissCallback(SettingsDialog dialog) {
        // super(0) declares arity zero for the Lambda base.
        super(0);
        this.dialog = dialog;
    }
}
