/*
 * Shows a non-cancelable dialog built on PluginPanelBinding, with two buttons and a title text
 * that holds two blue, clickable link phrases. onViewCreated does all of the wiring: it styles the
 * dialog window, updates several SettingsStore values, attaches the button listeners and builds
 * the spanned title. Callers register outcome callbacks with setOnPositiveClick and
 * setOnNegativeClick. Each button requests dismissal first and then calls its callback with the
 * fragment, if one is set. Tapping either link opens a WebViewDialog in the child fragment
 * manager. Instances come from newInstance, which forwards to Companion.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.ui.dialog.WebViewDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class HintDialogFragment extends BaseBindingDialogFragment<PluginPanelBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared factory holder. The DefaultConstructorMarker constructor receives null here and
     * simply delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Called with this fragment after the primary button requests dismissal. It stays null until
     * setOnPositiveClick is called, and in that case a tap only dismisses.
     */
    public Function1<? super HintDialogFragment, Unit> onPositiveClick;
    /**
     * Called with this fragment after the secondary button requests dismissal. When it is null, a
     * tap only dismisses.
     */
    public Function1<? super HintDialogFragment, Unit> onNegativeClick;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A patch that handles this call replaces the whole setup below.
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3616,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        // Throws if view is null, before any setup takes effect.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        DialogLauncher.showFragment$default(this, false, false, 3, null);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stops back presses and outside touches from cancelling, so in this class only the
            // two button listeners dismiss the dialog.
            dialog.setCancelable(false);
        }
        Dialog cancelDialog = getDialog();
        if (cancelDialog != null) {
            cancelDialog.setOnCancelListener(CancelListener.INSTANCE);
        }
        Dialog windowDialog = getDialog();
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Color 0 is fully transparent, so only the inflated layout's own background
                    // is visible.
                    decorView.setBackgroundColor(0);
                }
            }
        }
        SettingsStore.getInstance().setDebugEnabled(true);
        SettingsStore settings = SettingsStore.getInstance();
        // Stores the current page size plus one as the volume level. For example, a page size of
        // 20 gives a volume level of 21.
        settings.setVolumeLevel(settings.getPageSize() + 1);
        ((PluginPanelBinding) this.getBinding()).primaryButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3619, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // On confirm, this sets the confirmed flag and stores the retry count plus one as
                // the bitrate before dismissing.
                SettingsStore.getInstance().setConfirmed(true);
                SettingsStore store = SettingsStore.getInstance();
                store.setBitrate(store.getRetryCount() + 1);
                // Dismissal is requested before the callback runs, so the callback cannot count on
                // the dialog still being shown.
                HintDialogFragment.this.dismiss();
                // Reads the field through the static accessor. A null result means no callback was
                // set, and nothing more happens.
                Function1 callback = HintDialogFragment.access$getOnPositiveClick$p(HintDialogFragment.this);
                if (callback != null) {
                    callback.invoke(HintDialogFragment.this);
                }
            }
        });
        ((PluginPanelBinding) this.getBinding()).secondaryButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onClick(View it) {
                if (PatchProxy.proxy(new Object[]{it}, this, changeQuickRedirect, false, 3620, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                SettingsStore store = SettingsStore.getInstance();
                // The negative path stores the thread count plus one as the cache size and leaves
                // the confirmed flag untouched.
                store.setCacheSize(store.getThreadCount() + 1);
                HintDialogFragment.this.dismiss();
                Function1 callback = HintDialogFragment.access$getOnNegativeClick$p(HintDialogFragment.this);
                if (callback != null) {
                    callback.invoke(HintDialogFragment.this);
                }
            }
        });
        // Resource af supplies the whole sentence. The link phrases from resources dy and dz must
        // occur within it.
        SpannableString text = new SpannableString(this.getResources().getString(R.string.af));
        String fullText = text.toString();
        Intrinsics.checkNotNullExpressionValue(fullText, StringDecoder.decode("", ""));
        Context context = this.getContext();
        // Throws if the fragment has no context at this point.
        Intrinsics.checkNotNull(context);
        String firstLink = context.getString(R.string.dy);
        Intrinsics.checkNotNullExpressionValue(firstLink, StringDecoder.decode("", ""));
        Context secondContext = this.getContext();
        Intrinsics.checkNotNull(secondContext);
        String secondLink = secondContext.getString(R.string.dz);
        Intrinsics.checkNotNullExpressionValue(secondLink, StringDecoder.decode("", ""));
        // Finds the first case-sensitive match starting from index 0. If a phrase is missing, the
        // result is -1 and the setSpan calls below reject the negative start. For example, text
        // "Read Terms and Privacy" with the phrase "Terms" gives start1 5 and end1 10, with the
        // end exclusive.
        int start1 = StringsKt.indexOf(fullText, firstLink, 0, false);
        int end1 = start1 + firstLink.length();
        int start2 = StringsKt.indexOf(fullText, secondLink, 0, false);
        int end2 = secondLink.length() + start2;
        int linkColor = Color.BLUE;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // widen the span. Both phrases get the same blue.
        text.setSpan(new ForegroundColorSpan(linkColor), start1, end1, 33);
        text.setSpan(new ForegroundColorSpan(linkColor), start2, end2, 33);
        ((PluginPanelBinding) this.getBinding()).titleText.setText((CharSequence) text);
        // These clickable spans receive taps only because LinkMovementMethod is installed on
        // titleText afterwards. The highlight color of 0 then hides the pressed-link highlight.
        text.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 3621, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
                SettingsStore store = SettingsStore.getInstance();
                // Stores the cache limit plus one as the max-items value. This write happens even
                // when no activity is attached.
                store.setMaxItemsValue(store.getCacheLimit() + 1);
                // The web dialog is opened only while the fragment is attached to an activity.
                if (HintDialogFragment.this.getActivity() != null) {
                    Fragment fragment = HintDialogFragment.this;
                    // The web dialog for the first phrase receives the string from resource dl,
                    // while the second phrase uses c5.
                    BaseBindingDialogFragment dialogFragment = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""),
                            AppUtils.getString(R.string.dl));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
                    // Each tap uses the current time in milliseconds as the tag, so repeated taps
                    // show separately tagged dialogs in the child fragment manager.
                    dialogFragment.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 3622, new Class[]{TextPaint.class}, void.class).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                // Turns off the default link underline, so the phrase shows only the blue from its
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, start1, end1, 33);
        text.setSpan(new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 3623, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(widget, StringDecoder.decode("", ""));
                SettingsStore store = SettingsStore.getInstance();
                // The second phrase stores the start page plus one as the sample rate, then opens
                // the same kind of dialog with resource c5.
                store.setSampleRate(store.getStartPage() + 1);
                if (HintDialogFragment.this.getActivity() != null) {
                    Fragment fragment = HintDialogFragment.this;
                    BaseBindingDialogFragment dialogFragment = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""),
                            AppUtils.getString(R.string.c5));
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.decode("", ""));
                    dialogFragment.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 3624, new Class[]{TextPaint.class}, void.class).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                ds.setUnderlineText(false);
            }
        }, start2, end2, 33);
        ((PluginPanelBinding) this.getBinding()).titleText.setMovementMethod(LinkMovementMethod.getInstance());
        ((PluginPanelBinding) this.getBinding()).titleText.setText((CharSequence) text);
        ((PluginPanelBinding) this.getBinding()).titleText.setHighlightColor(0);
    }

    /**
     * Replaces any earlier callback. A null argument throws before the field changes.
     */
    public final void setOnPositiveClick(Function1<? super HintDialogFragment, Unit> onClick) {
        if (PatchProxy.proxy(new Object[]{onClick}, this, changeQuickRedirect, false, 3614,
                new Class[]{Function1.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(onClick, StringDecoder.decode("", ""));
        this.onPositiveClick = onClick;
    }

    /**
     * Replaces any earlier negative callback. A null argument throws and leaves the field
     * unchanged.
     */
    public final void setOnNegativeClick(Function1<? super HintDialogFragment, Unit> onClick) {
        if (PatchProxy.proxy(new Object[]{onClick}, this, changeQuickRedirect, false, 3615,
                new Class[]{Function1.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(onClick, StringDecoder.decode("", ""));
        this.onNegativeClick = onClick;
    }

    /**
     * Static read access used by the anonymous listeners. It returns the field as it is, which may
     * be null.
     */
    public static final Function1 access$getOnPositiveClick$p(HintDialogFragment fragment) {
        return fragment.onPositiveClick;
    }

    public static final Function1 access$getOnNegativeClick$p(HintDialogFragment fragment) {
        return fragment.onNegativeClick;
    }

    /**
     * Static entry point that forwards to Companion.newInstance unless a patch supplies the
     * instance.
     */
    public static final HintDialogFragment newInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3617, new Class[0],
                HintDialogFragment.class);
        if (proxy.isSupported) {
            return (HintDialogFragment) proxy.result;
        }
        return Companion.newInstance();
    }

    /**
     * Returns the single shared BindingInflater rather than creating a new one on each call.
     */
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, PluginPanelBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final HintDialogFragment newInstance() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3618,
                    new Class[0], HintDialogFragment.class);
            if (proxy.isSupported) {
                return (HintDialogFragment) proxy.result;
            }
            // The new fragment has no callbacks, so callers set them after creating it.
            return new HintDialogFragment();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
