/*
 * Shows an agreement dialog that cannot be cancelled, whose body text holds two clickable spans;
 * each span opens a WebViewDialog in the child fragment manager. onViewCreated writes a few
 * SettingsStore values, turns off cancelling, then calls setupContent, which adds touch effects,
 * attaches the agree and disagree listeners and builds the text. The listeners read onAgree and
 * onDisagree through the getters only at tap time, so those callbacks must be set before a tap.
 * Each listener dismisses the dialog after its callback. The view binding comes from
 * BindingInflaterFunction.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.ui.dialog.WebViewDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AgreementDialogFragment extends BaseBindingDialogFragment<AgreementDialogBinding> {

    /**
     * Empty holder; the marker constructor just delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /*
     * 同意回调
     */
    public Function0<Unit> onAgree;
    /*
     * 不同意回调
     */
    public Function0<Unit> onDisagree;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);

        // Stores muted as true, then writes the current font size plus one as the thread count; a
        // font size of 14 stores 15.
        SettingsStore.getInstance().setMuted(true);
        int i2 = SettingsStore.getInstance().getFontSize();
        SettingsStore.getInstance().setThreadCount(i2 + 1);
        /*
         * 禁止取消：点击外部/返回键都不关闭
         */
        Dialog dialog = getDialog();
        // getDialog can return null when the fragment shows no dialog, so the cancel settings are
        // applied only when one exists.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
        }

        setupContent();
    }

    /*
     * 初始化对话内容：文案、按钮与点击处理
     */
    public final void setupContent() {
        TouchScaleHelper.attachTouchEffect(getBinding().btnAgree);
        TouchScaleHelper.attachTouchEffect(getBinding().btnDisagree);

        /*
         * 标题：带应用名
         */
        getBinding().tvTitle.setText(AppUtils.getFormattedString(R.string.e2, getString(com.qq.e.R.string.app_name)));

        /*
         * 同意/不同意按钮事件
         */
        {
            View vb2 = getBinding().btnAgree;
            // The listener keeps this fragment and a 300 ms window. It reads onAgree only when
            // tapped, so a callback set after this line still runs.
            vb2.setOnClickListener(new AgreeClickListener(vb2, 300L, this));
        }
        {
            View vb3 = getBinding().btnDisagree;
            // Uses the same 300 ms window; this listener also sets the stored disagreed flag
            // before it calls onDisagree.
            vb3.setOnClickListener(new DisagreeClickListener(vb3, 300L, this));
        }

        /*
         * 拼装协议文本，其中两段设置为可点击链接
         */
        TextView tv = getBinding().tvContent;
        // The text is built in order: b5, link b4, b6, link b_, b7. Each span covers exactly the
        // text appended right after its start index is taken.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppUtils.getString(R.string.b5));

        /* 第一个可点击链接 */
        {
            // Each click writes the stored volume plus one as the version code. It then shows a
            // WebViewDialog built with string resource dl.
            ClickableSpan clickUserAgreement = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    Intrinsics.checkNotNullParameter(v, StringDecoder.decode("", ""));
                    int i3 = SettingsStore.getInstance().getVolume();
                    SettingsStore.getInstance().setVersionCode(i3 + 1);
                    BaseBindingDialogFragment dialog = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""), AppUtils.getString(R.string.dl));
                    FragmentManager fm = AgreementDialogFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, StringDecoder.decode("", ""));
                    // The tag is the current time in milliseconds, so each show gets a fresh tag
                    // and repeated clicks add separate dialogs.
                    dialog.show(fm, String.valueOf(System.currentTimeMillis()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                    // Only the color is set and super is not called, so the link gets the cd color
                    // without the default underline.
                    ds.setColor(ResourceUtils.getColor(R.color.cd));
                }
            };
            int start = builder.length();
            builder.append(AppUtils.getString(R.string.b4));
            // SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at its start but not at
            // its end, so the b6 text appended next stays unlinked.
            builder.setSpan(clickUserAgreement, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        builder.append(AppUtils.getString(R.string.b6));

        /* 第二个可点击链接 */
        {
            // Works like the first link, but writes the stored flags value plus one as the network
            // timeout and loads string resource c5.
            ClickableSpan clickPrivacy = new ClickableSpan() {
                @Override
                public void onClick(View v) {
                    Intrinsics.checkNotNullParameter(v, StringDecoder.decode("", ""));
                    int i4 = SettingsStore.getInstance().getFlags();
                    SettingsStore.getInstance().setNetworkTimeout(i4 + 1);
                    BaseBindingDialogFragment dialog = WebViewDialog.Companion.newInstance(StringDecoder.decode("", ""), AppUtils.getString(R.string.c5));
                    FragmentManager fm = AgreementDialogFragment.this.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, StringDecoder.decode("", ""));
                    dialog.show(fm, String.valueOf(System.currentTimeMillis()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    Intrinsics.checkNotNullParameter(ds, StringDecoder.decode("", ""));
                    ds.setColor(ResourceUtils.getColor(R.color.cd));
                }
            };
            int start = builder.length();
            builder.append(AppUtils.getString(R.string.b_));
            builder.setSpan(clickPrivacy, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        builder.append(AppUtils.getString(R.string.b7));
        // The builder is copied into an immutable SpannedString before it is shown.
        tv.setText(new SpannedString(builder));
        // Without LinkMovementMethod, taps inside the TextView would not reach
        // ClickableSpan.onClick.
        getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        /*
         * 禁用长按
         */
        {
            TextView tv2 = getBinding().tvContent;
            // The shared blocker consumes every long press on the text.
            tv2.setOnLongClickListener(LongClickBlocker.INSTANCE);
        }
        {
            TextView tv3 = getBinding().tvContent;
            /*
             * 移除选择高亮
             */
            tv3.setHighlightColor(0);
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, AgreementDialogBinding> getBindingInflater() {
        // Returns the shared singleton that the base class uses to inflate AgreementDialogBinding.
        return BindingInflaterFunction.INSTANCE;
    }

    /**
     * Either callback may stay null; the listeners check for null and still dismiss the dialog.
     */
    public final void setOnDisagree(Function0<Unit> callback) {
        this.onDisagree = callback;
    }

    public final Function0<Unit> getOnAgree() {
        return this.onAgree;
    }

    public final void setOnAgree(Function0<Unit> callback) {
        this.onAgree = callback;
    }

    public final Function0<Unit> getOnDisagree() {
        return this.onDisagree;
    }
}
