/*
 * Pulses a view by scaling it from 1 up to a peak and back in an endless one-second cycle, and
 * ties that animation to a Lifecycle. The constructor registers a nested observer that forwards
 * each lifecycle event to dispatchLifecycleEvent. That method pauses the current animator on
 * ON_PAUSE, resumes it on ON_RESUME, and cancels and drops it on ON_DESTROY. Any other event is
 * ignored.
 */
package com.jaldeto.rewardmore.utils;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class HeartBeatAnimatorUtils {

    public static class MyLifecycleEventObserver implements LifecycleEventObserver {

        public final HeartBeatAnimatorUtils heartBeatUtils;

        public MyLifecycleEventObserver(HeartBeatAnimatorUtils utils) {
            heartBeatUtils = utils;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            heartBeatUtils.dispatchLifecycleEvent(event);
        }
    }

    /**
     * The last scale written to the view, between 1 and maxScale. It stays 0 until the first
     * animation update runs.
     */
    public float scale;
    /**
     * Null until a heartbeat starts, and null again after releaseAnimator. Each start replaces
     * this reference, and the pause, resume and release calls act only on the animator it holds.
     */
    public ValueAnimator animator;

    public HeartBeatAnimatorUtils(Lifecycle lifecycle) {
        //监听生命周期变化，处理暂停动画、启动动画等操作
        lifecycle.addObserver(new MyLifecycleEventObserver(this));
    }

    public void dispatchLifecycleEvent(Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            releaseAnimator();
        }
    }

    public void startHeartBeat(View heartIcon) {
        startHeartBeatWithScale(heartIcon, 1.1f);
    }

    public void startHeartBeatWithScale(final View view, float maxScale) {
        if (view != null) {
            // The three keyframes 1, maxScale, 1 make every cycle grow and then shrink back to
            // normal size. With the default 1.1, the view peaks at 110% around the middle of each
            // 1000 ms cycle.
            animator = ValueAnimator.ofFloat(1f, maxScale,  1f);
            animator.setDuration(1000);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float sc = (float) animation.getAnimatedValue();
                    view.setScaleX(sc);
                    view.setScaleY(sc);
                    scale = sc;
                }
            });
            // The animation repeats until releaseAnimator cancels it. Each cycle ends at scale 1,
            // so a repeat starts without a visible jump.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
    }

    //暂停动画
    public void pauseAnimation() {
        // Pausing before any start, or twice in a row, does nothing.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    //恢复动画
    public void resumeAnimation() {
        // Only a paused animator is resumed, so an ON_RESUME that arrives before any pause has no
        // effect.
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    //释放动画
    public void releaseAnimator() {
        if (animator != null) {
            // Cancel stops further updates before the reference is cleared. The view keeps
            // whatever scale it had at that moment.
            animator.cancel();
            animator = null;
        }
    }
}
