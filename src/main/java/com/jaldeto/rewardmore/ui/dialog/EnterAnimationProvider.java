/*
 * Builds the dialog's entrance animation from an animation resource and attaches an
 * AnimationEndListener, so a sound plays when the animation ends. As a Kotlin Function0 it feeds a
 * lazy value: invoke delegates to createAnimation. The single INSTANCE is shared, but each call
 * loads a new Animation with its own listener.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BusUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EnterAnimationProvider extends Lambda implements Function0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final EnterAnimationProvider INSTANCE = new EnterAnimationProvider();

    public EnterAnimationProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3213, new Class[0], Object.class);
        return proxy.isSupported ? proxy.result : createAnimation();
    }

    public final Animation createAnimation() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3212, new Class[0], Animation.class);
        if (proxy.isSupported) {
            return (Animation) proxy.result;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(BusUtils.getAppContext(), com.hx.question.xgw.R.anim.c5);
        // Because the listener is attached here, every caller that gets its animation from this
        // provider also gets the end sound without wiring it itself.
        loadAnimation.setAnimationListener(new AnimationEndListener());
        return loadAnimation;
    }
}
