/*
 * Turns LogSink callbacks into AdEventTracker reports, tagging each with the placement given at
 * construction. Each override forwards its arguments to one tracker method. For the callbacks that
 * carry ecpm info, only ecpmInfo.getValue() is passed on; adType and extra are checked but not
 * forwarded. The class is abstract, so concrete listeners extend it.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleAdListener extends LogSink {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final String placement;
    public final String tag;

    @Override
    public void logCode(String text, int code, String extra) {
        if (PatchProxy.proxy(new Object[]{text, new Integer(code), extra}, this, changeQuickRedirect, false, 2869, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Intrinsics.checkNotNull throws NullPointerException for a null argument, so a null text
        // or extra stops the call before anything is reported.
        Intrinsics.checkNotNull(text, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(extra, StringDecoder.decode("", ""));
        AdEventTracker.getInstance().reportIntValue(text, code, this.placement);
    }

    /**
     * A null placement fails here, so every report from this listener carries a non-null
     * placement.
     */
    public SimpleAdListener(String placement) {
        Intrinsics.checkNotNull(placement, StringDecoder.decode("", ""));
        this.placement = placement;
        this.tag = StringDecoder.decode("", "");
    }

    @Override
    public void logEvent(String param, AdShowInfo ecpmInfo, String adType, String extra) {
        if (PatchProxy.proxy(new Object[]{param, ecpmInfo, adType, extra}, this, changeQuickRedirect, false, 2872, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(ecpmInfo, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(adType, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(extra, StringDecoder.decode("", ""));
        // ecpmInfo must be non-null because its getValue() is the reported value.
        AdEventTracker.getInstance().reportExtraInfo(param, this.placement, ecpmInfo.getValue());
    }

    @Override
    public void logMetric(String event, AdShowInfo ecpmInfo, String adType, String extra) {
        if (PatchProxy.proxy(new Object[]{event, ecpmInfo, adType, extra}, this, changeQuickRedirect, false, 2870, new Class[]{String.class, AdShowInfo.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(ecpmInfo, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(adType, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(extra, StringDecoder.decode("", ""));
        // Same checks as logEvent, but the report goes through reportWithOptionalExtra.
        AdEventTracker.getInstance().reportWithOptionalExtra(event, this.placement, ecpmInfo.getValue());
    }

    @Override
    public void setTagEnabled(String tag, boolean enabled) {
        if (PatchProxy.proxy(new Object[]{tag, new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2873, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AdEventTracker.getInstance().reportShow(tag, this.placement);
    }

    @Override
    public void clearTag(String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 2871, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(tag, StringDecoder.decode("", ""));
        AdEventTracker.getInstance().reportDismiss(tag, this.placement);
    }
}
