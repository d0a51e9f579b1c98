/*
 * A withdraw dialog fragment that lists the stored PaymentRecords from AppSettings' header map,
 * sorted by descending id and paged four at a time, with tip and accumulated-value text above
 * them. The helper listener and callback classes reach it through the static bridge methods: the
 * page buttons change currentPage through updatePage, and the withdraw button starts a chain of
 * child dialogs that ends in sendWithdrawRequest. A successful request marks the record, lowers
 * ProgressTracker's accumulated value, refreshes the page and opens a success dialog whose closing
 * also closes this one. The boolean argument from Companion.newInstance controls the low-count
 * hint and the RewardDialog4 branch.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeto.rewardmore.app.IdiomApp;

import java.util.List;
import java.util.Map;

import app.core.AdManager;
import app.core.AppSettings;
import app.core.BaseBindingDialogFragment;
import app.core.BusUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.EventReporter2;
import app.core.Analytics;
import app.core.FundRecordAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.LayoutHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import app.core.NumberFormatter;
import kotlin.TuplesKt;
import app.core.PaymentRecord;
import app.core.ProgressListener;
import app.core.ProgressTracker;
import app.core.SoundPlayer;
import app.core.StatusBarHelper;
import app.core.StringDecoder;
import app.core.TouchScaleHelper;
import kotlin.Unit;
import app.core.WithdrawApi;
import app.core.WithdrawDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WxWithdrawDialog extends BaseBindingDialogFragment<WithdrawDialogBinding> {
    /**
     * This is the Bundle key under which newInstance stores the boolean flag and from which
     * argFlagLazy reads it.
     */
    public static final String ARG_KEY = StringDecoder.decode("", "");
    public static final Companion Companion = new Companion(null);
    
    /**
     * Zero-based index of the page on screen; it changes only when updatePage receives an index in
     * range, and the page listeners read it through getCurrentPage.
     */
    public int currentPage;

    /**
     * The adapter is created by the factory on the first getFundRecordAdapter call and reused
     * afterwards.
     */
    public final Lazy fundRecordAdapterLazy = LazyKt.lazy(FundRecordAdapterFactory.INSTANCE);

    public final Lazy argFlagLazy = LazyKt.lazy(new Function0<Boolean>() {
        @Override
        public Boolean invoke() {
            Bundle arguments = WxWithdrawDialog.this.getArguments();
            // A missing arguments Bundle counts as false; the value is cached after the first
            // read, so later changes to the arguments are not seen.
            return arguments != null ? arguments.getBoolean(ARG_KEY) : false;
        }
    });

    /**
     * This callback starts as the no-op action, so onDismiss can always invoke it without a null
     * check.
     */
    public kotlin.jvm.functions.Function0<Unit> onDismissCallback = NoOpAction.INSTANCE;

    // Static entry points used by the listener and callback classes of this dialog.
    public static final void onWithdrawSucceeded(WxWithdrawDialog dialog, PaymentRecord record) {
        dialog.applyWithdrawResult(record);
    }

    public static final void submitWithdraw(WxWithdrawDialog dialog, PaymentRecord record) {
        dialog.sendWithdrawRequest(record);
    }

    public static final void showConfirmDialogFor(WxWithdrawDialog dialog, PaymentRecord record) {
        dialog.showConfirmDialog(record);
    }

    public static final boolean hasArgFlag(WxWithdrawDialog dialog) {
        return dialog.isFromArgs();
    }

    public static final void showSuccessDialogFor(WxWithdrawDialog dialog, long amount) {
        dialog.showSuccessDialog(amount);
    }

    public static final void updatePageFor(WxWithdrawDialog dialog, int page) {
        dialog.updatePage(page);
    }

    public static final int getCurrentPage(WxWithdrawDialog dialog) {
        return dialog.currentPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, combined with the app theme resource.
        setStyle(0, com.hx.question.xgw.R.style.gt);
        SoundPlayer player = new SoundPlayer(IdiomApp.getInstance());
        // The sound plays in onCreate, so it plays again if the fragment is recreated.
        player.play(com.hx.question.xgw.R.raw.n);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
        super.onDismiss(dialog);
        // The callback runs after the base dismissal handling; it stays the no-op action unless
        // setOnDismissCallback replaced it.
        onDismissCallback.invoke();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, savedInstanceState);
        Analytics.reportPairEvent(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                "");
        // The views are wired only after the base setup and the open event.
        initViews();
    }

    public final void initViews() {
        StatusBarHelper.initStatusBarDialogFragment$default(this, true, false, 2, null);
        TouchScaleHelper.attachTouchEffect(getBinding().closeButton);
        TouchScaleHelper.attachTouchEffect(getBinding().withdrawButton);
        if (getDialog() != null) {
            // The back key closes this dialog through BackKeyListener instead of the default
            // handling.
            getDialog().setOnKeyListener(new BackKeyListener());
        }
        View closeButton = getBinding().closeButton;
        // All four buttons use a 300 ms click throttle.
        closeButton.setOnClickListener(new DismissClickListener(closeButton, 300L, this));
        getBinding().tipText.setText(AppSettings.getSessionInfo().text);
        // The accumulated value is divided by 100 as a double before formatting, so 12345 becomes
        // 123.45.
        getBinding().percentText.setText(NumberFormatter.formatNumber((double) ProgressTracker.getInstance().getAccumulatedMillis() / 100));
        getBinding().prevButton.setBackgroundResource(com.hx.question.xgw.R.drawable.ak);
        getBinding().nextButton.setBackgroundResource(com.hx.question.xgw.R.drawable.as);
        View prevButton = getBinding().prevButton;
        prevButton.setOnClickListener(new PrevPageClickListener(prevButton, 300L, this));
        View nextButton = getBinding().nextButton;
        nextButton.setOnClickListener(new NextPageClickListener(nextButton, 300L, this));
        View withdrawButton = getBinding().withdrawButton;
        withdrawButton.setOnClickListener(new WithdrawClickListener(withdrawButton, 300L, this));
        initFundRecord();
        showLowCountHint();
    }

    public final void initFundRecord() {
        RecyclerView recyclerView = getBinding().recyclerView;
        // Scrolling is turned off because each page shows at most four rows and paging replaces
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BusUtils.getAppContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(getFundRecordAdapter());
        // The saved page index is shown, which is page 0 on first creation because currentPage
        // starts at 0.
        updatePage(this.currentPage);
    }

    public final void showLowCountHint() {
        // The hint appears only when the retry setting is below 5 and the argument flag is set;
        // WithdrawClickListener hides it again on any accepted click.
        if (AppSettings.getMaxRetries() - 1 < 4 && isFromArgs()) {
            getBinding().lowCountHint.setVisibility(View.VISIBLE);
        }
    }

    public final FundRecordAdapter getFundRecordAdapter() {
        return (FundRecordAdapter) this.fundRecordAdapterLazy.getValue();
    }

    public final void updatePage(int page) {
        // Records sorted by id, split into pages of four.
        List displayList = CollectionsKt.chunked(CollectionsKt.sortedWith(AppSettings.getHeaderMap().values(), new RecordComparator()), 4);
        // The list is rebuilt from the map on every call. With 9 records there are 3 pages of 4, 4
        // and 1, so indexes 0 to 2 are accepted. With no records there are no pages, so even page
        // 0 is rejected and nothing changes.
        if (page >= 0 && page <= displayList.size() - 1) {
            this.currentPage = page;
            // Page 0 gets the same prev background that initViews set, and other pages get a
            // different one; the next button below does the same for the last page.
            getBinding().prevButton.setBackgroundResource(this.currentPage == 0 ? com.hx.question.xgw.R.drawable.ak : com.hx.question.xgw.R.drawable.al);
            getBinding().nextButton.setBackgroundResource(this.currentPage == displayList.size() - 1 ? com.hx.question.xgw.R.drawable.as : com.hx.question.xgw.R.drawable.at);
            // The label joins the 1-based page number, a separator string and the page count:
            // index 1 of 3 pages gives 2, the separator, then 3.
            getBinding().pageText.setText(String.valueOf(this.currentPage + 1) + StringDecoder.decode("", "") + String.valueOf(displayList.size()));
            getFundRecordAdapter().setItems((List) displayList.get(this.currentPage));
        } else {
            RecyclerView recyclerView = getBinding().recyclerView;
        }
    }

    public final void applyWithdrawResult(PaymentRecord record) {
        Map<String, PaymentRecord> headers = AppSettings.getHeaderMap();
        // Records are looked up under the decimal string of their id, so id 7 is found under the
        // key "7".
        PaymentRecord stored = headers.get(String.valueOf(record.getId()));
        if (stored != null) {
            // Status 1 takes the record out of the status-2 search in WithdrawClickListener, so it
            // is not offered again.
            stored.setStatus(1);
        }
        // The record's amount is subtracted from the accumulated value that initViews displays
        // divided by 100.
        ProgressTracker.getInstance().accumulateTime(-record.getAmountLong());
        ProgressTracker.getInstance().finish();
        // The changed map is saved through the setter before the page is rebuilt from
        // getHeaderMap.
        AppSettings.setHeaderMap(headers);
        updatePage(this.currentPage);
    }

    public final void sendWithdrawRequest(final PaymentRecord record) {
        String type = "";
        // Ids 1 and 2 each choose a type string, any other id leaves it empty, and the same type
        // is both logged and sent with the request.
        if (record.getId() == 1) {
            type = StringDecoder.decode("", "");
        } else if (record.getId() == 2) {
            type = StringDecoder.decode("", "");
        }

        Analytics.reportPairEvent(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), type);
        // onProgress is treated as success and receives a value that is reported and passed to
        // showReward; onFail reports the record's amount and shows the failure message as a toast.
        WithdrawApi.INSTANCE.requestWithdraw(record.getAmountLong(), type, new ProgressListener() {
            @Override
            public void onProgress(long currentProgress) {
                // The record is marked and the page refreshed before the success dialog opens over
                // it.
                onWithdrawSucceeded(WxWithdrawDialog.this, record);
                showSuccessDialogFor(WxWithdrawDialog.this, record.getAmountLong());
                EventReporter2.reportLongWithStrings$default(EventReporter2.INSTANCE, currentProgress, null,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), 2, null);
                AdManager.getInstance().showReward(currentProgress);
            }

            @Override
            public void onFail(String msg) {
                // A null failure message throws here, before anything is reported or shown.
                Intrinsics.checkNotNullParameter(msg, StringDecoder.decode("", ""));
                EventReporter2.reportLongWithStrings$default(EventReporter2.INSTANCE, record.getAmountLong(), null,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), 2, null);
                LayoutHelper.INSTANCE.showToast(msg);
            }
        });
    }

    public final boolean isFromArgs() {
        return ((Boolean) this.argFlagLazy.getValue()).booleanValue();
    }

    public final void showConfirmDialog(final PaymentRecord record) {
        // Dismissing this progress dialog, not a button inside it, triggers the submission.
        RewardAdProgressDialog progressDialog = RewardAdProgressDialog.Companion.newInstance(true);

        final class ConfirmSubmitAction extends Lambda implements Function0 {
            ConfirmSubmitAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                // This call goes through the same static bridge that WithdrawConfirmAction uses
                // when the mode is not 1.
                submitWithdraw(WxWithdrawDialog.this, record);
            }
        }
        progressDialog.setOnDismissCallback(new ConfirmSubmitAction());

        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
        progressDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
    }

    public final void showSuccessDialog(long amountCents) {
        // Without a host, getChildFragmentManager would throw, so the success dialog is skipped;
        // the record has already been updated by then.
        if (getHost() != null) {
            WithdrawSuccessDialog successDialog = WithdrawSuccessDialog.Companion.newInstance(amountCents, true);

            final class DismissAndNotifyAction extends Lambda implements Function0 {
                DismissAndNotifyAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                public final void execute() {
                    // Closing the success dialog also closes this dialog and then runs its dismiss
                    // callback.
                    WxWithdrawDialog.this.dismiss();
                    WxWithdrawDialog.this.getOnDismissCallback().invoke();
                }
            }
            successDialog.setDismissCallback(new DismissAndNotifyAction());

            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode("", ""));
            successDialog.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        }
    }

    public final void setOnDismissCallback(kotlin.jvm.functions.Function0<Unit> callback) {
        // A null callback is rejected, which keeps the onDismiss call free of null checks.
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        this.onDismissCallback = callback;
    }

    public final kotlin.jvm.functions.Function0<Unit> getOnDismissCallback() {
        return this.onDismissCallback;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final WxWithdrawDialog newInstance(boolean flag) {
            WxWithdrawDialog dialog = new WxWithdrawDialog();
            // The flag is wrapped in a Bundle under ARG_KEY and read back lazily through
            // isFromArgs.
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_KEY, Boolean.valueOf(flag))));
            return dialog;
        }
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, WithdrawDialogBinding> getBindingInflater() {
        // Every instance returns the same singleton inflater function.
        return ViewBindingInflater.INSTANCE;
    }

}
