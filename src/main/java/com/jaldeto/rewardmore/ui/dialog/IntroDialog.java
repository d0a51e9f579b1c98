/*
 * Non-cancelable dialog fragment that plays a sound when created, then fills its IntroBinding
 * views with a background image, the app's version name and a formatted message, and wires a
 * debounced close button that dismisses it. getBindingInflater hands the base class a shared
 * function reference that calls IntroBinding.inflate. setupContent reads views through getBinding,
 * so it runs from onViewCreated, once the view exists. Most methods first ask PatchProxy whether a
 * loaded patch handles the call; if so, the original body is skipped or the patch's result is
 * returned.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.BaseBindingDialogFragment;
import app.core.AppUtils;
import app.core.BusUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import core.IntroBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.ScreenUtils2;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;

import kotlin.jvm.functions.Function3;

public final class IntroDialog extends BaseBindingDialogFragment<IntroBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared Companion instance through which callers obtain new dialogs via newInstance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds a plain IntroDialog with no arguments unless a patch supplies the instance
         * instead.
         */
        public final IntroDialog newInstance() {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2994, new Class[0], IntroDialog.class);
            if (patchProxyResult.isSupported) {
                return (IntroDialog) patchProxyResult.result;
            }
            return new IntroDialog();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The sound plays after super.onCreate. A new SoundPlayer on the application instance is
        // built each time a dialog is created.
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 2991, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 2992, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
            super.onViewCreated(view, bundle);
            Dialog dialog = getDialog();
            // getDialog can be null when the fragment is not shown as a dialog, so the cancel
            // setup is guarded. With cancelable false, back presses and outside taps do not close
            // it, which leaves the close button as the dismissal path set here.
            if (dialog != null) {
                dialog.setCancelable(false);
                dialog.setOnCancelListener((DialogInterface.OnCancelListener) null);
            }
            setupContent();
        }
    }

    public final void setupContent() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2993, new Class[0], Void.TYPE).isSupported) {
            // The close button gets a touch-scale effect and a listener with a 300 ms window, so a
            // quick double tap dismisses only once.
            View view = getBinding().closeButton;
            TouchScaleHelper.attachTouchEffect(view);
            view.setOnClickListener(new IntroDialog$setupContent$$inlined$setDebouncedClickListener$default$1(view, 300, this));
            getBinding().backgroundView.setBackgroundResource(R.mipmap.c);
            getBinding().versionText.setText(ScreenUtils2.getVersionName(BusUtils.getAppContext()));
            // The app name string is passed as both format arguments, so both receive the same
            // value.
            getBinding().messageText.setText(AppUtils.getFormattedString(R.string.m, AppUtils.getString(com.qq.e.R.string.app_name), AppUtils.getString(com.qq.e.R.string.app_name)));
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, IntroBinding> getBindingInflater() {
        // Returns the shared stateless function reference rather than creating one per call.
        return IntroDialog$bindingInflater$1.INSTANCE;
    }

    public static final class IntroDialog$bindingInflater$1 extends FunctionReferenceImpl implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final IntroDialog$bindingInflater$1 INSTANCE = new IntroDialog$bindingInflater$1();

        public IntroDialog$bindingInflater$1() {
            // Arity 3 matches inflate(LayoutInflater, ViewGroup, boolean). The name and signature
            // strings describe the referenced function for Kotlin's function-reference support.
            super(3, IntroBinding.class, StringDecoder.decode("", ""), StringDecoder.decode("", ""), 0);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 2997, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result;
            }
            // Generic entry point that unboxes the third argument, so a null or non-Boolean value
            // throws here, and then delegates to the typed overload.
            return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
        }

        public final IntroBinding invoke(LayoutInflater p1, ViewGroup p2, boolean p3) {
            // The boolean is boxed as a Byte, 1 or 0, for the patch argument array.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{p1, p2, new Byte(p3 ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 2996, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, IntroBinding.class);
            if (proxy.isSupported) {
                return (IntroBinding) proxy.result;
            }
            // Only the inflater is null-checked; the parent and attach flag pass straight through
            // to IntroBinding.inflate.
            Intrinsics.checkNotNullParameter(p1, StringDecoder.decode("", ""));
            return IntroBinding.inflate(p1, p2, p3);
        }
    }
}
