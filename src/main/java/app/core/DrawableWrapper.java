/*
 * Forwards nearly every Drawable call to the public drawable field, so that field's content,
 * state, tint and bounds show through this one object. When the field is null, each method falls
 * back to a neutral answer, such as false, zero, PixelFormat.UNKNOWN, the base class size or the
 * wildcard state set. As a Drawable.Callback it passes the inner drawable's invalidate and
 * schedule requests up to its own host. That relay runs only while this wrapper is set as the
 * inner drawable's callback.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 重写Drawable，让其接收外界消息
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback{
    /**
     * Public and unguarded, so it may be null or replaced at any time; every method reads it again
     * on each call rather than caching it.
     */
    public Drawable drawable;

    @Override
    public void invalidateDrawable(Drawable who) {
        // Ignores which child asked and redraws the whole wrapper, since the inner drawable paints
        // inside it.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Passes the frame request up with the same time, so an animated inner drawable keeps
        // running while hosted here.
        scheduleSelf(what,when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable!=null) drawable.draw(canvas);

    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable!=null) drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable!=null) drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // With nothing wrapped, UNKNOWN tells the framework nothing about translucency.
        return drawable!=null?drawable.getOpacity(): PixelFormat.UNKNOWN;
    }

    @Override
    public int getIntrinsicWidth() {
        // Falls back to the base Drawable value of -1, which means no intrinsic size.
        return drawable!=null?drawable.getIntrinsicWidth():super.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable!=null?drawable.getIntrinsicHeight():super.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable!=null?drawable.getMinimumWidth():super.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable!=null?drawable.getMinimumHeight():super.getMinimumHeight();
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return drawable!=null?drawable.getPadding(padding):false;
    }

    @NonNull
    @Override
    public int[] getState() {
        // WILD_CARD is the empty state array, which matches any state.
        return drawable!=null?drawable.getState(): StateSet.WILD_CARD;
    }

    @NonNull
    @Override
    public Drawable getCurrent() {
        // A stateful inner drawable yields its active child here; with nothing wrapped, the
        // wrapper stands for itself.
        return drawable!=null?drawable.getCurrent():this;
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        return drawable!=null?drawable.setState(stateSet):false;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Reports only the inner drawable's answer; super is not called, so the wrapper's own
        // visible flag stays as it was.
        return drawable==null?false:drawable.setVisible(visible, restart);
    }

    @Override
    public Region getTransparentRegion() {
        return drawable!=null?drawable.getTransparentRegion():null;
    }

    @Override
    public boolean isAutoMirrored() {
        return drawable!=null?drawable.isAutoMirrored():false;
    }

    @Override
    public boolean isStateful() {
        return drawable!=null?drawable.isStateful():false;
    }

    @Override
    public void jumpToCurrentState() {
        if (drawable!=null) drawable.jumpToCurrentState();
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        if (drawable!=null) drawable.setAutoMirrored(mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        if (drawable!=null) drawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable!=null?drawable.getChangingConfigurations():0;
    }

    @Override
    public void setDither(boolean dither) {
        if (drawable!=null) drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (drawable!=null) drawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        if (drawable!=null) drawable.setHotspot(x,y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (drawable!=null) drawable.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public void setTint(int tintColor) {
        if (drawable!=null) drawable.setTint(tintColor);
    }

    @Override
    public void setTintList(@Nullable ColorStateList tint) {
        if (drawable!=null) drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
        if (drawable!=null) drawable.setTintMode(tintMode);
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        // Copies each new bounds to the inner drawable so it paints over the same area; a drawable
        // assigned later keeps its old bounds until the next change.
        if (drawable!=null) drawable.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        // The returned flag says whether the inner drawable changed, which tells the framework
        // whether to redraw.
        return drawable!=null?drawable.setLevel(level):false;
    }
}
