/*
 * Holds one animation segment's start and end values and the interpolator between them. The frame
 * range is mapped to 0..1 progress by subtracting the composition's getLeft() and dividing by
 * getWidth(). Progress and unboxed float and int values are computed lazily, with sentinel values
 * marking what is not yet cached. A keyframe without a composition spans all progress.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

/**
 * 关键帧类
 * @param <T> 关键帧值的类型
 */
public class Keyframe<T> {

    @Nullable
    public final Composition composition;   //所属组合
    public final float startFrame;    //开始帧
    @Nullable
    public Float endFrame; //结束帧

    @Nullable public final Interpolator interpolator;  //插值器
    @Nullable public final T startValue;   //开始值
    @Nullable public T endValue;  //结束值

    /**
     * When this sentinel is present, the getter unboxes startValue on first use. A real value
     * equal to the sentinel is simply re-read on each call.
     */
    public float startValueFloat = -3987645.8f;  //开始值浮点型，未计算时为标记值

    public float endValueFloat = -3987645.8f; //结束值浮点型

    public int startValueInt = 784923401; //开始值整型，未计算时为标记值
    public int endValueInt = 784923401;  //结束值整型

    /**
     * Float.MIN_VALUE, the smallest positive float, marks progress that has not yet been computed.
     */
    public float startProgress = Float.MIN_VALUE; //开始进度
    public float endProgress = Float.MIN_VALUE;  //结束进度

    public PointF startValuePoint = null;
    public PointF endValuePoint = null;

    public Keyframe(Composition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: with no composition, the progress getters return 0 and 1, so
     * containsProgress accepts every progress below 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // An open-ended keyframe runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Example: with left 0, width 100 and frames 20..50, start progress is 0.2 and end
                // progress is 0.2 + 0.3 = 0.5.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getWidth();
                endProgress = getStartProgress() + durationProgress;
            }
        }
        return endProgress;
    }

    public float getStartProgress () {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getLeft()) / composition.getWidth();
        }
        return startProgress;
    }

    public float getStartValueFloat() {
        if (startValueFloat == -3987645.8f) {
            // If T is not Float this throws ClassCastException. A null startValue throws
            // NullPointerException on unboxing.
            startValueFloat = (Float)startValue;
        }
        return startValueFloat;
    }

    public float getEndValueFloat() {
        if (endValueFloat == -3987645.8f) {
            endValueFloat = (Float)endValue;
        }
        return endValueFloat;
    }

    public int getStartValueInt() {
        if (startValueInt == 784923401) {
            startValueInt = (Integer) startValue;
        }
        return startValueInt;
    }

    public int getEndValueInt() {
        if (endValueInt == 784923401) {
            endValueInt = (Integer) endValue;
        }
        return endValueInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" +
                startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    /**
     * Without an interpolator, the start value is held until the next keyframe.
     */
    public boolean isHold() {
        return interpolator == null;
    }

    public boolean containsProgress(@FloatRange(from=0,to=1) float progress) {
        // Half-open range, so a boundary progress such as 0.5 belongs to the next keyframe rather
        // than to both.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
