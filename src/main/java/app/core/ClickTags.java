/*
 * Small static helpers for Android views: they toggle visibility, spin a view with an
 * ObjectAnimator, store a long in a view tag and load a Lottie animation from a URL with a logging
 * failure listener. Every method first hands its arguments to PatchProxy.proxy with its own index.
 * When the returned result reports isSupported, that result is used and the body below is skipped.
 * getLongTag and setLongTag share the R.id.j4 tag key, so a value written by one is read back by
 * the other.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;

public final class ClickTags {
    /**
     * Checked by every PatchProxy.proxy call in this class; it is assigned outside the shown code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final void hide(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1912, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(view, StringDecoder.decode("", ""));
        // INVISIBLE keeps the view's layout space, unlike GONE, so surrounding views do not shift.
        view.setVisibility(View.INVISIBLE);
    }

    // Bits of the mask mark the arguments that take their default value.
    public static ValueAnimator startRotationWithDefaults(View view, int i, int i2, long j, int i3, Object obj) {
        int i4;
        int i5;
        long j2;
        Object[] objArr = {view, new Integer(i), new Integer(i2), new Long(j), new Integer(i3), obj};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 1934, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Integer.TYPE, Object.class}, ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        // Example: mask 5 (bits 1 and 4) gives repeat mode 1, keeps i2 as the repeat count and
        // uses 2000 ms, so the call becomes startRotation(view, 1, i2, 2000).
        if ((i3 & 1) != 0) {
            i4 = 1;
        } else {
            i4 = i;
        }
        if ((i3 & 2) != 0) {
            // -1 equals ValueAnimator.INFINITE, so by default the rotation never stops on its own.
            i5 = -1;
        } else {
            i5 = i2;
        }
        if ((i3 & 4) != 0) {
            j2 = 2000;
        } else {
            j2 = j;
        }
        return startRotation(view, i4, i5, j2);
    }

    public static final void show(View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1910, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(view, StringDecoder.decode("", ""));
        view.setVisibility(View.VISIBLE);
    }

    public static final ValueAnimator startRotation(View view, int i, int i2, long j) {
        Object[] objArr = {view, new Integer(i), new Integer(i2), new Long(j)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 1933, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Long.TYPE}, ValueAnimator.class);
        if (result.isSupported) {
            return (ValueAnimator) result.result;
        }
        Intrinsics.checkNotNull(view, StringDecoder.decode("", ""));
        // Each cycle animates the named float property through one full turn, from 0 to 360.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 0.0f, 360.0f);
        ofFloat.setDuration(j);
        // Linear timing keeps the speed constant, so repeated cycles join without a visible
        // slowdown at each turn.
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setRepeatCount(i2);
        ofFloat.setRepeatMode(i);
        // The animator is started here, so the caller gets one that is already running and must
        // cancel it, an infinite one above all, when the view is no longer needed.
        ofFloat.start();
        String decode = StringDecoder.decode("", "");
        Intrinsics.checkNotNullExpressionValue(ofFloat, decode);
        return ofFloat;
    }

    public static final <T extends View> long getLongTag(T t) {
        Long l;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{t}, null, changeQuickRedirect, true, 1917, new Class[]{View.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        Intrinsics.checkNotNull(t, StringDecoder.decode("", ""));
        // Any tag under this key that is not a Long, including no tag at all, yields 0, so a
        // stored 0 cannot be told apart from an absent value.
        Object tag = t.getTag(R.id.j4);
        if (tag instanceof Long) {
            l = (Long) tag;
        } else {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        return 0;
    }

    public static final void loadLottieUrl(final LottieAnimationView lottieAnimationView, final String str) {
        if (PatchProxy.proxy(new Object[]{lottieAnimationView, str}, null, changeQuickRedirect, true, 1928, new Class[]{LottieAnimationView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNull(lottieAnimationView, StringDecoder.decode("", ""));
        Intrinsics.checkNotNull(str, StringDecoder.decode("", ""));
        // Registered before setAnimationFromUrl, so a failure of this load reaches this listener.
        lottieAnimationView.setFailureListener(new com.airbnb.lottie.LottieListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResult(Object obj) {
                if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 1936, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The cast assumes Lottie passes a Throwable to failure listeners.
                handleFailure((Throwable) obj);
            }

            public final void handleFailure(Throwable th) {
                if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 1935, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                LottieAnimationView view = lottieAnimationView;
                // The message ends with the URL that failed; the Throwable itself is not included.
                String message = StringDecoder.decode("", "") + str;
                String simpleName = view.getClass().getSimpleName();
                Intrinsics.checkNotNullExpressionValue(simpleName, StringDecoder.decode("", ""));
                // Logs only when this flag is on; otherwise the failure is dropped without a
                // trace.
                if (ScreenUtils2.isFeatureEnabled()) {
                    Logger.Channel taggedLogger = Logger.root.tag(StringDecoder.decode("", ""));
                    String name = Thread.currentThread().getName();
                    String line = "[" + simpleName + StringDecoder.decode("", "") + message;
                    // The final line reads: thread name in brackets, then an opening bracket, the
                    // view's simple class name, a separator and the message.
                    taggedLogger.log("[" + name + "]" + line);
                }
            }
        });
        lottieAnimationView.setAnimationFromUrl(str);
    }

    public static final <T extends View> void setLongTag(T t, long j) {
        Long valueOf;
        if (!PatchProxy.proxy(new Object[]{t, new Long(j)}, null, changeQuickRedirect, true, 1918, new Class[]{View.class, Long.TYPE}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNull(t, StringDecoder.decode("", ""));
            valueOf = Long.valueOf(j);
            // A boxed Long is needed so that getLongTag's instanceof check matches; a tag stored
            // as an Integer would read back as 0.
            t.setTag(R.id.j4, valueOf);
        }
    }
}
