/*
 * Runnable that applies one of two layouts through LayoutHelper.setLayout: R.layout.ao when
 * variant is 1, and R.layout.ap for any other value, including 0 or negatives. If a Robust patch
 * takes over run, neither layout is applied.
 */
package app.core;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class LayoutSwitchTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final int variant;

    public LayoutSwitchTask(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3395, new Class[0], void.class).isSupported) {
            return;
        }
        if (variant == 1) {
            LayoutHelper.setLayout(R.layout.ao, 0, 2, null);
        } else {
            LayoutHelper.setLayout(R.layout.ap, 0, 2, null);
        }
    }
}
