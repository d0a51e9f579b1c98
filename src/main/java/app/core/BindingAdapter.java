/*
 * Adapts a list of items to a RecyclerView, inflating one ViewBinding per row through a supplied
 * inflater function and leaving the per-row fill to subclasses via bindItem. RecyclerView calls
 * onAttachedToRecyclerView first, which stores the context that createHolder needs.
 * onCreateViewHolder then wraps each new binding in an ItemHolder, and both onBindViewHolder
 * overloads route to bindHolder or bindHolderWithPayloads. Items live in a lazily created list
 * shared by getItems, getItemCount and replaceItems.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

@SuppressWarnings("unchecked")
public abstract class BindingAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter {
    public Context context;
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> bindingInflater;
    // Backing list, created on first access
    public final Lazy items;

    public BindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> binding) {
        super();
        // The double cast narrows the wildcard function type to exact parameter types so it can be
        // invoked directly; it is unchecked, and only the erased call matters at runtime.
        bindingInflater = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) binding;
        items = LazyKt.lazy(ItemsFactory.INSTANCE);
    }

    @Override
    public int getItemCount() {
        return getItemList().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();
        setContext(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the live backing list, so changes made through it are not shown until a notify
     * method is called.
     */
    public final List<T> getItems() {
        return getItemList();
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Reached when the adapter has not yet been attached, so createHolder fails if it runs
        // before onAttachedToRecyclerView.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    public void bindHolderWithPayloads(ItemHolder<VB> holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind: the base adapter forwards to the two-argument
        // onBindViewHolder and so to bindHolder. Otherwise only onBindItem runs, which does
        // nothing unless overridden.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            onBindItem(holder.getBinding(), getItemList().get(position), position, payloads);
        }
    }

    public final List<T> getItemList() {
        return (List) items.getValue();
    }

    public final void replaceItems(List<? extends T> it) {
        // Because the list is cleared before copying, passing this adapter's own list leaves it
        // empty.
        getItemList().clear();
        getItemList().addAll(it);
        // Every row is rebound, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    public ItemHolder<VB> createHolder(ViewGroup parent, int viewType) {
        Function3<LayoutInflater, ViewGroup, Boolean, VB> function = bindingInflater;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // False keeps the inflater from attaching the row to parent, because RecyclerView adds the
        // view itself.
        VB binding = function.invoke(inflater, parent, Boolean.FALSE);
        return new ItemHolder<>(binding);
    }

    public void bindHolder(ItemHolder<VB> holder, int position) {
        T item = getItemList().get(position);
        // Listeners are set again on each bind because holders are recycled across positions. Each
        // handler only looks up a listener, and the long-click handler returns false so the event
        // is not consumed.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BindingAdapter.getItemClickListener(BindingAdapter.this);
            }
        });
        holder.getBinding().getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View view) {
                BindingAdapter.getItemLongClickListener(BindingAdapter.this);
                return false;
            }
        });
        bindItem(holder.getBinding(), item, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindHolderWithPayloads((ItemHolder) holder, position, payloads);
    }

    // No long-click listener is ever set, so this always yields null
    public static final ItemLongClickListener getItemLongClickListener(BindingAdapter adapter) {
        return null;
    }

    // No click listener is ever set, so this always yields null
    public static final ItemClickListener getItemClickListener(BindingAdapter adapter) {
        return null;
    }

    public void onBindItem(VB binding, T item, int position, List<Object> payloads) {
    }

    public abstract void bindItem(VB binding, T item, int position);

    public static final class ItemHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public VB binding;

        public ItemHolder(VB viewBinding) {
            super(viewBinding.getRoot());
            binding = viewBinding;
        }

        public final VB getBinding() {
            return binding;
        }
    }
}
