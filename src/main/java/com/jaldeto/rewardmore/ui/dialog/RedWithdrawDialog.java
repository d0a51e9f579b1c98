/*
 * Shows the withdraw dialog: a balance, a prize hint, a title with a 60-minute window and a
 * non-scrolling list of withdraw tiers taken from AppConfig. onViewCreated runs setupViews, which
 * wires the buttons and then calls refreshViews and initRecycler. When the show flag in the
 * arguments is true, startItemAnimation highlights the tier matching AppSettings' threshold with a
 * guide overlay, and keeps the overlay's controller in callback. A withdrawal goes from
 * submitWithdraw through a confirm dialog to requestWithdraw; on success it updates AppSettings,
 * refreshes the views and shows a result dialog whose dismissal also closes this one. Config
 * events from the event bus refresh the views while a view exists.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.question.xgw.R;
import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.AppSettings;
import app.core.BaseBindingDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.core.ComponentBinder;
import app.core.ConfigEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.BusUtils;
import app.core.AppUtils;
import app.core.Event;
import app.core.EventReporter2;
import app.core.ViewStep;
import kotlin.jvm.internal.Lambda;
import app.core.StepOptions;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.NumberFormatter;
import app.core.AmountFormatter;
import kotlin.TuplesKt;
import app.core.ProgressListener;
import app.core.RedWithdrawBinding;
import app.core.ArcRange;
import app.core.SoundPlayer;
import app.core.CachedScreenUtils;
import app.core.StatusBarHelper;
import app.core.StringDecoder;
import app.core.AppUtils;
import app.core.TimeUtils;
import app.core.ToastHelper;
import app.core.LayoutHelper;
import app.core.TransitionBuilder;
import app.core.EventBusSubscriber;
import kotlin.Unit;
import app.core.ViewUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EventBusSubscriber
public final class RedWithdrawDialog extends BaseBindingDialogFragment<RedWithdrawBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String ARG_FLAG_KEY = StringDecoder.formatNumber("", "");

    public static final Companion Companion = new Companion(null);
    /**
     * Each Lazy computes its value on the first getValue and keeps it. So the items are read from
     * the config once per dialog instance, and refreshViews reuses that same list.
     */
    public final Lazy showFlagLazy;
    public final Lazy itemsLazy;
    public final Lazy percentLazy;
    public final Lazy adapterLazy;
    /**
     * Holds the guide overlay's controller built in startItemAnimation, and is null until then.
     * LottieClickListener dismisses the guide through it.
     */
    public Event callback;

    public RedWithdrawDialog() {
        final class ShowFlagFunction extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3089,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return readShowFlag();
            }

            public final Boolean readShowFlag() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3088,
                        new Class[0], Boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                BaseBundle arguments = RedWithdrawDialog.this.getArguments();
                // With no arguments the flag is false. getBoolean also gives false when the key is
                // absent.
                return arguments != null ? arguments.getBoolean(StringDecoder.formatNumber("", "")) : false;
            }

            public ShowFlagFunction() {
                super(0);
            }
        }
        showFlagLazy = LazyFactory.lazy(new ShowFlagFunction());
        itemsLazy = LazyFactory.lazy(RedWithdrawDialog$ItemsFunction.INSTANCE);
        final class PercentFunction extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3087,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return computePercent();
            }

            public final Double computePercent() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3086,
                        new Class[0], Double.class);
                if (result.isSupported) {
                    return (Double) result.result;
                }
                List<ArcRange> list = RedWithdrawDialog.readItems(RedWithdrawDialog.this);
                if (list != null) {
                    // 取第一个未设置区间的档位
                    ArcRange bean = null;
                    Iterator<ArcRange> it = list.iterator();
                    while (it.hasNext()) {
                        ArcRange next = it.next();
                        // Returns the ratio of the first tier whose isCategoryEmpty is false. For
                        // tiers [empty, non-empty 0.3, non-empty 0.5] the result is 0.3; with no
                        // such tier, or with null items, it is 0.0.
                        if (!next.isCategoryEmpty()) {
                            bean = next;
                            break;
                        }
                    }
                    if (bean != null) {
                        return bean.getRatio();
                    }
                    return 0.0;
                }
                return 0.0;
            }

            public PercentFunction() {
                super(0);
            }
        }
        percentLazy = LazyFactory.lazy(new PercentFunction());
        final class AdapterFunction extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3085,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return createAdapter();
            }

            public final RedWithdrawItemDelegate createAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3084,
                        new Class[0], RedWithdrawItemDelegate.class);
                if (result.isSupported) {
                    return (RedWithdrawItemDelegate) result.result;
                }
                // The adapter is created on the first getAdapter call and filled with the items if
                // they exist; refreshViews replaces them again later.
                RedWithdrawItemDelegate adapter = new RedWithdrawItemDelegate(RedWithdrawDialog.this);
                List list = RedWithdrawDialog.readItems(RedWithdrawDialog.this);
                if (list != null) {
                    adapter.replaceItems(list);
                }
                return adapter;
            }

            public AdapterFunction() {
                super(0);
            }
        }
        adapterLazy = LazyFactory.lazy(new AdapterFunction());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3063,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, with theme R.style.gt.
        setStyle(0, R.style.gt);
        // The sound plays on every fragment creation, including when the fragment is recreated.
        new SoundPlayer(IdiomApp.getInstance()).playRaw(R.raw.n);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3064,
                new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, StringDecoder.formatNumber("", ""));
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        FragmentActivity activity = getActivity();
        // The toast is skipped when the fragment has no activity.
        if (activity != null) {
            ToastHelper.show(StringDecoder.formatNumber("", ""), activity, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateUserInfo(ConfigEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3073,
                new Class[]{ConfigEvent.class}, void.class).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(event, StringDecoder.formatNumber("", ""));
        // The views are refreshed only while a view exists; events that arrive at other times are
        // ignored.
        if (getView() != null) {
            refreshViews();
        }
    }

    public final void startItemAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3072, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Posted to the list, so it runs after the list has laid out its children.
        getBinding().recycler.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3092, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                // 找到与当前档位金额一致的条目并为其显示引导
                Iterator<ArcRange> iterator = RedWithdrawDialog.readAdapter(RedWithdrawDialog.this)
                        .getItemList().iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    ArcRange ricItem = iterator.next();
                    // This is an exact double comparison: a tier matches only if its ratio equals
                    // the threshold exactly, and the first match wins.
                    if (AppSettings.getThreshold() == ricItem.getRatio()) {
                        break;
                    }
                    index++;
                }
                // If no tier matches, no guide is shown and callback stays null.
                if (index == -1) {
                    return;
                }
                // The tier's position in the adapter list is used as the RecyclerView child index.
                View childAt = RedWithdrawDialog.this.getBinding().recycler.getChildAt(index);
                View img = childAt.findViewById(R.id.rr);
                int[] itemLocation = new int[2];
                // The screen positions captured here are reused later by PositionTask when the
                // overlay is placed.
                childAt.getLocationOnScreen(itemLocation);
                int[] iconLocation = new int[2];
                img.getLocationOnScreen(iconLocation);
                RedWithdrawDialog dialog = RedWithdrawDialog.this;
                // The built guide is stored in callback. LayoutListener sets up the overlay views
                // once they are ready, and GuideChangeListener stops this dialog from being
                // cancelled while the guide shows.
                RedWithdrawDialog.setCallback(dialog, ComponentBinder.bindFragment(dialog)
                        .withTag(StringDecoder.formatNumber("", ""))
                        .setCancelable(true)
                        .anchor(RedWithdrawDialog.this.getBinding().getRoot())
                        .setTransition(TransitionBuilder.create()
                                .addStepWithOptions(childAt, ViewStep.Shape.ROUND_RECTANGLE,
                                        AppUtils.getDimensionPixelOffset(R.dimen.sc), 0,
                                        new StepOptions.Builder().build())
                                .setEnabled(false)
                                .setEnterAnimation(AnimationUtils.loadAnimation(IdiomApp.getInstance(), R.anim.bc))
                                .setExitAnimation(AnimationUtils.loadAnimation(IdiomApp.getInstance(), R.anim.bd))
                                .setLayout(R.layout.f2)
                                .setConfig(new RedWithdrawDialog$GuideTask$LayoutListener(RedWithdrawDialog.this,
                                        img, itemLocation, childAt, iconLocation)))
                        .config(new RedWithdrawDialog$GuideTask$GuideChangeListener(RedWithdrawDialog.this))
                        .build());
            }
        });
    }

    public final void showResultDialog(long moneyDiff) {
        if (PatchProxy.proxy(new Object[]{new Long(moneyDiff)}, this, changeQuickRedirect, false, 3070,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        // getHost is null when the fragment is detached, for example if the withdraw request
        // returns after the dialog has closed; then no result dialog is shown.
        if (getHost() != null) {
            RedWithdrawResultDialog resultDialog = RedWithdrawResultDialog.tag.newInstance(moneyDiff, true);
            final class DismissFunction extends Lambda implements Function0 {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Object invoke() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3091,
                            new Class[0], Object.class);
                    if (result.isSupported) {
                        return result.result;
                    }
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3090, new Class[0],
                            void.class).isSupported) {
                        return;
                    }
                    // Closing the result dialog also closes the withdraw dialog.
                    RedWithdrawDialog.this.dismiss();
                }

                public DismissFunction() {
                    super(0);
                }
            }
            resultDialog.setDismissCallback(new DismissFunction());
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.formatNumber("", ""));
            resultDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public final void submitWithdraw(long moneyDiff) {
        if (PatchProxy.proxy(new Object[]{new Long(moneyDiff)}, this, changeQuickRedirect, false, 3065,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        // The confirmation dialog comes first, and only its confirm action sends the request.
        WithdrawConfirmDialog dlg = WithdrawConfirmDialog.cache.newInstance(false);
        final class ConfirmFunction extends Lambda implements Function0 {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3100,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3099, new Class[0],
                        void.class).isSupported) {
                    return;
                }
                // Passes on the amount captured by submitWithdraw unchanged.
                RedWithdrawDialog.this.requestWithdraw(moneyDiff);
            }

            public ConfirmFunction() {
                super(0);
            }
        }
        dlg.setConfirmAction(new ConfirmFunction());
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, StringDecoder.formatNumber("", ""));
        dlg.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    public final boolean getShowFlag() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3059,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (Boolean) showFlagLazy.getValue();
    }

    public final List<ArcRange> getItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3060,
                new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return (List) itemsLazy.getValue();
    }

    public final double getPercent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3061,
                new Class[0], double.class);
        if (result.isSupported) {
            return (Double) result.result;
        }
        return ((Number) percentLazy.getValue()).doubleValue();
    }

    public final String getPrizeText() {
        // A boxed zero, used when today's entry is missing from the map.
        Number zero = 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3071,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // This value is checked against the ranges of tiers whose category is empty. For example,
        // maxRetries 4 gives 3, which matches a tier with start 1 and end 5.
        int probabilityPercent = AppSettings.getMaxRetries() - 1;
        long matchProgress = AppSettings.getTimeoutMs();
        List<ArcRange> bean = getItems();
        Unit unit;
        if (bean != null) {
            for (ArcRange item : bean) {
                if (item.isCategoryEmpty()) {
                    int start = item.getStart();
                    // Both ends of the range are inclusive, and the first matching tier returns at
                    // once.
                    if (probabilityPercent <= item.getEnd() && start <= probabilityPercent) {
                        return StringDecoder.formatNumber("", "") + probabilityPercent
                                + StringDecoder.formatNumber("", "")
                                + NumberFormatter.formatNumber(item.getRatio() * 100)
                                + StringDecoder.formatNumber("", "");
                    }
                }
            }
            // Reached only when the list is non-null and no range matched; unit then records that
            // the list existed.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Null items give an empty hint.
        if (unit == null) {
            return "";
        }
        String text;
        // When TimeUtils.isWithinWindow holds for the current time and the first stored timestamp,
        // a fixed message is used instead of the count-based ones.
        if (TimeUtils.isWithinWindow(System.currentTimeMillis(),
                ((Number) AppSettings.getTimestampList().get(0)).longValue())) {
            text = StringDecoder.formatNumber("", "");
        } else {
            Map<String, Integer> checkoutUtils2 = (Map) AppSettings.getMapList().get(0);
            // 统计已达到 5 次的日期数
            int finishedCount;
            if (checkoutUtils2.isEmpty()) {
                finishedCount = 0;
            } else {
                finishedCount = 0;
                for (Map.Entry<String, Integer> entry : checkoutUtils2.entrySet()) {
                    // A day counts when its value is at least 5, so {d1:5, d2:3, d3:7} gives 2.
                    if (((Number) entry.getValue()).intValue() >= 5) {
                        finishedCount++;
                    }
                }
            }
            // Fewer than two counted days selects the remaining-count messages. Two or more
            // selects the message built from 36 minus the timeout setting.
            if (finishedCount < 2) {
                // Rereads the same first map; only the entries with a value of at least 5 are
                // kept, in iteration order.
                HashMap<String, Integer> map = (HashMap) AppSettings.getMapList().get(0);
                Map<String, Integer> filtered = new LinkedHashMap<>();
                for (Map.Entry<String, Integer> entry : map.entrySet()) {
                    if (((Number) entry.getValue()).intValue() >= 5) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                if (filtered.isEmpty()) {
                    StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.formatNumber("", ""));
                    Number todayCount = map.get(TimeUtils.getDateKey());
                    // The remaining count is 5 minus today's entry, so 3 gives 2 and a missing
                    // entry gives 5. The percent is getPercent times 100, so 0.3 is formatted as
                    // 30.
                    text = stringBuilder.append(5 - (todayCount != null ? todayCount : zero).intValue())
                            .append(StringDecoder.formatNumber("", ""))
                            .append(NumberFormatter.formatNumber(getPercent() * 100))
                            .append(StringDecoder.formatNumber("", ""))
                            .toString();
                } else {
                    // Because fewer than two days counted, filtered holds at most one entry here.
                    // The loop finds its greatest key by String.compareTo, which is that single
                    // key, and returns the short message if it is today's key.
                    if (filtered.size() == 1) {
                        Iterator<Map.Entry<String, Integer>> iterator = filtered.entrySet().iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        String maxKey = iterator.next().getKey();
                        while (iterator.hasNext()) {
                            String key = iterator.next().getKey();
                            if (maxKey.compareTo(key) < 0) {
                                maxKey = key;
                            }
                        }
                        if (Intrinsics.areEqual(maxKey, TimeUtils.getDateKey())) {
                            return StringDecoder.formatNumber("", "")
                                    + NumberFormatter.formatNumber(getPercent() * 100)
                                    + StringDecoder.formatNumber("", "");
                        }
                    }
                    // Reached when the one counted day is not today; the text is built the same
                    // way as when no day counted.
                    StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.formatNumber("", ""));
                    Number todayCount = map.get(TimeUtils.getDateKey());
                    text = stringBuilder.append(5 - (todayCount != null ? todayCount : zero).intValue())
                            .append(StringDecoder.formatNumber("", ""))
                            .append(NumberFormatter.formatNumber(getPercent() * 100))
                            .append(StringDecoder.formatNumber("", ""))
                            .toString();
                }
            } else {
                // With a timeout setting of 30, the number shown before the percent is 6.
                text = StringDecoder.formatNumber("", "") + (36 - matchProgress)
                        + StringDecoder.formatNumber("", "")
                        + NumberFormatter.formatNumber(getPercent() * 100) + StringDecoder.formatNumber("", "");
            }
        }
        return text;
    }

    public final RedWithdrawItemDelegate getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3062,
                new Class[0], RedWithdrawItemDelegate.class);
        if (result.isSupported) {
            return (RedWithdrawItemDelegate) result.result;
        }
        return (RedWithdrawItemDelegate) adapterLazy.getValue();
    }

    public final void refreshViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3067, new Class[0],
                void.class).isSupported) {
            return;
        }
        getBinding().balanceText
                .setText(AmountFormatter.format((double) AppSettings.getOffsetValue() / 100));
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so the hint text is parsed as HTML.
        getBinding().prizeTipText.setText(HtmlCompat.fromHtml(getPrizeText(), 0));
        List<ArcRange> list = getItems();
        if (list != null) {
            // The first call also creates the adapter, so initRecycler later attaches an adapter
            // that already holds the items.
            getAdapter().replaceItems(list);
        }
    }

    public final void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3066, new Class[0],
                void.class).isSupported) {
            return;
        }
        StatusBarHelper.initStatusBarFragment$default(this, true, false, 2, null);
        ViewUtilsKt.hide(getBinding().closeView);
        ViewUtilsKt.hide(getBinding().ruleText);
        // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG, added to the existing flags.
        getBinding().ruleText
                .setPaintFlags(getBinding().ruleText.getPaintFlags() | 8);
        View toggleView = getBinding().toggleView;
        toggleView.setOnClickListener(new RedWithdrawDialog$IntroClickListener(toggleView, 300L, this));
        View closeView = getBinding().closeView;
        closeView.setOnClickListener(new RedWithdrawDialog$CloseClickListener(closeView, 300L, this));
        View ruleView = getBinding().ruleText;
        ruleView.setOnClickListener(new RedWithdrawDialog$RuleClickListener(ruleView, 300L, this));
        // 活动结束时间为开始时间后 60 分钟
        long endTime = TimeUtils.addMinutes(AppSettings.getLastSeenTime(), 60);
        // Both times are formatted from the last-seen time (the start, and the start plus 60
        // minutes), joined with no separator and inserted into the R.string.e9 format.
        getBinding().titleText
                .setText(HtmlCompat.fromHtml(AppUtils.getFormattedString(R.string.e9,
                        TimeUtils.format(AppSettings.getLastSeenTime(), StringDecoder.formatNumber("", "")) + ""
                                + TimeUtils.format(endTime, StringDecoder.formatNumber("", ""))), 0));
        // refreshViews runs before initRecycler: it fills the balance, the hint and the adapter,
        // and initRecycler then attaches that adapter and may start the guide.
        refreshViews();
        initRecycler();
    }

    /**
     * 请求提现接口，成功后更新余额并展示结果弹窗
     */
    public final void requestWithdraw(long moneyDiff) {
        if (PatchProxy.proxy(new Object[]{new Long(moneyDiff)}, this, changeQuickRedirect, false, 3069,
                new Class[]{long.class}, void.class).isSupported) {
            return;
        }
        AdManager.INSTANCE.getItem(moneyDiff, StringDecoder.formatNumber("", ""), new ProgressListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgress(long j) {
                if (PatchProxy.proxy(new Object[]{new Long(j)}, this, changeQuickRedirect, false, 3103,
                        new Class[]{long.class}, void.class).isSupported) {
                    return;
                }
                // On success the amount j is added to the buffer size and delayMs goes up by one,
                // before the views are refreshed.
                AppSettings.setBufferSize(AppSettings.getBufferSize() + j);
                AppSettings.setDelayMs(AppSettings.getDelayMs() + 1);
                // The views are refreshed first, and then the result dialog is shown for the same
                // amount j.
                RedWithdrawDialog.dispatchRefresh(RedWithdrawDialog.this);
                RedWithdrawDialog.dispatchShowResult(RedWithdrawDialog.this, j);
                EventReporter2.INSTANCE.reportLongWithStrings(j, String.valueOf(AppSettings.getThreshold()),
                        StringDecoder.formatNumber("", ""), StringDecoder.formatNumber("", ""));
                CachedScreenUtils.getInstance().dismiss();
            }

            @Override
            public void onFail(String reason) {
                if (PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 3104,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(reason, StringDecoder.formatNumber("", ""));
                // The failure reason is shown as a toast, and the dialog stays open.
                LayoutHelper.INSTANCE.showToast(reason);
            }
        });
    }

    public final void initRecycler() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3068, new Class[0],
                void.class).isSupported) {
            return;
        }
        RecyclerView recyclerView = getBinding().recycler;
        Context context = BusUtils.getAppContext();
        LinearLayoutManager linearLayoutManager = new RedWithdrawDialog$initRedWithDrawItem$1(context);
        // Orientation 1 is RecyclerView.VERTICAL.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recycler.setAdapter(getAdapter());
        // Only a dialog opened with the show flag set plays the second sound and starts the guide.
        if (getShowFlag()) {
            new SoundPlayer(IdiomApp.getInstance()).playRaw(R.raw.j);
            startItemAnimation();
        }
    }

    /**
     * These static bridges let the inner and nested classes reach this instance's methods and its
     * callback field.
     */
    public static final void dispatchShowResult(RedWithdrawDialog dialog, long moneyDiff) {
        if (PatchProxy.proxy(new Object[]{dialog, new Long(moneyDiff)}, null, changeQuickRedirect, true, 3075,
                new Class[]{RedWithdrawDialog.class, long.class}, void.class).isSupported) {
            return;
        }
        dialog.showResultDialog(moneyDiff);
    }

    public static final RedWithdrawItemDelegate readAdapter(RedWithdrawDialog dialog) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3076,
                new Class[]{RedWithdrawDialog.class}, RedWithdrawItemDelegate.class);
        if (result.isSupported) {
            return (RedWithdrawItemDelegate) result.result;
        }
        return dialog.getAdapter();
    }

    public static final void dispatchRefresh(RedWithdrawDialog dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3074,
                new Class[]{RedWithdrawDialog.class}, void.class).isSupported) {
            return;
        }
        dialog.refreshViews();
    }

    public static final List readItems(RedWithdrawDialog dialog) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3078,
                new Class[]{RedWithdrawDialog.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return dialog.getItems();
    }

    public static final boolean readShowFlag(RedWithdrawDialog dialog) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog}, null, changeQuickRedirect, true, 3077,
                new Class[]{RedWithdrawDialog.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return dialog.getShowFlag();
    }

    public static final Event getCallback(RedWithdrawDialog dialog) {
        return dialog.callback;
    }

    /**
     * Stores the guide controller built in startItemAnimation.
     */
    public static final void setCallback(RedWithdrawDialog dialog, Event listener) {
        dialog.callback = listener;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RedWithdrawBinding> getBindingInflater() {
        // Returns the shared, stateless inflater that creates RedWithdrawBinding.
        return RedWithdrawDialog$BindingInflater.INSTANCE;
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Stores showFlag in the new dialog's arguments. A null value is stored as null, which
         * getBoolean reads back as false.
         */
        public final RedWithdrawDialog newInstance(Boolean showFlag) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{showFlag}, this, changeQuickRedirect, false, 3079,
                    new Class[]{Boolean.class}, RedWithdrawDialog.class);
            if (result.isSupported) {
                return (RedWithdrawDialog) result.result;
            }
            RedWithdrawDialog instance = new RedWithdrawDialog();
            instance.setArguments(BundleKt.bundleOf(TuplesKt.to(StringDecoder.formatNumber("", ""),
                    showFlag)));
            return instance;
        }

        public Companion() {
        }

        /**
         * This overload only delegates to the no-argument constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
