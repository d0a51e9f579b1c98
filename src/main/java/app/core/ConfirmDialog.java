/*
 * Shows a confirm/cancel dialog built from a view binding. onViewCreated attaches debounced
 * listeners to both buttons, which dismiss the dialog and then call confirmAction or cancelAction.
 * Callers replace those no-op defaults through the setters, and because the listeners read the
 * fields at click time, setting them any time before a tap works. The message joins two string
 * resources with the second part coloured, and view creation logs an analytics event.
 */
package app.core;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseBindingDialogFragment<ConfirmDialogBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
   public static final Companion Companion = new Companion(null);

    /**
     * Shared no-op lambdas serve as defaults so the listeners never invoke null when a caller sets
     * nothing.
     */
    public Function0<Unit> cancelAction = EmptyCancelAction.INSTANCE;
    public Function0<Unit> confirmAction = EmptyConfirmAction.INSTANCE;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3523, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
            super.onViewCreated(view, bundle);
            View view2 = getBinding().confirmButton;
            // Both buttons use a 500 ms debounce, and each listener keeps this dialog so it can
            // dismiss it and fetch the matching action.
            view2.setOnClickListener(new ConfirmClickListener(view2, 500, this));
            View view3 = getBinding().cancelButton;
            view3.setOnClickListener(new CancelClickListener(view3, 500, this));
            TextView textView = getBinding().messageView;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(AppUtils.getString(R.string.ep));
            int parseColor = Color.parseColor(StringDecoder.decode("", ""));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(parseColor);
            // Captured before the second string is appended, so the span covers only that part: a
            // 10-char first part and a 6-char second give a span from 10 to 16.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(AppUtils.getString(R.string.eq));
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
            // The builder is wrapped in an immutable SpannedString before it is handed to the
            // view.
            textView.setText(new SpannedString(spannableStringBuilder));
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), null);
        }
    }

    public final void setConfirmAction(Function0<Unit> function0) {
        if (!PatchProxy.proxy(new Object[]{function0}, this, changeQuickRedirect, false, 3522, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            // Null is rejected here, so confirmAction always stays non-null.
            Intrinsics.checkNotNullParameter(function0, StringDecoder.decode("", ""));
            this.confirmAction = function0;
        }
    }

    public final void setCancelAction(Function0<Unit> function0) {
        if (!PatchProxy.proxy(new Object[]{function0}, this, changeQuickRedirect, false, 3521, new Class[]{Function0.class}, Void.TYPE).isSupported) {
            // Same null check as the confirm setter, keeping cancelAction callable by the
            // listener.
            Intrinsics.checkNotNullParameter(function0, StringDecoder.decode("", ""));
            this.cancelAction = function0;
        }
    }

    public final Function0<Unit> getCancelAction() {
        return this.cancelAction;
    }

    public final Function0<Unit> getConfirmAction() {
        return this.confirmAction;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ConfirmDialogBinding> getBindingInflater() {
        return ConfirmDialogBindingInflater.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;


        public final ConfirmDialog newInstance() {
            // A patch may supply the instance; otherwise a fresh dialog with no-op actions is
            // built.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3524, new Class[0], ConfirmDialog.class);
            return proxy.isSupported ? (ConfirmDialog) proxy.result : new ConfirmDialog();
        }
       public Companion() {
       }

       /**
        * Kotlin synthetic constructor used by the static Companion field; the marker argument is
        * ignored.
        */
       public Companion(DefaultConstructorMarker constructorMarker) {
           this();
       }
    }
}
