/*
 * Wraps each option setter of OptionsBuilder in a pair of methods, so that chained calls return
 * ImageOptions and a hot-fix patch can replace any step. Each public method first hands PatchProxy
 * its arguments, its own integer, its parameter and return types and the shared static
 * changeQuickRedirect. When the proxy reports the call as supported, the method returns the
 * patched result. Otherwise an inherited override such as set or resize forwards to its typed twin
 * such as setOption or overrideSize, which checks the proxy again and then calls the superclass
 * method directly. That super call is what stops the two twins from calling each other forever,
 * and clone reaches the superclass copy through copyOptions in the same way.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Option builder whose setters return this type. Every method first asks the Robust patch proxy
 * whether a hot-fix replaces it.
 */
public final class ImageOptions extends OptionsBuilder {
    /**
     * Static, so one redirect is shared by every instance and handed to each proxy call below;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    @CheckResult
    public Object clone() {
        // The empty Object array and empty Class array describe a call with no arguments, and
        // Object.class is the declared return type the proxy is told about.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1351, new Class[0], Object.class);
        // When a patch takes over, its result is returned as it is and the normal copy path below
        // never runs.
        if (proxy.isSupported) {
            return proxy.result;
        }
        // clone goes straight to copyOptions rather than through copy, so an unpatched call makes
        // two proxy checks: this one and the one inside copyOptions.
        return copyOptions();
    }

    @NonNull
    @CheckResult
    public <Y> ImageOptions setOption(@NonNull Option<Y> option, @NonNull Y y) {
        // Arguments are passed in declaration order with matching classes, Option and Object,
        // because the generic Y is erased to Object at run time.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, y}, this, changeQuickRedirect, false, 1278, new Class[]{Option.class, Object.class}, ImageOptions.class);
        // This typed twin calls super.set, not this.set, because calling the override would send
        // control back through set and loop between the two methods. The cast holds only if the
        // superclass returns an ImageOptions.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.set(option, y);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions set(@NonNull Option option, @NonNull Object y) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{option, y}, this, changeQuickRedirect, false, 1332, new Class[]{Option.class, Object.class}, BaseOptions.class);
        // Raw override used by callers that see only BaseOptions. Unpatched, set(opt, v) checks
        // the proxy here, checks it again in setOption, then reaches super.set.
        return proxy.isSupported ? (BaseOptions) proxy.result : setOption(option, y);
    }

    @NonNull
    @CheckResult
    public ImageOptions setResourceClass(@NonNull Class<?> cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 1279, new Class[]{Class.class}, ImageOptions.class);
        // The wildcard Class<?> parameter lets callers of the typed form avoid the raw Class type
        // that the inherited resourceClass signature carries.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.resourceClass(cls);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions resourceClass(@NonNull Class cls) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cls}, this, changeQuickRedirect, false, 1331, new Class[]{Class.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setResourceClass(cls);
    }

    @NonNull
    @CheckResult
    public ImageOptions overrideSize(int i, int i2) {
        // Both ints are boxed into the argument array, while the Class array lists Integer.TYPE
        // twice so the proxy sees the primitive signature; overrideSize(200, 100) sends {200, 100}
        // with {int, int}.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 1274, new Class[]{Integer.TYPE, Integer.TYPE}, ImageOptions.class);
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.resize(i, i2);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions resize(int i, int i2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 1336, new Class[]{Integer.TYPE, Integer.TYPE}, BaseOptions.class);
        // Unpatched, resize(200, 100) delegates to overrideSize(200, 100), which ends in
        // super.resize; any change to a pair must keep this direction, override to typed twin to
        // super.
        return proxy.isSupported ? (BaseOptions) proxy.result : overrideSize(i, i2);
    }

    @NonNull
    @CheckResult
    public ImageOptions setThumbnail(@NonNull Transformation<Bitmap> transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 1295, new Class[]{Transformation.class}, ImageOptions.class);
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.thumbnail(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions thumbnail(@NonNull Transformation transformation) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{transformation}, this, changeQuickRedirect, false, 1315, new Class[]{Transformation.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setThumbnail(transformation);
    }

    @NonNull
    @CheckResult
    public ImageOptions dontTransition() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1289, new Class[0], ImageOptions.class);
        // No arguments to box here; the typed twin again calls the superclass method,
        // disableTransition, so it does not bounce back into the override below.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.disableTransition();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions disableTransition() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1321, new Class[0], BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : dontTransition();
    }

    @NonNull
    @CheckResult
    public ImageOptions setTransition(@NonNull Config config) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 1264, new Class[]{Config.class}, ImageOptions.class);
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.transition(config);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions transition(@NonNull Config config) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{config}, this, changeQuickRedirect, false, 1346, new Class[]{Config.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setTransition(config);
    }

    @NonNull
    @CheckResult
    public ImageOptions setPlaceholder(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 1266, new Class[]{Drawable.class}, ImageOptions.class);
        // The annotation allows a null drawable, which goes into the argument array and on to
        // super.placeholder unchanged; this class adds no check of its own.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions placeholder(@Nullable Drawable drawable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 1344, new Class[]{Drawable.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setPlaceholder(drawable);
    }

    @NonNull
    @CheckResult
    public ImageOptions setTransformation(@NonNull Strategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 1285, new Class[]{Strategy.class}, ImageOptions.class);
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.transformation(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions transformation(@NonNull Strategy strategy) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{strategy}, this, changeQuickRedirect, false, 1325, new Class[]{Strategy.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setTransformation(strategy);
    }

    @NonNull
    @CheckResult
    public ImageOptions dontTransform() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1287, new Class[0], ImageOptions.class);
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.disableTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions disableTransform() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1323, new Class[0], BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : dontTransform();
    }

    @NonNull
    @CheckResult
    public ImageOptions setPlaceholderResource(@DrawableRes int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1267, new Class[]{Integer.TYPE}, ImageOptions.class);
        // The resource id is boxed like any other int; @DrawableRes is checked only by lint, not
        // at run time.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.placeholderResource(i);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions placeholderResource(@DrawableRes int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1343, new Class[]{Integer.TYPE}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setPlaceholderResource(i);
    }

    @NonNull
    public ImageOptions dontAnimate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1304, new Class[0], ImageOptions.class);
        // Unlike most typed setters here, dontAnimate has no @CheckResult, so lint does not warn
        // when its returned builder is ignored; it ends in super.animate.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.animate();
    }

    @Override
    @NonNull
    public BaseOptions animate() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1305, new Class[0], BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : dontAnimate();
    }

    @NonNull
    @CheckResult
    public ImageOptions setEnabledFlag(boolean z) {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the type array still declares Boolean.TYPE; setEnabledFlag(true) sends {(byte) 1} with
        // {boolean}.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1273, new Class[]{Boolean.TYPE}, ImageOptions.class);
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.enabled(z);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions enabled(boolean z) {
        // Uses the same Byte encoding as setEnabledFlag, so a patch sees the flag in the same form
        // whichever method of the pair is called.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1337, new Class[]{Boolean.TYPE}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setEnabledFlag(z);
    }

    @NonNull
    public ImageOptions lock() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1303, new Class[0], ImageOptions.class);
        // lock ends in super.lockOptions and, like dontAnimate, is not marked @CheckResult.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.lockOptions();
    }

    @Override
    @NonNull
    public BaseOptions lockOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1306, new Class[0], BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : lock();
    }

    @NonNull
    @CheckResult
    public ImageOptions setTimeout(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1275, new Class[]{Integer.TYPE}, ImageOptions.class);
        // For example, setTimeout(2500) boxes 2500 and asks the proxy; if no patch applies, it
        // returns super.timeout(2500) cast to ImageOptions.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.timeout(i);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions timeout(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1335, new Class[]{Integer.TYPE}, BaseOptions.class);
        // Through this override, a timeout call makes two proxy checks before reaching the
        // superclass: this one and the one in setTimeout.
        return proxy.isSupported ? (BaseOptions) proxy.result : setTimeout(i);
    }

    @CheckResult
    public ImageOptions copyOptions() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1277, new Class[0], ImageOptions.class);
        // Shared end point for clone and copy; the cast requires the superclass copy to produce an
        // ImageOptions.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.copy();
    }

    @Override
    @CheckResult
    public BaseOptions copy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1333, new Class[0], BaseOptions.class);
        // Unpatched, copy delegates to copyOptions, so clone and copy both end in the same
        // super.copy call.
        return proxy.isSupported ? (BaseOptions) proxy.result : copyOptions();
    }

    @NonNull
    @CheckResult
    public ImageOptions setDisabledFlag(boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1262, new Class[]{Boolean.TYPE}, ImageOptions.class);
        // The flag is encoded as a Byte, 1 or 0, just as in setEnabledFlag, and reaches
        // super.disabled unchanged.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.disabled(z);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions disabled(boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1348, new Class[]{Boolean.TYPE}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setDisabledFlag(z);
    }

    @NonNull
    @CheckResult
    public ImageOptions setDownsample(@NonNull Options options) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 1265, new Class[]{Options.class}, ImageOptions.class);
        // The Options argument is neither read nor copied here; it is boxed into the array with
        // Options.class and passed straight to super.downsample.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.downsample(options);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions downsample(@NonNull Options options) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{options}, this, changeQuickRedirect, false, 1345, new Class[]{Options.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setDownsample(options);
    }

    @NonNull
    @CheckResult
    public ImageOptions setSizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(f)}, this, changeQuickRedirect, false, 1260, new Class[]{Float.TYPE}, ImageOptions.class);
        // The 0 to 1 range comes from @FloatRange, which only lint enforces; here the value is
        // boxed as a Float and passed to super.sizeMultiplier without a range check.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.sizeMultiplier(f);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Float(f)}, this, changeQuickRedirect, false, 1350, new Class[]{Float.TYPE}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setSizeMultiplier(f);
    }

    @NonNull
    @CheckResult
    public ImageOptions skipCache() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1291, new Class[0], ImageOptions.class);
        // skipCache ends in super.bypassCache, and the override below forwards to it, so either
        // name gives the same result when unpatched.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.bypassCache();
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions bypassCache() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1319, new Class[0], BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : skipCache();
    }

    @NonNull
    @CheckResult
    public ImageOptions setErrorResource(@DrawableRes int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1271, new Class[]{Integer.TYPE}, ImageOptions.class);
        // Error resource ids are boxed and forwarded just like placeholder ids, here to
        // super.errorResource.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.errorResource(i);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions errorResource(@DrawableRes int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1339, new Class[]{Integer.TYPE}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setErrorResource(i);
    }

    @NonNull
    @CheckResult
    public ImageOptions setAnimationFactory(@NonNull Key key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 1276, new Class[]{Key.class}, ImageOptions.class);
        // The Key argument is forwarded to super.animationFactory, with Key.class declared to the
        // proxy as its parameter type.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.animationFactory(key);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions animationFactory(@NonNull Key key) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 1334, new Class[]{Key.class}, BaseOptions.class);
        return proxy.isSupported ? (BaseOptions) proxy.result : setAnimationFactory(key);
    }

    @NonNull
    @CheckResult
    public ImageOptions applyOptions(@NonNull BaseOptions<?> baseOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseOptions}, this, changeQuickRedirect, false, 1302, new Class[]{BaseOptions.class}, ImageOptions.class);
        // Merges another options object through super.apply; the argument may be any BaseOptions,
        // not only an ImageOptions, while the result is cast back to ImageOptions.
        return proxy.isSupported ? (ImageOptions) proxy.result : (ImageOptions) super.apply(baseOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public BaseOptions apply(@NonNull BaseOptions baseOptions) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseOptions}, this, changeQuickRedirect, false, 1307, new Class[]{BaseOptions.class}, BaseOptions.class);
        // This is the last pair: unpatched, apply(other) checks the proxy here and again in
        // applyOptions before reaching super.apply.
        return proxy.isSupported ? (BaseOptions) proxy.result : applyOptions(baseOptions);
    }

}
