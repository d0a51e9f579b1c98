/*
 * Non-cancelable dialog fragment showing a beating heart, a formatted message and confirm and
 * cancel buttons, built on HeartDialogBinding. onViewCreated locks the dialog against back presses
 * and outside touches, loads the enter animation and then calls setupContent, which fills the
 * views, wires both buttons and starts the animation. Confirm runs the onConfirm callback and then
 * dismisses; cancel reports an analytics event and then dismisses. Every method first calls
 * PatchProxy.proxy and, when that reports isSupported, returns its result instead of running its
 * own body.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.utils.HeartBeatAnimatorUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.StringCompanionObject;

public final class HeartDialog extends BaseBindingDialogFragment<HeartDialogBinding> {
    /**
     * Static, so shared by every instance; each method of this class passes it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to a callback that does nothing, so confirming works even when no caller sets one.
     */
    public Function0<Unit> onConfirm = NoOpCallback.INSTANCE;
    /**
     * Loaded in onViewCreated and started on contentLayout by setupContent; null until the view
     * exists.
     */
    public Animation enterAnimation;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Plain factory that puts no arguments in a Bundle, so onConfirm has to be set on the
         * returned instance; a fragment recreated by the framework starts again with the no-op
         * default.
         */
        public HeartDialog newInstance() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2402, new Class[0], HeartDialog.class);
            if (proxy.isSupported) {
                return (HeartDialog) proxy.result;
            }

            return new HeartDialog();
        }

        public Companion() {}

        /**
         * Takes a marker argument that it ignores and only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2399, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 2400, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and the
        // lock is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches no longer close it, and no cancel listener runs, so
            // only the two buttons dismiss the dialog.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // Must be loaded before setupContent, which starts it on contentLayout.
        this.enterAnimation = AnimationUtils.loadAnimation(BusUtils.getAppContext(), R.anim.br);
        setupContent();
    }

    /**
     * 设置内容
     */
    public final void setupContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Given the view's lifecycle, not the fragment's; getViewLifecycleOwner throws when there
        // is no view yet, so this needs onViewCreated to have run.
        HeartBeatAnimatorUtils heartBeatAnimator = new HeartBeatAnimatorUtils(getViewLifecycleOwner().getLifecycle());
        heartBeatAnimator.startHeartBeat(getBinding().heartImage);
        // R.string.n is used as a format filled with one argument: AppSettings.getFileName() when
        // it is non-empty, otherwise the text of R.string.cj.
        String hintMsg = AppUtils.getString(R.string.n);
        TextView messageText = getBinding().messageText;
        // TextUtils.isEmpty treats a null name and an empty one alike, so both fall back to
        // R.string.cj.
        if (!TextUtils.isEmpty(AppSettings.getFileName())) {
            StringCompanionObject formats = StringCompanionObject.INSTANCE;
            String hintMsg1 = String.format(hintMsg, Arrays.copyOf(new Object[]{AppSettings.getFileName()}, 1));
            Intrinsics.checkNotNullExpressionValue(hintMsg1, StringDecoder.decode("", ""));
            hintMsg = hintMsg1;
        } else {
            StringCompanionObject formats2 = StringCompanionObject.INSTANCE;
            String hintMsg2 = String.format(hintMsg, Arrays.copyOf(new Object[]{AppUtils.getString(R.string.cj)}, 1));
            Intrinsics.checkNotNullExpressionValue(hintMsg2, StringDecoder.decode("", ""));
            hintMsg = hintMsg2;
        }
        messageText.setText(hintMsg);
        View confirmButton = getBinding().confirmButton;
        // Each button ignores a second tap within 300 ms, so a quick double tap cannot run
        // onConfirm twice.
        confirmButton.setOnClickListener(new ConfirmClickListener(confirmButton, 300L, this));
        View cancelButton = getBinding().cancelButton;
        cancelButton.setOnClickListener(new CancelClickListener(cancelButton, 300L, this));
        getBinding().contentLayout.startAnimation(enterAnimation);
        // Reports an analytics event each time the content is set up, that is, each time the view
        // is created.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    public static final class ConfirmClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final long minIntervalMs;
        public final View target;
        public final HeartDialog owner;

        public ConfirmClickListener(View target, long minIntervalMs, HeartDialog owner) {
            this.target = target;
            this.minIntervalMs = minIntervalMs;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2403, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // A tap counts only if more than minIntervalMs have passed since the last counted one,
            // whose time is kept as the view's long tag; Checkable views always pass. With 300 ms:
            // a tap counted at 5000, a tap at 5200 is ignored and leaves the tag at 5000, and one
            // at 5320 counts.
            if (currentTime - ViewUtilsKt.getLongTag(target) > minIntervalMs || target instanceof Checkable) {
                ViewUtilsKt.setLongTag(target, currentTime);
                ImageView imageView = (ImageView) target;
                // onConfirm is read at click time, so the callback current at the tap is the one
                // run, and it runs before dismiss.
                owner.getOnConfirm().invoke();
                owner.dismiss();
            }
        }
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final long minIntervalMs;
        public final View target;
        public final HeartDialog owner;

        public CancelClickListener(View target, long minIntervalMs, HeartDialog owner) {
            this.target = target;
            this.minIntervalMs = minIntervalMs;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2404, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Same 300 ms gate as ConfirmClickListener, with its own tag on the cancel button.
            if (currentTime - ViewUtilsKt.getLongTag(target) > minIntervalMs || target instanceof Checkable) {
                ViewUtilsKt.setLongTag(target, currentTime);
                ImageView imageView = (ImageView) target;
                // Cancel only reports an event and dismisses; onConfirm is not called.
                Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                owner.dismiss();
            }
        }
    }

    /**
     * Kotlin function-reference object for HeartDialogBinding.inflate, handed to the base class
     * through getBindingInflater as one shared INSTANCE.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, HeartDialogBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent}, this, changeQuickRedirect, false, 2407, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // Casts and unboxes the generic arguments; a null attachToParent would throw here
            // while unboxing.
            return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
        }

        public final HeartDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2406, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeartDialogBinding.class);
            if (proxy.isSupported) {
                return (HeartDialogBinding) proxy.result;
            }
            // A null inflater throws before any inflation; parent may be null as long as
            // attachToParent is false.
            Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
            return HeartDialogBinding.inflate(inflater, parent, attachToParent);
        }
    }

    /**
     * Default onConfirm: invoke runs the empty doInvoke and returns Unit.
     */
    public static final class NoOpCallback extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final NoOpCallback INSTANCE = new NoOpCallback();

        public NoOpCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2405, new Class[0], Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            doInvoke();
            return Unit.INSTANCE;
        }

        public final void doInvoke() {
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, HeartDialogBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(Function0<Unit> value) {
        if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 2398, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // Rejects null with Kotlin's null-check exception; pass a no-op lambda to clear the
        // callback.
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode("", ""));
        this.onConfirm = value;
    }

}
