/*
 * Shows a settings dialog that cannot be cancelled and plays a sound when created. It fills in the
 * avatar, user name, coin text and a timeout label from AppSettings, and wires two switches and
 * eight tappable items. onViewCreated turns off cancelling and then calls setupViews, which reads
 * every view through the binding supplied by getBindingInflater. The first switch writes the
 * verbose-logging flag, runs dismissCallback and posts a SettingsChangedEvent on the default
 * EventBus; the second only writes the cache flag through ToggleSettingListener. Each tappable
 * item gets a 300 ms debounced listener that receives this dialog and then opens a child dialog,
 * exits or dismisses.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.AppContextHolder;
import app.core.AppSettings;
import app.core.BaseBindingDialogFragment;
import app.core.AppUtils;
import app.core.ResourceUtils;
import app.core.BusUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.core.OptionsBuilder;
import app.core.SettingsChangedEvent;
import app.core.SettingsItemBinding;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import kotlin.Unit;
import com.bumptech.glide.load.model.GlideUrl;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Settings dialog
 */
public final class SettingsDialog extends BaseBindingDialogFragment<SettingsItemBinding> {

    /**
     * Static hook that PatchProxy checks at the start of each method below; while it is null, the
     * original bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static factory; its DefaultConstructorMarker constructor only forwards to the no-arg one.
     */
    public static final Factory Companion = new Factory(null);
    
