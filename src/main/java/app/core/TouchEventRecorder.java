/*
 * Copies details of a MotionEvent into a TouchRecord. ACTION_DOWN fills the down fields and
 * ACTION_UP fills the up fields; any other action leaves the record unchanged. Calling it for both
 * events of one gesture yields a paired record of the press and the release on the same object.
 */
package app.core;

import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 触摸事件记录器
 * 记录按下与抬起时的触摸事件详细信息
 */
public class TouchEventRecorder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void recordTouch(MotionEvent event, TouchRecord adEventInfo) {
        // The proxy call is static, with a null target and the static flag true. When it reports
        // isSupported, the record is left untouched.
        if (PatchProxy.proxy(new Object[]{event, adEventInfo}, null, changeQuickRedirect, true, 173, new Class[]{MotionEvent.class, TouchRecord.class}, Void.TYPE).isSupported) {
            return;
        }
        // The raw action is compared, so only single-pointer ACTION_DOWN and ACTION_UP values
        // match. Pointer-down and pointer-up events from other fingers fall through without
        // change.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Times are wall-clock milliseconds taken when recorded, not the event's own
                // timestamp, so upTime minus downTime gives the press duration as observed here.
                adEventInfo.downTime = System.currentTimeMillis();
                // getX and getY are relative to the view, while getRawX and getRawY are relative
                // to the screen; tool type is read for pointer 0 only.
                adEventInfo.downX = event.getX();
                adEventInfo.downY = event.getY();
                adEventInfo.downRawX = event.getRawX();
                adEventInfo.downRawY = event.getRawY();
                adEventInfo.downPressure = event.getPressure();
                adEventInfo.downSize = event.getSize();
                adEventInfo.downToolType = event.getToolType(0);
                adEventInfo.downDeviceId = event.getDeviceId();
                adEventInfo.downSource = event.getSource();
                break;
            case MotionEvent.ACTION_UP:
                adEventInfo.upTime = System.currentTimeMillis();
                adEventInfo.upX = event.getX();
                adEventInfo.upY = event.getY();
                adEventInfo.upRawX = event.getRawX();
                adEventInfo.upRawY = event.getRawY();
                adEventInfo.upPressure = event.getPressure();
                adEventInfo.upSize = event.getSize();
                adEventInfo.upToolType = event.getToolType(0);
                adEventInfo.upDeviceId = event.getDeviceId();
                adEventInfo.upSource = event.getSource();
                break;
        }
    }

}
