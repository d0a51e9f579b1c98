/*
 * Binds each ArcRange level row of a RedWithdrawDialog list and decides what a tap on that row
 * does. bindItem fills the texts from the item's ratio and start, shades the row against
 * AppSettings.getThreshold(), and installs two 300 ms throttled click listeners that both end in
 * performWithdraw. performWithdraw rejects ratios below the threshold and otherwise asks
 * buildStatusText for a blocking message. An empty message opens a RewardDialogFragment whose
 * dismissal submits or requests a withdrawal depending on checkWithdrawTime. The emptyHint text
 * opens a ConfirmDialog, and any other text is shown as a message. Amounts are
 * AppSettings.getCacheTtl() times the ratio, stored through setCacheSize before the dialog reads
 * them back.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.core.ArcRange;
import app.core.AppConfig;
import app.core.AppSettings;
import app.core.AppUtils;
import app.core.ResourceUtils;
import app.core.BindingAdapter;
import app.core.DebugMode;
import app.core.Analytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.LayoutHelper;
import app.core.LevelItemBinding;
import timber.log.Timber;
import app.core.NumberFormatter;
import app.core.AmountFormatter;
import app.core.StringDecoder;
import kotlin.text.StringsKt;
import app.core.TimeUtils;
import app.core.TouchScaleHelper;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RedWithdrawItemDelegate extends BindingAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Owning dialog; its child fragment manager hosts the popups opened here, and it receives the
     * final submit, request or dismiss call.
     */
    public final RedWithdrawDialog dialog;
    /**
     * Read once per delegate. buildStatusText returns this exact string for a too-small amount,
     * and performWithdraw compares by equality to choose the ConfirmDialog path.
     */
    public final String emptyHint = AppUtils.getString(com.hx.question.xgw.R.string.be);

    public RedWithdrawItemDelegate(RedWithdrawDialog dialog) {
        super(ItemBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
        this.dialog = dialog;
    }

    /**
     * Static bridge used by the click listeners. It forwards to performWithdraw, where actionType
     * is false from the content area and the stored tag flag from the info area.
     */
    public static final void onItemClick(RedWithdrawItemDelegate delegate, ArcRange item, boolean actionType) {
        if (PatchProxy.proxy(new Object[]{delegate, item, new Byte(actionType ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3043, new Class[]{RedWithdrawItemDelegate.class, ArcRange.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        delegate.performWithdraw(item, actionType);
    }

    /**
     * Typed binding called through the untyped override. Example: a ratio of 0.5 shows
     * formatNumber(50.0) as the score, and with getCacheTtl() at 2000 the title shows
     * AmountFormatter.format(1000).
     */
    public void bindItem(LevelItemBinding binding, ArcRange item, int position) {
        if (PatchProxy.proxy(new Object[]{binding, item, new Integer(position)}, this, changeQuickRedirect, false, 3038, new Class[]{LevelItemBinding.class, ArcRange.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("", ""));
        TextView textView = binding.scoreText;
        String str3 = NumberFormatter.formatNumber(item.getRatio() * 100) + StringDecoder.decode("", "");
        Intrinsics.checkNotNullExpressionValue(str3, StringDecoder.decode("", ""));
        textView.setText(str3);
        // The long cast truncates toward zero: a ttl of 333 and a ratio of 0.5 give 166.5, which
        // is passed as 166.
        binding.titleText.setText(AmountFormatter.format((long) (AppSettings.getCacheTtl() * item.getRatio())));
        TextView textView2 = binding.levelBadge;
        // A start of 0 is displayed as 1, so no badge shows level 0.
        String valueOf = new StringBuilder()
                .append(item.getStart() == 0 ? 1 : item.getStart())
                .append(StringDecoder.decode("", "")).toString();
        Intrinsics.checkNotNullExpressionValue(valueOf, StringDecoder.decode("", ""));
        textView2.setText(valueOf);
        // Rows whose ratio is at or below the threshold get one background, and rows above it get
        // the other.
        if (AppSettings.getThreshold() >= item.getRatio()) {
            binding.infoLayout.setBackgroundResource(com.hx.question.xgw.R.drawable.ay);
        } else {
            binding.infoLayout.setBackgroundResource(com.hx.question.xgw.R.drawable.ax);
        }
        // Three-way shading by exact comparison. The row equal to the threshold and rows below it
        // stay fully opaque, rows above are dimmed to 0.7 alpha, and each case sets its own colour
        // on the included profile.
        if (AppSettings.getThreshold() == item.getRatio()) {
            binding.getRootLayout().setAlpha(1.0f);
            binding.includedProfile.getDelegate().setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        } else if (AppSettings.getThreshold() < item.getRatio()) {
            binding.getRootLayout().setAlpha(0.7f);
            binding.includedProfile.getDelegate().setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        } else {
            binding.getRootLayout().setAlpha(1.0f);
            binding.includedProfile.getDelegate().setBackgroundColor(Color.parseColor(StringDecoder.decode("", "")));
        }
        TouchScaleHelper.attachTouchEffect(binding.infoLayout);
        View infoView = binding.infoLayout;
        // Each bind installs fresh listeners that replace the previous ones, so a view always acts
        // on the item it was last bound to.
        infoView.setOnClickListener(new ThrottledToggleClickListener(infoView, 300L, binding, this, item));
        View contentView = binding.contentLayout;
        contentView.setOnClickListener(new ThrottledDialogClickListener(contentView, 300L, this, item));
    }

    /**
     * Reports the tap with the item's ratio, then picks one outcome in this order: ratio below
     * threshold, empty status text, emptyHint text, any other text.
     */
    public final void performWithdraw(ArcRange item, boolean actionType) {
        boolean z;
        if (PatchProxy.proxy(new Object[]{item, new Byte(actionType ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3039, new Class[]{ArcRange.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(item.getRatio()));
        // A ratio strictly below the current threshold ends here with a spanned message built from
        // an image, a run sized 1.33 times and plain text; no dialog opens and buildStatusText is
        // not consulted.
        if (AppSettings.getThreshold() > item.getRatio()) {
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            LayoutHelper.INSTANCE.showSpanned(new SpannedString(new SpannableStringBuilder().append(StringDecoder.decode("", ""), new ImageSpan(ResourceUtils.getDrawable(com.hx.question.xgw.R.drawable.c9)), 17).append(StringDecoder.decode("", ""), new RelativeSizeSpan(1.3333334f), 17).append(StringDecoder.decode("", ""))));
            return;
        }
        // An empty string means no condition blocks this level.
        String text = buildStatusText(item);
        if (text.length() != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            // The amount is stored before the dialog is created, because newInstance here and the
            // dismiss callback both read it back through getCacheSize(). Example: a ttl of 2000
            // and a ratio of 0.5 store 1000.
            AppSettings.setCacheSize((long) (AppSettings.getCacheTtl() * item.getRatio()));
            RewardDialogFragment fragment = RewardDialogFragment.Companion.newInstance(AppSettings.getCacheSize(), true);
            // The confirm callback logs only when actionType was true, which only the info-area
            // listener can pass.
            fragment.setOnConfirmCallback(new ConditionalLogAction(actionType));
            // Runs when the reward dialog is dismissed. It re-reads the stored amount, then calls
            // submitWithdraw on the dialog when checkWithdrawTime accepts it, and requestWithdraw
            // otherwise.
            final class LambdaWithdraw extends Lambda implements Function0 {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object invoke() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3052, new Class[0], Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3051, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    Analytics.reportStringEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    long cacheSize = AppSettings.getCacheSize();
                    if (RedWithdrawItemDelegate.canWithdrawAt(RedWithdrawItemDelegate.this, cacheSize)) {
                        RedWithdrawItemDelegate.getDialog(RedWithdrawItemDelegate.this).submitWithdraw(cacheSize);
                    } else {
                        RedWithdrawItemDelegate.getDialog(RedWithdrawItemDelegate.this).requestWithdraw(cacheSize);
                    }
                }

                public LambdaWithdraw() {
                    super(0);
                }
            }
            fragment.setOnDismissCallback(new LambdaWithdraw());
            FragmentManager parentFragmentManager = RedWithdrawItemDelegate.this.dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, StringDecoder.decode("", ""));
            // A millisecond timestamp serves as the fragment tag.
            fragment.show(parentFragmentManager, String.valueOf(System.currentTimeMillis()));
        } else if (Intrinsics.areEqual(emptyHint, text)) {
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            ConfirmDialog confirmDialog = ConfirmDialog.factory.newInstance();
            // Confirming this dialog dismisses the whole RedWithdrawDialog.
            final class LambdaDismiss extends Lambda implements Function0 {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object invoke() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3054, new Class[0], Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3053, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    RedWithdrawItemDelegate.getDialog(RedWithdrawItemDelegate.this).dismiss();
                }

                public LambdaDismiss() {
                    super(0);
                }
            }
            confirmDialog.setOnConfirm(new LambdaDismiss());
            FragmentManager parentFragmentManager2 = this.dialog.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager2, StringDecoder.decode("", ""));
            confirmDialog.show(parentFragmentManager2, String.valueOf(System.currentTimeMillis()));
        } else {
            // Any other text is the blocking reason itself: it is sent as the event value and
            // shown to the user.
            Analytics.reportPairEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), text);
            LayoutHelper.INSTANCE.showMessage(text);
        }
    }

    /**
     * Static accessor used by the dismiss callback; it only forwards to checkWithdrawTime.
     */
    public static final boolean canWithdrawAt(RedWithdrawItemDelegate delegate, long size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{delegate, new Long(size)}, null, changeQuickRedirect, true, 3044, new Class[]{RedWithdrawItemDelegate.class, Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return delegate.checkWithdrawTime(size);
    }

    /**
     * Returns the first blocking reason for the item, or an empty string when withdrawal may
     * proceed. level is getMaxRetries() minus one and is compared with item.getStart(). Items with
     * an empty category only need the level and a minimum amount. Other items also pass a
     * time-window check and a per-key count map.
     */
    public final String buildStatusText(ArcRange item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3041, new Class[]{ArcRange.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String str;
        int level = AppSettings.getMaxRetries() - 1;
        long days = AppSettings.getTimeoutMs();
        if (item.isCategoryEmpty()) {
            // Example: a level of 2 and a start of 5 put the difference 3 into the message.
            if (level < item.getStart()) {
                str = StringDecoder.decode("", "") + (item.getStart() - level) + StringDecoder.decode("", "");
            } else if (AmountFormatter.toYuan((long) (AppSettings.getCacheTtl() * item.getRatio())) >= 0.1) {
                str = "";
            } else {
                str = emptyHint;
            }
        } else if (level < item.getStart()) {
            if (level == item.getStart()) {
                str = StringDecoder.decode("", "") + (item.getStart() - level) + StringDecoder.decode("", "") + NumberFormatter.formatNumber(item.getRatio() * 100) + StringDecoder.decode("", "");
            } else {
                str = StringDecoder.decode("", "") + (item.getStart() - level) + StringDecoder.decode("", "");
            }
        } else if (TimeUtils.isWithinWindow(System.currentTimeMillis(), ((Number) AppSettings.getTimestampList().get(0)).longValue())) {
            str = StringDecoder.decode("", "");
        } else {
            // Only the first map of the list is read; its values are counts compared against 5.
            Map<String, Integer> countMap = (Map) AppSettings.getMapList().get(0);
            // Number of keys whose count has reached 5
            int reachedCount;
            if (countMap.isEmpty()) {
                reachedCount = 0;
            } else {
                reachedCount = 0;
                for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
                    if (entry.getValue().intValue() >= 5) {
                        reachedCount++;
                    }
                }
            }
            // Fewer than two keys at 5 or more means the count requirement is still open. Two or
            // more fall through to the messages that use 36 minus getTimeoutMs().
            if (reachedCount < 2) {
                HashMap<String, Integer> appList = (HashMap) AppSettings.getMapList().get(0);
                // Keeps only keys whose count is at least 5, in the source map's iteration order.
                Map<String, Integer> keywordMap = new LinkedHashMap<>();
                for (Map.Entry<String, Integer> entry2 : appList.entrySet()) {
                    if (entry2.getValue().intValue() >= 5) {
                        keywordMap.put(entry2.getKey(), entry2.getValue());
                    }
                }
                if (keywordMap.isEmpty()) {
                    // No key has reached 5 yet. The message shows how many remain for today's key:
                    // a count of 3 gives 5 - 3 = 2, and a missing key counts as 0. The percent
                    // comes from the dialog, not from the item.
                    str = StringDecoder.decode("", "") + (5 - (appList.get(TimeUtils.getDateKey()) != null ? appList.get(TimeUtils.getDateKey()).intValue() : 0)) + StringDecoder.decode("", "") + NumberFormatter.formatNumber(dialog.getPercent() * 100) + StringDecoder.decode("", "");
                } else {
                    if (keywordMap.size() == 1) {
                        // Pick the greatest key of the filtered entries
                        Iterator<Map.Entry<String, Integer>> it = keywordMap.entrySet().iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        String acc = it.next().getKey();
                        while (it.hasNext()) {
                            String e = it.next().getKey();
                            if (acc.compareTo(e) < 0) {
                                acc = e;
                            }
                        }
                        // With a single qualifying key that equals today's key, a shorter message
                        // carrying only the dialog's percent is returned at once.
                        if (Intrinsics.areEqual(acc, TimeUtils.getDateKey())) {
                            return StringDecoder.decode("", "") + NumberFormatter.formatNumber(dialog.getPercent() * 100) + StringDecoder.decode("", "");
                        }
                    }
                    // Otherwise the same remaining-count message as in the case with no qualifying
                    // key is built.
                    str = StringDecoder.decode("", "") + (5 - (appList.get(TimeUtils.getDateKey()) != null ? appList.get(TimeUtils.getDateKey()).intValue() : 0)) + StringDecoder.decode("", "") + NumberFormatter.formatNumber(dialog.getPercent() * 100) + StringDecoder.decode("", "");
                }
            } else if (level == item.getStart()) {
                // Example: getTimeoutMs() of 30 puts 36 - 30 = 6 into the message.
                str = StringDecoder.decode("", "") + (36 - days) + StringDecoder.decode("", "") + NumberFormatter.formatNumber(item.getRatio() * 100) + StringDecoder.decode("", "");
            } else {
                str = StringDecoder.decode("", "") + (36 - days) + StringDecoder.decode("", "");
            }
        }
        return str;
    }

    /**
     * Applies three gates in order; any failure logs in debug mode, reports an app event and
     * returns false. The settings mode must be 1. AppSettings.getSessionLimit() must fall in one
     * of the getRangeList() ranges. size must fall in one of the getIdRangeList() ranges.
     */
    public final boolean checkWithdrawTime(long size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(size)}, this, changeQuickRedirect, false, 3040, new Class[]{Long.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (AppConfig.getInstance().getSettings().getMode() != 1) {
            String obj = StringDecoder.decode("", "");
            if (DebugMode.isEnabled()) {
                Timber.Tree tag = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String detail = StringDecoder.decode("", "");
                String message = "[" + obj + StringDecoder.decode("", "") + detail;
                tag.d("[" + threadName + "]" + message);
            }
            Analytics.reportAppEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + AppConfig.getInstance().getSettings().getMode());
            return false;
        }
        List rangeList = AppConfig.getInstance().getSettings().getRangeList();
        String obj2 = StringDecoder.decode("", "");
        if (DebugMode.isEnabled()) {
            Timber.Tree tag2 = Timber.tag(StringDecoder.decode("", ""));
            String threadName = Thread.currentThread().getName();
            String detail = StringDecoder.decode("", "") + rangeList;
            String message = "[" + obj2 + StringDecoder.decode("", "") + detail;
            tag2.d("[" + threadName + "]" + message);
        }
        // Each entry holds a lower and an upper bound
        boolean z = false;
        if (rangeList.size() >= 0) {
            int count = rangeList.size();
            for (int i = 0; i < count; i++) {
                // Each entry is split on a separator into two bounds. A bound that is not a number
                // throws NumberFormatException, and an entry with fewer than two parts throws
                // IndexOutOfBoundsException.
                List bounds = StringsKt.split((CharSequence) rangeList.get(i), new String[]{StringDecoder.decode("", "")}, false, 0);
                // Both ends are inclusive: bounds of 3 and 7 accept limits 3 through 7. The first
                // matching range ends the search.
                if (AppSettings.getSessionLimit() >= Integer.parseInt((String) bounds.get(0))
                        && AppSettings.getSessionLimit() <= Integer.parseInt((String) bounds.get(1))) {
                    z = true;
                    break;
                }
            }
        }
        if (!z) {
            String obj3 = StringDecoder.decode("", "");
            if (DebugMode.isEnabled()) {
                Timber.Tree tag3 = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String detail = StringDecoder.decode("", "") + AppSettings.getSessionLimit();
                String message = "[" + obj3 + StringDecoder.decode("", "") + detail;
                tag3.d("[" + threadName + "]" + message);
            }
            Analytics.reportAppEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + AppSettings.getSessionLimit());
            return false;
        }
        List idList = AppConfig.getInstance().getSettings().getIdRangeList();
        String obj4 = StringDecoder.decode("", "");
        if (DebugMode.isEnabled()) {
            Timber.Tree tag4 = Timber.tag(StringDecoder.decode("", ""));
            String threadName = Thread.currentThread().getName();
            String detail = StringDecoder.decode("", "") + idList;
            String message = "[" + obj4 + StringDecoder.decode("", "") + detail;
            tag4.d("[" + threadName + "]" + message);
        }
        boolean z2 = false;
        if (idList.size() >= 0) {
            int count = idList.size();
            for (int i = 0; i < count; i++) {
                List bounds = StringsKt.split((CharSequence) idList.get(i), new String[]{StringDecoder.decode("", "")}, false, 0);
                // The same inclusive test applied to size as a long: bounds of 100 and 500 accept
                // both 100 and 500.
                if (size >= Long.parseLong((String) bounds.get(0)) && size <= Long.parseLong((String) bounds.get(1))) {
                    z2 = true;
                    break;
                }
            }
        }
        if (!z2) {
            String obj5 = StringDecoder.decode("", "");
            if (DebugMode.isEnabled()) {
                Timber.Tree tag5 = Timber.tag(StringDecoder.decode("", ""));
                String threadName = Thread.currentThread().getName();
                String detail = StringDecoder.decode("", "");
                String message = "[" + obj5 + StringDecoder.decode("", "") + detail;
                tag5.d("[" + threadName + "]" + message);
            }
            Analytics.reportAppEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + size);
            return false;
        }
        // Reached only when all three gates pass.
        return true;
    }

    @Override
    public void bindItem(ViewBinding binding, Object item, int position) {
        if (PatchProxy.proxy(new Object[]{binding, item, new Integer(position)}, this, changeQuickRedirect, false, 3042, new Class[]{ViewBinding.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        bindItem((LevelItemBinding) binding, (ArcRange) item, position);
    }

    /**
     * Static accessor that the local callbacks use to reach the owning dialog.
     */
    public static final RedWithdrawDialog getDialog(RedWithdrawItemDelegate delegate) {
        return delegate.dialog;
    }
}
