/*
 * Shows a list of LayoutSpec entries in a RecyclerView, backed by a ListViewModel obtained through
 * a chain of lazy suppliers built in the constructor. The fragment owns the mutable items list and
 * hands that same list to TaskListAdapter, so observers change it in place and then notify the
 * adapter. onCreateView inflates the binding, onViewCreated wires the adapter, the click handler
 * and three LiveData observers, and onPageVisible asks the view model to refresh. A tap selects
 * the item in the view model, logs an event and opens RewardActivity with the item's code.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

@TrackPageDuration
public final class ItemListFragment extends BaseFragment
{
    // Robust hot-patch hook; when a patch is loaded, calls are redirected through it
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion(null);
    /**
     * The adapter holds this very list, so the observers clear and refill it rather than build a
     * new one, and every change must be followed by an adapter notify call.
     */
    public final List<LayoutSpec> items = new ArrayList<>();
    /**
     * Assigned in onCreateView and null before that, which is why each access below checks it and
     * throws Kotlin's uninitialized-property exception.
     */
    public ListBinding binding;
    /**
     * ViewModelLazy that resolves ListViewModel from this fragment's own ViewModelStore on first
     * getValue.
     */
    public final Lazy viewModel;
    /**
     * Built on the first getAdapter call; LazyKt.lazy without a mode uses the synchronized
     * default.
     */
    public final Lazy adapter;

    public final TaskListAdapter getAdapter()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2664, new Class[0],
                TaskListAdapter.class);
        if (result.isSupported)
        {
            return (TaskListAdapter) result.result;
        }
        // The first call constructs the adapter around items; later calls return the same
        // instance.
        return (TaskListAdapter) adapter.getValue();
    }

    @Override
    @Nullable
    public View onCreateView(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    )
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 2665, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode("", ""));
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = ListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode("", ""));
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2666, new Class[0], void.class).isSupported)
        {
            return;
        }
        super.onViewCreated();
        // The trailing mask and null follow Kotlin's $default convention, telling the helper which
        // parameters take their default values.
        StatusBarHelper.initStatusBarFragment$default(this, false, false, 2, null);
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        }
        // Fixed size lets RecyclerView skip measuring itself again when only item contents change.
        binding.recyclerView.setHasFixedSize(true);
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        }
        binding.recyclerView.setAdapter(getAdapter());
        // The listener is set on each onViewCreated, replacing any earlier one on the same lazily
        // built adapter.
        getAdapter().setClickListener(new ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public final void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false,
                        2672, new Class[]{RecyclerView.Adapter.class, View.class, int.class}, void.class).isSupported) {
                    return;
                }
                Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
                // position indexes the fragment's items list directly, so it must match the
                // adapter's view of that same list; an out-of-range position throws
                // IndexOutOfBoundsException.
                LayoutSpec layoutSpec = items.get(position);
                LayoutSpec layoutSpec2 = layoutSpec;
                // Goes through the static accessor to reach the outer fragment's view model from
                // inside the anonymous listener.
                ItemListFragment.viewModelOf(ItemListFragment.this).selectItem(layoutSpec2.getCode());
                Analytics.reportPairEvent(StringDecoder.decode
                (
                        "", ""), StringDecoder.decode("", ""), String.valueOf(layoutSpec2
                        .getCode())
                );
                // A detached fragment returns here after selection and the analytics event have
                // already run, so only the activity launch is skipped.
                Context context = getContext();
                if (context == null) {
                    return;
                }
                // RewardActivity receives the selected item's code as an intent extra.
                Intent intent = new Intent(context, RewardActivity.class);
                intent.putExtra(StringDecoder.decode("", ""), layoutSpec2.getCode());
                context.startActivity(intent);
            }
        });
        // Observers are bound to the view lifecycle owner, so they stop with the view and are
        // added afresh on the next onViewCreated without stacking.
        getViewModel().getItems().observe(getViewLifecycleOwner(), new Observer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public final void onItemsChanged(List<LayoutSpec> items) {
                if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2673,
                        new Class[]{List.class}, void.class).isSupported) {
                    return;
                }
                // Clearing and then adding keeps the list instance the adapter holds.
                // notifyDataSetChanged then rebinds every row. A null value fails the null check
                // after the clear, leaving items empty.
                ItemListFragment.itemsOf(ItemListFragment.this).clear();
                List list = ItemListFragment.itemsOf(ItemListFragment.this);
                Intrinsics.checkNotNullExpressionValue(items, StringDecoder.decode("", ""));
                list.addAll(items);
                ItemListFragment.adapterOf(ItemListFragment.this).notifyDataSetChanged();
            }

            @Override
            public void onChanged(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 2674, new Class[]{Object.class},
                        void.class).isSupported) {
                    return;
                }
                // LiveData delivers an untyped value; the cast to List is unchecked.
                onItemsChanged((List) o);
            }
        });
        getViewModel().getPaddings().observe(getViewLifecycleOwner(), new Observer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public final void onPaddingsChanged(List<Integer> paddings) {
                if (PatchProxy.proxy(new Object[]{paddings}, this, changeQuickRedirect, false, 2675,
                        new Class[]{List.class}, void.class).isSupported) {
                    return;
                }
                // Paddings are matched to items by index, and extra paddings are ignored.
                // getOrNull gives null past the end, e.g. three items and paddings [8, 4] set 8, 4
                // and null.
                int i = 0;
                for (Object next : ItemListFragment.itemsOf(ItemListFragment.this)) {
                    // The null check sits inside the loop, so with no items a null paddings value
                    // is never checked.
                    Intrinsics.checkNotNullExpressionValue(paddings, StringDecoder.decode("", ""));
                    ((LayoutSpec) next).setPadding(CollectionsKt.getOrNull(paddings, i));
                    i++;
                }
                // The range covers every current item and passes a payload argument, which the
                // adapter can use for a partial rebind instead of a full one.
                ItemListFragment.adapterOf(ItemListFragment.this).notifyItemRangeChanged(0, ItemListFragment.itemsOf(ItemListFragment.this)
                        .size(), StringDecoder.decode("", ""));
            }

            @Override
            public void onChanged(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 2676, new Class[]{Object.class},
                        void.class).isSupported) {
                    return;
                }
                onPaddingsChanged((List) o);
            }
        });
        getViewModel().getRefreshEvents().observe(getViewLifecycleOwner(), new Observer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public final void onRefreshEvent(RefreshEvent event) {
                if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 2677,
                        new Class[]{RefreshEvent.class}, void.class).isSupported) {
                    return;
                }
                // Any refresh event triggers a reload; the event's contents are not read.
                ItemListFragment.viewModelOf(ItemListFragment.this).reload();
            }

            @Override
            public void onChanged(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 2678, new Class[]{Object.class},
                        void.class).isSupported) {
                    return;
                }
                onRefreshEvent((RefreshEvent) o);
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2668, new Class[0], void.class).isSupported) {
            return;
        }
        // The view model hook runs first, then the base class view teardown.
        getViewModel().onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onPageVisible() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2667, new Class[0], void.class).isSupported) {
            return;
        }
        super.onPageVisible();
        // Every time the page becomes visible, the view model refreshes after the base class
        // handling.
        getViewModel().refresh();
    }

    public final ListViewModel getViewModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2663, new Class[0],
                ListViewModel.class);
        if (result.isSupported) {
            return (ListViewModel) result.result;
        }
        // The first access builds the ListViewModel through the store, factory and extras
        // suppliers wired in the constructor; later calls return the cached instance.
        return (ListViewModel) viewModel.getValue();
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Creates a fragment with an empty arguments Bundle.
         */
        public final ItemListFragment newInstance() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2671,
                    new Class[0], ItemListFragment.class);
            if (result.isSupported) {
                return (ItemListFragment) result.result;
            }
            Bundle args = new Bundle();
            ItemListFragment fragment = new ItemListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ItemListFragment() {
        Lazy storeOwner;
        // The owner producer returns this fragment, so the view model is kept in the fragment's
        // own ViewModelStore.
        final Function0 fragmentSupplier = (Function0)(new FragmentSupplier(this));
        // LazyThreadSafetyMode.NONE does no locking, so the owner lazy assumes single-thread
        // access. The one instance is shared by the store, factory and extras suppliers, so the
        // owner resolves once.
        Lazy storeOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerSupplier(fragmentSupplier));
        storeOwner = storeOwnerLazy;
        // ViewModelLazy calls the store, factory and extras suppliers only on its first getValue;
        // the null producer makes CreationExtrasSupplier use the owner's default extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ListViewModel.class), 
                (Function0)(new ViewModelStoreSupplier(storeOwner)), (Function0)(new ViewModelFactorySupplier(this, storeOwnerLazy)), 
                (Function0)(new CreationExtrasSupplier(null, storeOwnerLazy)));
        // The adapter is constructed over the items field itself, so in-place changes to that list
        // are what it displays.
        adapter = LazyKt.lazy((Function0)(new Function0() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public final TaskListAdapter createAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2679,
                        new Class[0], TaskListAdapter.class);
                if (result.isSupported) {
                    return (TaskListAdapter) result.result;
                }
                return new TaskListAdapter(ItemListFragment.itemsOf(ItemListFragment.this));
            }

            @Override
            public Object invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2680,
                        new Class[0], Object.class);
                if (result.isSupported) {
                    return result.result;
                }
                return createAdapter();
            }
        }));
    }

    /**
     * These static accessors let the anonymous listeners reach the fragment's members. viewModelOf
     * and adapterOf can be redirected by the patch proxy, while itemsOf reads the field directly.
     */
    public static final ListViewModel viewModelOf(ItemListFragment fragment)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 2669,
                new Class[]{ItemListFragment.class}, ListViewModel.class);
        if (result.isSupported)
        {
            return (ListViewModel) result.result;
        }
        return fragment.getViewModel();
    }

    public static final TaskListAdapter adapterOf(ItemListFragment fragment)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 2670,
                new Class[]{ItemListFragment.class}, TaskListAdapter.class);
        if (result.isSupported)
        {
            return (TaskListAdapter) result.result;
        }
        return fragment.getAdapter();
    }

    public static final List itemsOf(ItemListFragment fragment)
    {
        return fragment.items;
    }
}
