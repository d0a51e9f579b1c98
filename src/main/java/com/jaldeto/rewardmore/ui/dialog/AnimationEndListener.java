/*
 * Of the three callbacks, only onAnimationEnd does anything. Unless PatchProxy reports the call as
 * supported and takes it over, it builds a new SoundPlayer on the app context for each call and
 * plays one raw sound. Each finished run of the attached animation therefore sounds once.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.animation.Animation;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.BusUtils;
import app.core.SoundPlayer;

// Plays a sound when the animation has finished.
public final class AnimationEndListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AnimationEndListener() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3214, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            new SoundPlayer(BusUtils.getAppContext()).play(R.raw.d);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
