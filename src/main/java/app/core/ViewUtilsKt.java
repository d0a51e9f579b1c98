/*
 * View extension helpers for visibility and a long-valued tag. show and hide set VISIBLE and GONE,
 * setVisible chooses between them, and getLongTag and setLongTag keep a long under the
 * itemIdSecondary key. Every method first offers the call to PatchProxy and returns early when the
 * result reports isSupported.
 */
package app.core;

import android.view.View;

import com.jaldeto.common.tools.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final void hide(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 651, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        // GONE also removes the view from layout, not only from drawing.
        view.setVisibility(View.GONE);
    }

    public static final void show(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 650, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final <T extends View> long getLongTag(T t) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{t}, null, changeQuickRedirect, true, 656, new Class[]{View.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        Intrinsics.checkNotNullParameter(t, "<this>");
        Object tag = t.getTag(R.id.itemIdSecondary);
        // A missing tag, or a tag of another type, yields 0, so a stored 0 cannot be told apart
        // from no tag.
        Long l = tag instanceof Long ? (Long) tag : null;
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }

    public static final <T extends View> void setLongTag(T t, long j) {
        if (PatchProxy.proxy(new Object[]{t, new Long(j)}, null, changeQuickRedirect, true, 657, new Class[]{View.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(t, "<this>");
        // Boxed as Long so the instanceof check in getLongTag matches; an Integer stored under
        // this key would read back as 0.
        t.setTag(R.id.itemIdSecondary, Long.valueOf(j));
    }

    public static final void setVisible(View view, boolean z) {
        if (PatchProxy.proxy(new Object[]{view, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 655, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Routing through show and hide means a patch on either of them also applies here.
        if (z) {
            show(view);
        } else {
            hide(view);
        }
    }
}
