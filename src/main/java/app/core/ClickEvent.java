/*
 * A mutable record of click data that extends TraceRecord. Its public fields hold down and up
 * coordinates, raw positions, timestamps, pressure, size, device, source and tool values, view
 * origin and size, and string tags, and callers assign them directly. Its only method, toString,
 * first defers to the Robust PatchProxy and otherwise lists every field this class declares.
 */
package app.core;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ClickEvent extends TraceRecord {
    /**
     * Passed to PatchProxy on each toString call, so a redirect installed here can supply the
     * string in place of the code below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String adTid;
    public String caseType;
    public float actionDownX;
    public float actionDownY;
    public float actionDownRawX;
    public float actionDownRawY;
    public float actionUpX;
    public float actionUpY;
    public float actionUpRawX;
    public float actionUpRawY;
    public float pressure;
    public float size;
    public int deviceId;
    public int source;
    public long actionDownTs;
    public long actionUpTs;
    public float viewOrignRawX;
    public float viewOrignRawY;
    public int viewWidth;
    public int viewHeight;
    public String ext;
    public float downPressure;
    public float downSize;
    public int downToolType;
    public int downDeviceId;
    public int downSource;
    /**
     * type starts as "REWARD" and toolType as -1, while every other instance field keeps Java's
     * zero or null default until assigned.
     */
    public String type = "REWARD";
    public int toolType = -1;

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4333, new Class[0], String.class);
        // When the proxy reports isSupported, its result is cast and returned as is, and the
        // concatenation below never runs.
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // String concatenation renders an unset String field as "null" and an unset float as 0.0.
        return "ClickEvent{adTid='" + this.adTid + "'caseType='" + this.caseType + "', actionDownX=" + this.actionDownX + ", actionDownY=" + this.actionDownY + ", actionDownRawX=" + this.actionDownRawX + ", actionDownRawY=" + this.actionDownRawY + ", actionUpX=" + this.actionUpX + ", actionUpY=" + this.actionUpY + ", actionUpRawX=" + this.actionUpRawX + ", actionUpRawY=" + this.actionUpRawY + ", pressure=" + this.pressure + ", size=" + this.size + ", deviceId=" + this.deviceId + ", source=" + this.source + ", actionDownTs=" + this.actionDownTs + ", actionUpTs=" + this.actionUpTs + ", viewOrignRawX=" + this.viewOrignRawX + ", viewOrignRawY=" + this.viewOrignRawY + ", viewWidth=" + this.viewWidth + ", viewHeight=" + this.viewHeight + ", ext='" + this.ext + "', downPressure=" + this.downPressure + ", downSize=" + this.downSize + ", downToolType=" + this.downToolType + ", downDeviceId=" + this.downDeviceId + ", downSource=" + this.downSource + ", type='" + this.type + "', toolType=" + this.toolType + "}";
    }
}
