/*
 * Shows a dialog that cannot be cancelled and asks the user to accept a policy. It has a body text
 * with two tappable links and confirm and cancel buttons. onViewCreated turns off cancelling and
 * calls setupViews, which wires the debounced button listeners and builds the linked text; each
 * link opens a WebViewDialog on the child fragment manager. Callers get an instance from
 * Factory.newInstance and set the callbacks with setConfirmAction and setCancelAction; each button
 * dismisses the dialog and then runs its callback, which defaults to a no-op lambda. Each method
 * first asks PatchProxy and skips its own body when that call reports isSupported.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.core.BaseBindingDialogFragment;
import app.core.BaseBindingDialogFragment;
import app.core.ResourceUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import app.core.AppUtils;
import app.core.Analytics;
import kotlin.jvm.internal.Intrinsics;
import app.core.RewardPolicyBinding;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import kotlin.Unit;
import app.core.ViewUtilsKt;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Inflates its view through getBindingInflater, and every getBinding() field used below
 * (confirmButton, cancelButton, policyText) comes from RewardPolicyBinding.
 */
public final class RewardPolicyDialog extends BaseBindingDialogFragment<RewardPolicyBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Holds newInstance, which returns a new dialog on each call unless the PatchProxy hook
     * supplies one.
     */
    public static final Factory Factory = new Factory(null);

    /**
     * The click listeners read this field through the getter at click time rather than when they
     * are built, so calling setConfirmAction after setupViews still takes effect.
     */
    public Function0<Unit> confirmAction = NoOpConfirmAction.INSTANCE;
    public Function0<Unit> cancelAction = NoOpCancelAction.INSTANCE;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When the hook reports isSupported, the method returns here and none of the view setup
        // below runs.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3291, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Throws if view is null, before the base class sees it.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        
        // Set dialog properties
        Dialog dialog = getDialog();
        // getDialog() can return null, so the cancel settings are applied only when a Dialog
        // exists.
        if (dialog != null) {
            // Back presses and outside touches no longer close the dialog, so the two buttons are
            // the only way the user can dismiss it.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        
        // Runs after super.onViewCreated, so the base class has handled the view before setupViews
        // reads getBinding().
        setupViews();
    }
    
    public final void setConfirmAction(Function0<Unit> action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 3289, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null action throws here; to clear a callback, pass a lambda that does nothing instead
        // of null.
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("", ""));
        this.confirmAction = action;
    }
    
    public final void setCancelAction(Function0<Unit> action) {
        if (PatchProxy.proxy(new Object[]{action}, this, changeQuickRedirect, false, 3290, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same null rule as setConfirmAction; the cancel button reads the stored value when it is
        // clicked.
        Intrinsics.checkNotNullParameter(action, StringDecoder.decode("", ""));
        this.cancelAction = action;
    }
    
    /**
     * Each call builds a fresh SpannableStringBuilder and fresh listeners, so a repeated call
     * replaces the text and handlers and sends the analytics event again.
     */
    public final void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TouchScaleHelper.attachTouchEffect(getBinding().confirmButton);
        TouchScaleHelper.attachTouchEffect(getBinding().cancelButton);
        
        // Confirm button with debounce
        View confirmButton = getBinding().confirmButton;
        // 500 ms is the debounce window: a second tap arriving 500 ms or less after the last
        // accepted one is ignored.
        confirmButton.setOnClickListener(new ConfirmClickListener(confirmButton, 500L, this));
        
        // Cancel button with debounce
        View cancelButton = getBinding().cancelButton;
        cancelButton.setOnClickListener(new CancelClickListener(cancelButton, 500L, this));
        
        // Policy text with clickable spans
        TextView policyText = getBinding().policyText;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppUtils.getString(R.string.bg));
        // The blank line keeps the two links on a line of their own, below the body text.
        builder.append("\n\n");
        
        // Span for the first link; LinkMovementMethod calls its onClick when the spanned text is
        // tapped.
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 3296, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
                // The dialog is built from a decoded value and the R.string.c5 text, and differs
                // from the second link only in those arguments.
                BaseBindingDialogFragment webViewDialog = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""), AppUtils.getString(R.string.c5));
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
                // The child fragment manager ties the web dialog to this dialog's lifetime. Its
                // tag comes from the current time, so shows in different milliseconds get
                // different tags.
                webViewDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 3297, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                // Both links draw with the same size and color. Because of this override, the
                // paint's default link styling set by the base class is not applied.
                ds.setTextSize(AppUtils.getDimensionPixelOffset(R.dimen.tq));
                ds.setColor(ResourceUtils.getColor(R.color.sf));
            }
        };
        
        // Worked example: if R.string.bg has 20 chars, the builder is 22 long after the newlines,
        // so the span covers from 22 to 22 plus the length of R.string.b_.
        int startIndex = builder.length();
        builder.append(AppUtils.getString(R.string.b_));
        // 17 is the value of Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start of
        // the range would join the link and text inserted at its end would not.
        builder.setSpan(userAgreementSpan, startIndex, builder.length(), 17);
        
        // Mirrors userAgreementSpan; only the R.string.dl argument and the PatchProxy ids differ.
        ClickableSpan privacySpan = new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;
            
            @Override
            public void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 3298, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
                BaseBindingDialogFragment webViewDialog = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""), AppUtils.getString(R.string.dl));
                FragmentManager childFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
                webViewDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 3299, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                ds.setTextSize(AppUtils.getDimensionPixelOffset(R.dimen.tq));
                ds.setColor(ResourceUtils.getColor(R.color.sf));
            }
        };
        
        // Measured after the first link is appended, so the second span starts right where the
        // first one ends, with no separator between them.
        int startIndex2 = builder.length();
        builder.append(AppUtils.getString(R.string.b4));
        builder.setSpan(privacySpan, startIndex2, builder.length(), 17);
        
        // Passes an immutable SpannedString copy of the builder, so later changes to the builder
        // would not change the displayed text.
        policyText.setText(new SpannedString(builder));
        // The ClickableSpans only get tap events when this movement method is set on the TextView.
        getBinding().policyText.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes long presses on the text, so no other long-click handling runs
        // on it.
        getBinding().policyText.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
        // 0 is fully transparent, so a tapped link gets no visible highlight.
        getBinding().policyText.setHighlightColor(0);
        
        // Sends one analytics event each time setupViews builds the view.
        Analytics.reportPairEvent(StringDecoder.decode("", ""), 
            StringDecoder.decode("", ""), null);
    }
    
    public final Function0<Unit> getConfirmAction() {
        return this.confirmAction;
    }

    public final Function0<Unit> getCancelAction() {
        return this.cancelAction;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RewardPolicyBinding> getBindingInflater() {
        // The base class calls the shared BindingInflater to create the RewardPolicyBinding.
        return BindingInflater.INSTANCE;
    }

    /**
     * Debounced confirm handler. The time of the last accepted click is stored as a long tag on
     * the view itself, so a listener set later on the same view would share that timestamp.
     */
    public static final class ConfirmClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final View view;
        public final long minIntervalMillis;
        public final RewardPolicyDialog dialog;

        public ConfirmClickListener(View targetView, long minInterval, RewardPolicyDialog dialogFragment) {
            this.view = targetView;
            this.minIntervalMillis = minInterval;
            this.dialog = dialogFragment;
        }

        @Override
        public final void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3294, new Class[]{View.class}, 
                    Void.TYPE).isSupported) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Ignore clicks within the minimum interval, unless the view is checkable
            if (currentTime - ViewUtilsKt.getLongTag(this.view) > this.minIntervalMillis || this.view instanceof Checkable) {
                // The timestamp is stored before anything else runs, so later taps are measured
                // from this accepted click.
                ViewUtilsKt.setLongTag(this.view, currentTime);
                TextView v = (TextView) this.view;
                Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // The dialog is dismissed first and the callback runs after, so anything the
                // callback shows appears after this dialog has begun closing.
                this.dialog.dismiss();
                this.dialog.getConfirmAction().invoke();
            }
        }
    }

    /**
     * Same debounce and order as ConfirmClickListener, but it runs cancelAction and uses its own
     * PatchProxy id.
     */
    public static final class CancelClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final View view;
        public final long minIntervalMillis;
        public final RewardPolicyDialog dialog;

        public CancelClickListener(View targetView, long minInterval, RewardPolicyDialog dialogFragment) {
            this.view = targetView;
            this.minIntervalMillis = minInterval;
            this.dialog = dialogFragment;
        }

        @Override
        public final void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3295, new Class[]{View.class}, 
                    Void.TYPE).isSupported) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Ignore clicks within the minimum interval, unless the view is checkable
            if (currentTime - ViewUtilsKt.getLongTag(this.view) > this.minIntervalMillis || this.view instanceof Checkable) {
                ViewUtilsKt.setLongTag(this.view, currentTime);
                TextView v = (TextView) this.view;
                Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                this.dialog.dismiss();
                this.dialog.getCancelAction().invoke();
            }
        }
    }

    /**
     * Stateless and shared through INSTANCE; onLongClick always reports the long press as handled.
     */
    public static final class ConsumeLongClickListener implements View.OnLongClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

        public ConsumeLongClickListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            return true;
        }
    }

    /**
     * Default confirm callback. invoke returns Unit without side effects unless the hook supplies
     * a result.
     */
    public static final class NoOpConfirmAction extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static final NoOpConfirmAction INSTANCE = new NoOpConfirmAction();

        public NoOpConfirmAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3300, new Class[0], 
                    Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // doInvoke is empty, so the only work here is returning Unit.INSTANCE.
            doInvoke();
            return Unit.INSTANCE;
        }

        public final void doInvoke() {
        }
    }


    /**
     * Default cancel callback, built the same way as NoOpConfirmAction.
     */
    public static final class NoOpCancelAction extends Lambda implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static final NoOpCancelAction INSTANCE = new NoOpCancelAction();

        public NoOpCancelAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3301, new Class[0], 
                    Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            doInvoke();
            return Unit.INSTANCE;
        }

        public final void doInvoke() {
        }
    }


    /**
     * Creates dialogs. Callers set the callbacks on the returned instance before the user can tap
     * a button.
     */
    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Factory() {
        }

        public final RewardPolicyDialog newInstance() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3293, new Class[0], 
                    RewardPolicyDialog.class);
            if (proxyResult.isSupported) {
                return (RewardPolicyDialog) proxyResult.result;
            }
            return new RewardPolicyDialog();
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one,
         * and the static Factory field uses it.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * Kotlin function reference with 3 parameters, bound to RewardPolicyBinding, that turns the
     * three generic invoke arguments into a typed inflate call.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;

        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, RewardPolicyBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, 
                    changeQuickRedirect, false, 3303, new Class[]{Object.class, Object.class, Object.class}, 
                    Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
            // The arguments are cast to LayoutInflater, ViewGroup and Boolean, so a null or
            // wrongly typed third argument throws before inflation.
            return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
        }

        public final RewardPolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
            // The boolean is passed to the hook boxed as a Byte of 1 or 0, matching the
            // Boolean.TYPE entry in the type array.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                    this, changeQuickRedirect, false, 3302,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RewardPolicyBinding.class);
            if (proxyResult.isSupported) {
                return (RewardPolicyBinding) proxyResult.result;
            }
            Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode("", ""));
            // viewGroup may be null; the boolean decides whether the binding's root is attached to
            // it.
            return RewardPolicyBinding.inflate(layoutInflater, viewGroup, attachToParent);
        }
    }
}