    /**
     * It starts as the shared no-op, so the first switch can invoke it without a null check.
     */
    public Function0<Unit> dismissCallback = (Function0)EmptyAction.INSTANCE;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3139, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
          return;
        }
        
        super.onCreate(savedInstanceState);
        // A new SoundPlayer plays R.raw.n each time onCreate runs, including when the fragment is
        // re-created.
        new SoundPlayer(IdiomApp.getInstance()).play(R.raw.n);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3140, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
          return;
        }
        
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        // getDialog can be null, for example when the fragment is not shown as a dialog; then only
        // setupViews runs.
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Back presses and outside taps no longer close the dialog, which leaves closing to
            // the listeners wired in setupViews. Clearing the cancel listener drops any listener
            // set earlier.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }
        // setupViews reaches every view through getBinding, so it runs here, once the view exists,
        // and not in onCreate.
        this.setupViews();
    }
    
    public final void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3141, new Class[0], Void.TYPE).isSupported) {
          return;
        }
        
        TouchScaleHelper.attachTouchEffect(((SettingsItemBinding)this.getBinding()).closeIcon);
        TouchScaleHelper.attachTouchEffect(((SettingsItemBinding)this.getBinding()).levelItem);
        TextView levelView = ((SettingsItemBinding)this.getBinding()).levelItem;
        // The number and the suffix are joined directly: a timeout of 300 gives "300" followed by
        // the text of R.string.bd.
        String levelText = String.valueOf(AppSettings.getTimeoutMs()) + AppUtils.getString(R.string.bd);
        Intrinsics.checkNotNullExpressionValue(levelText, StringDecoder.decode("", ""));
        levelView.setText((CharSequence)levelText);
        ShapeableImageView avatarView = ((SettingsItemBinding)this.getBinding()).avatarImage;
        Intrinsics.checkNotNullExpressionValue(avatarView, StringDecoder.decode("", ""));
        // Glide.with the application context ties this request to the application lifecycle rather
        // than to this dialog's.
        Context context = BusUtils.getAppContext();
        String imageUrl = AppSettings.getSessionInfo().imageUrl;
        Drawable placeholder = ResourceUtils.getDrawable(R.drawable.f);
        OptionsBuilder options = new OptionsBuilder();
        RequestBuilder request = Glide.with(context).load(imageUrl).apply(options);
        // When ResourceUtils returns no drawable, no placeholder is set.
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        request.load(new GlideUrl(imageUrl)).into(avatarView);
        ((SettingsItemBinding)this.getBinding()).userNameText.setText((CharSequence)AppSettings.getSessionInfo().userName);
        ((SettingsItemBinding)this.getBinding()).timeText.setText((CharSequence)AppUtils.getFormattedString(R.string.dn, new Object[]{AppSettings.getSessionInfo().coins}));
        
        // All seven of these text items are underlined, and every one of them also gets a click
        // listener below.
        TextView[] underlinedViews = new TextView[]{
                ((SettingsItemBinding)this.getBinding()).levelItem,
                ((SettingsItemBinding)this.getBinding()).labelText,
                ((SettingsItemBinding)this.getBinding()).descriptionText,
                ((SettingsItemBinding)this.getBinding()).titleText,
                ((SettingsItemBinding)this.getBinding()).subtitleText,
                ((SettingsItemBinding)this.getBinding()).valueText,
                ((SettingsItemBinding)this.getBinding()).statusText};
        
        for(int index = 0, count = underlinedViews.length; index < count; ++index) {
            TextView textView = underlinedViews[index];
            // 8 is the underline text flag
            int flags = textView.getPaint().getFlags() | 8;
            // The OR adds the underline bit and keeps whatever flags the paint already has.
            textView.getPaint().setFlags(flags);
        }
        
        ((SettingsItemBinding)this.getBinding()).firstSwitch.setChecked(AppSettings.isVerboseLogging());
        ((SettingsItemBinding)this.getBinding()).firstSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            // The listener is attached only after setChecked restores the saved state, so that
            // restore does not fire it; it reacts to later changes.
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{button, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3154, new Class[]{CompoundButton.class, boolean.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The flag is written before the callback and the event fire, so a handler that
                // reads AppSettings.isVerboseLogging sees the new state.
                AppSettings.setVerboseLogging(isChecked);
                // With the default EmptyAction this does nothing; a callback set through
                // setDismissCallback runs on every toggle.
                getDismissCallback().invoke();
                EventBus.getDefault().post(new SettingsChangedEvent());
            }
        }));

        ((SettingsItemBinding)this.getBinding()).secondSwitch.setChecked(AppSettings.isCacheEnabled());
        ((SettingsItemBinding)this.getBinding()).secondSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)ToggleSettingListener.INSTANCE);
        // Each item gets its own listener with a 300 ms window, kept per view in its tag.
        // descriptionText opens the R.string.dl web dialog, subtitleText the R.string.c5 one,
        // labelText a RedeemDialog and titleText an IntroDialog. valueText exits, statusText shows
        // RewardDialog, levelItem the progress dialog, and closeIcon dismisses.
        View clickView = (View)((SettingsItemBinding)this.getBinding()).descriptionText;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedShowInfoDialogClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).subtitleText;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedShowConfirmDialogClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).labelText;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedShowPickerDialogClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).titleText;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedShowDialogClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).valueText;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedExitClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).statusText;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedShowCallbackDialogClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).levelItem;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedShowSelectDialogClick(clickView, 300L, this)));
        clickView = (View)((SettingsItemBinding)this.getBinding()).closeIcon;
        clickView.setOnClickListener((View.OnClickListener)(new DebouncedDismissClick(clickView, 300L, this)));
    }

    /**
     * checkNotNullParameter rejects null by throwing. The new callback replaces the old one
     * instead of being added to it, and the first switch runs it on each toggle.
     */
    public final void setDismissCallback(Function0<Unit> callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 3138, new Class[]{Function0.class}, Void.TYPE).isSupported) {
          return;
        }

        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        dismissCallback = callback;
    }

    /**
     * The first switch's listener reads this each time it fires, so a replacement takes effect on
     * the next toggle.
     */
    public final Function0<Unit> getDismissCallback() {
        return dismissCallback;
    }

    public static final class Factory {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Every call returns a new dialog that has not been shown; the caller shows it.
         */
        public final SettingsDialog create() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3143, new Class[0], SettingsDialog.class);
            if (result.isSupported) {
                return (SettingsDialog) result.result;
            }
            return new SettingsDialog();
        }

        public Factory() {
        }

        /**
         * The marker argument is ignored; Companion is built through this constructor with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, SettingsItemBinding> getBindingInflater() {
        // Always returns the same shared BindingInflater instance.
        return (Function3)BindingInflater.INSTANCE;
    }
}
