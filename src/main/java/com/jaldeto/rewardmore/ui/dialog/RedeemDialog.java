/*
 * Non-cancelable dialog fragment that asks for two text inputs and checks them against two fixed
 * expected strings. A debounced cancel button dismisses it, and a debounced submit button runs
 * submit. submit shows a toast for an empty field. On an exact match of both inputs, it stores a
 * mode value and a flag in PrefsStore, chosen by IdiomApp.isFullMode, and then calls
 * sendResultBroadcast, which sends a package-restricted broadcast and dismisses. A mismatch does
 * nothing. getBindingInflater supplies a shared reference to RedeemBinding.inflate. Most methods
 * first let PatchProxy run a loaded patch in place of the original body.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BaseBindingDialogFragment;
import app.core.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.core.PrefsStore;
import core.RedeemBinding;
import app.core.SoundPlayer;
import app.core.StringDecoder;

import kotlin.jvm.functions.Function3;

public final class RedeemDialog extends BaseBindingDialogFragment<RedeemBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String labelOne = StringDecoder.decode("", "");
    public static final String labelTwo = StringDecoder.decode("", "");
    /**
     * Both inputs must equal these constants exactly for submit to act, because
     * Intrinsics.areEqual compares them with equals, so case and whitespace count.
     */
    public static final String expectedAnswer1 = StringDecoder.decode("", "");
    public static final String expectedAnswer2 = StringDecoder.decode("", "");
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds a plain RedeemDialog with no arguments unless a patch supplies the instance
         * instead.
         */
        public final RedeemDialog newInstance() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3009, new Class[0], RedeemDialog.class);
            if (patchProxyResult.isSupported) {
                return (RedeemDialog) patchProxyResult.result;
            }
            return new RedeemDialog();
        }
    }

    /**
     * Static bridge used by the submit listener. It is itself routed through PatchProxy as a
     * static call with a null receiver before calling submit.
     */
    public static final void access$submitAnswer(RedeemDialog $this) {
        if (!PatchProxy.proxy(new Object[]{$this}, (Object) null, changeQuickRedirect, true, 3008, new Class[]{RedeemDialog.class}, Void.TYPE).isSupported) {
            $this.submit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3003, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            // A new SoundPlayer on the application instance plays a sound each time a dialog is
            // created.
            new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3004, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
            super.onViewCreated(view, bundle);
            Dialog dialog = getDialog();
            // getDialog can be null when the fragment is not shown as a dialog. With cancelable
            // false, back presses and outside taps do not close it.
            if (dialog != null) {
                dialog.setCancelable(false);
                dialog.setOnCancelListener((DialogInterface.OnCancelListener) null);
            }
            bindClickListeners();
        }
    }

    public final void bindClickListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3005, new Class[0], Void.TYPE).isSupported) {
            // Both buttons get 300 ms windows, each tracked on its own view's tag, so a cancel tap
            // right after a submit tap is not blocked.
            View view = getBinding().cancelButton;
            view.setOnClickListener(new RedeemDialog$bindClickListeners$$inlined$setDebouncedClickListener$default$1(view, 300, this));
            View view2 = getBinding().submitButton;
            view2.setOnClickListener(new RedeemDialog$bindClickListeners$$inlined$setDebouncedClickListener$default$2(view2, 300, this));
        }
    }

    public final void submit() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3007, new Class[0], Void.TYPE).isSupported) {
            // The raw text is used without trimming, so a single space counts as non-empty and
            // would have to match exactly.
            String input1 = getBinding().input1.getText().toString();
            String input2 = getBinding().input2.getText().toString();
            // The first input is checked before the second, so when both are empty only the first
            // toast appears.
            if (input1.length() == 0) {
                AppUtils.showToast(AppUtils.getString(R.string.b0), 0);
            } else if (input2.length() == 0) {
                AppUtils.showToast(AppUtils.getString(R.string.b1), 0);
            } else if (Intrinsics.areEqual(expectedAnswer1, input1) && Intrinsics.areEqual(expectedAnswer2, input2)) {
                // Full mode stores 1 and true, and any other mode stores 0 and false, each with
                // its own long toast. In both cases the broadcast follows.
                if (IdiomApp.isFullMode()) {
                    Toast.makeText(getContext(), getString(R.string.d0), Toast.LENGTH_LONG).show();
                    PrefsStore.commitIntSync(1);
                    PrefsStore.saveFlag(true);
                } else {
                    Toast.makeText(getContext(), getString(R.string.cz), Toast.LENGTH_LONG).show();
                    PrefsStore.commitIntSync(0);
                    PrefsStore.saveFlag(false);
                }
                sendResultBroadcast();
            }
        }
    }

    public final void sendResultBroadcast() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3006, new Class[0], Void.TYPE).isSupported) {
            Context context = IdiomApp.getInstance();
            // setPackage limits delivery to receivers in this app's own package. The dialog is
            // dismissed only after the broadcast is sent.
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
            dismiss();
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RedeemBinding> getBindingInflater() {
        // Returns the shared stateless function reference rather than creating one per call.
        return RedeemDialog$bindingInflater$1.INSTANCE;
    }

    public static final class RedeemDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final RedeemDialog$bindingInflater$1 INSTANCE = new RedeemDialog$bindingInflater$1();

        public RedeemDialog$bindingInflater$1() {
            super(3, RedeemBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 3013, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result;
            }
            // Unboxes the third argument, so a null or non-Boolean value throws, and then
            // delegates to the typed overload.
            return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
        }

        public final RedeemBinding invoke(LayoutInflater p1, ViewGroup p2, boolean p3) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p1, p2, new Byte(p3 ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 3012, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, RedeemBinding.class);
            if (proxy.isSupported) {
                return (RedeemBinding) proxy.result;
            }
            // Only the inflater is null-checked; the parent and attach flag pass straight through
            // to RedeemBinding.inflate.
            Intrinsics.checkNotNullParameter(p1, StringDecoder.decode("", ""));
            return RedeemBinding.inflate(p1, p2, p3);
        }
    }
}
