/*
 * Shows the TransferRecord list in a dialog: setupViews fills a lazily built ResultAdapter from
 * AppSettings, then observeItems registers a listener on ItemStore that replaces the list on every
 * update. Both paths apply the same rule, showing the empty image instead of the RecyclerView when
 * there are no entries. onCreate sets the dialog style and plays a sound before any view exists,
 * and onViewCreated runs setupViews before observeItems. Instances come from Companion.create, and
 * the base class builds the binding through getBindingInflater.
 */
package com.jaldeto.rewardmore.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldeto.rewardmore.app.IdiomApp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import app.core.AppSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.BaseBindingDialogFragment;
import core.ItemStore;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.core.PopupListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.ResultAdapter;
import app.core.SoundPlayer;
import app.core.StringDecoder;
import app.core.TransferRecord;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.core.TouchScaleHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WithdrawRecordsDialog extends BaseBindingDialogFragment<PopupListBinding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Factory(null) takes the Kotlin default-constructor marker overload, which only delegates to
     * the no-argument constructor.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Built on the first getValue call from AdapterFactory.INSTANCE and kept afterwards, so
     * setupViews and every list update work on one adapter.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterFactory.INSTANCE);

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 3238, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onCreate(bundle);
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate; 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, com.hx.question.xgw.R.style.gt);
        // A new SoundPlayer is made on the application instance each time the fragment is created,
        // so the sound plays again after a recreation.
        new SoundPlayer(IdiomApp.getInstance()).play(com.hx.question.xgw.R.raw.n);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 3239, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported)
            return;
        // Throws at once if the view is null, matching Kotlin's non-null parameter contract.
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        super.onViewCreated(view, bundle);
        // setupViews shows the AppSettings snapshot first; observeItems then lets ItemStore
        // updates overwrite it.
        setupViews();
        observeItems();
    }

    public final void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3241, new Class[0], Void.TYPE).isSupported)
            return;
        TouchScaleHelper.attachTouchEffect(getBinding().closeButton);
        View view = getBinding().closeButton;
        // Close clicks go through DebouncedClickListener, which is given the view, a 300 ms
        // interval and this dialog.
        view.setOnClickListener(new DebouncedClickListener(view, 300L, this));
        getBinding().recyclerView.setAdapter(getAdapter());
        // The initial contents come from AppSettings, while later changes arrive from ItemStore in
        // observeItems.
        List<TransferRecord> list = AppSettings.getItemList();
        getAdapter().replaceItems(list);
        // Show the empty view instead of the list when there are no records
        View view1 = getBinding().imageView;
        Intrinsics.checkNotNullExpressionValue(view1, StringDecoder.decode("", ""));
        // Visibility codes: 0 is VISIBLE, 8 is GONE, 4 is INVISIBLE. An empty list gives image 0
        // and list 4, so the list keeps its layout space while hidden; a list with entries gives
        // image 8 and list 0.
        view1.setVisibility(list.isEmpty() ? 0 : 8);
        View view2 = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
        view2.setVisibility(list.isEmpty() ? 4 : 0);
    }

    public final ResultAdapter getAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3237, new Class[0], ResultAdapter.class);
        if (result.isSupported)
            return (ResultAdapter) result.result;
        return (ResultAdapter) this.adapter.getValue();
    }

    public final void observeItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3240, new Class[0], Void.TYPE).isSupported)
            return;
        // Function1 implementation of arity 1; ItemStore calls the untyped invoke, which casts to
        // a list, delegates to the typed overload and returns Unit.
        final class ListObserver extends Lambda implements Function1 {
            public static ChangeQuickRedirect changeQuickRedirect;

            public ListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 3245, new Class[]{Object.class}, Object.class);
                if (result.isSupported)
                    return result.result;
                // An argument that is not a List makes this cast throw ClassCastException.
                invoke((List<? extends TransferRecord>) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(List<? extends TransferRecord> list) {
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3244, new Class[]{List.class}, Void.TYPE).isSupported)
                    return;
                Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
                adapterOf(WithdrawRecordsDialog.this).replaceItems(list);
                // The same empty-list rule as setupViews, applied on every update.
                getBinding().imageView.setVisibility(list.isEmpty() ? 0 : 8);
                getBinding().recyclerView.setVisibility(list.isEmpty() ? 4 : 0);
            }
        }
        // Each call adds a new ListObserver, and observeItems runs once per onViewCreated.
        ItemStore.INSTANCE.observe(new ListObserver());
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, PopupListBinding> getBindingInflater() {
        // The base class calls this to inflate PopupListBinding for the dialog.
        return PopupListBindingInflater.INSTANCE;
    }

    /**
     * Static accessor the inner observer uses to reach this dialog's adapter; it only returns
     * getAdapter.
     */
    public static final ResultAdapter adapterOf(WithdrawRecordsDialog recordsDialog) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{recordsDialog}, null, changeQuickRedirect, true, 3242, new Class[]{WithdrawRecordsDialog.class}, ResultAdapter.class);
        if (result.isSupported)
            return (ResultAdapter) result.result;
        return recordsDialog.getAdapter();
    }

    public static final class Factory {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new dialog with no arguments set, a separate instance on each call.
         */
        public final WithdrawRecordsDialog create() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3243, new Class[0], WithdrawRecordsDialog.class);
            if (result.isSupported)
                return (WithdrawRecordsDialog) result.result;
            return new WithdrawRecordsDialog();
        }
    }
}
