/*
 * Plain mutable holder of two MotionEvent snapshots, one for the press and one for the release.
 * Each holds the time, view-relative and raw coordinates, pressure, size, tool type, device and
 * source. Every field stays at zero until it is written.
 */
package app.core;

/**
 * The last press and release on screen, as TouchEventRecorder copies them from MotionEvents (the
 * details an ad click report carries, see ClickEvent).
 */
public class TouchRecord {
    public long downTime;
    public float downX;
    public float downY;
    public float downRawX;
    public float downRawY;
    public float downPressure;
    public float downSize;
    public int downToolType;
    public int downDeviceId;
    public int downSource;

    public long upTime;
    public float upX;
    public float upY;
    public float upRawX;
    public float upRawY;
    public float upPressure;
    public float upSize;
    public int upToolType;
    public int upDeviceId;
    public int upSource;
}
