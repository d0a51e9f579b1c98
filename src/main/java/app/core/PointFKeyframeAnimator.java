/*
 * Interpolates PointF keyframes for an animation. A set value callback gets the first chance to
 * supply the point; otherwise the point is interpolated linearly into one reused PointF.
 */
package app.core;

import android.graphics.PointF;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class PointFKeyframeAnimator extends WeightedAggregator<PointF> {

    // Reusable result PointF
    public final PointF result = new PointF();

    public PointFKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        final PointF startPoint = keyframe.startValue;
        final PointF endPoint = keyframe.endValue;


        // The callback receives both the keyframe's own progress and the overall linear and
        // interpolated progress. A null return falls through to the default interpolation.
        final LottieValueCallback<PointF> cb = valueCallback;
        if (cb != null) {
            PointF value = cb.resolve(keyframe.startFrame, keyframe.endFrame,
                    startPoint, endPoint, keyframeProgress, getLinearProgress(), getInterpolatedProgress());

            if (value != null) {
                return value;
            }
        }

        // Worked case: from (0,0) to (10,20) at progress 0.25 gives (2.5,5). The same result
        // object is returned on every call, so a caller that keeps a value must copy it.
        result.set(startPoint.x + (endPoint.x - startPoint.x) * keyframeProgress,
                startPoint.y + keyframeProgress * (endPoint.y - startPoint.y));
        return result;
    }
}
