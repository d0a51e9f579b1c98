/*
 * Shows a list of LayoutSpec rows. onCreateViewHolder inflates a ListItemBinding row with a
 * throttled click listener. onBindViewHolder fills the row's icon, formatted subtitle, HTML title
 * and badge from its spec. Partial updates whose payload matches badgePayload refresh only the
 * badge, and an empty payload list falls back to a full bind. Each entry point first asks
 * PatchProxy whether it handles the call, and if so returns that result instead.
 */
package app.core;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.question.xgw.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public final class TaskListAdapter extends RecyclerView.Adapter {
    /**
     * Static hook passed to every PatchProxy.proxy call below. Each call also passes its own
     * arguments, a method number and the parameter and return types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Computed once when the class loads. bindPayloads compares each payload's toString against
     * it, so an update must carry a payload with the same string to reach the badge path.
     */
    public static final String badgePayload = StringDecoder.decode("", "");
    /**
     * Null until setClickListener is called; it is read through the static getClickListener.
     */
    public ItemClickListener clickListener;
    /**
     * The adapter keeps the caller's list itself, not a copy. Changes to that list must be
     * followed by a notify call before the rows reflect them.
     */
    public final List<LayoutSpec> items;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TaskListAdapter(List<LayoutSpec> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        this.items = list;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2708, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.items.size();
    }

    public void bindPayloads(ItemViewHolder itemViewHolder, int i, List<Object> list) {
        if (PatchProxy.proxy(new Object[]{itemViewHolder, new Integer(i), list}, this, changeQuickRedirect, false, 2706, new Class[]{ItemViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(itemViewHolder, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("", ""));
        // RecyclerView's base onBindViewHolder with payloads forwards to the two-argument
        // override, so an empty list means a full bind through bindItem.
        if (list.isEmpty()) {
            super.onBindViewHolder(itemViewHolder, i, (List<Object>) list);
            return;
        }
        LayoutSpec layoutSpec = this.items.get(i);
        // Payloads with any other string are ignored, and several matching payloads each set the
        // same count again. A null padding counts as 0, which hides the badge.
        for (Object next : list) {
            if (Intrinsics.areEqual(next.toString(), badgePayload)) {
                Integer padding = layoutSpec.getPadding();
                itemViewHolder.setBadgeCount(padding != null ? padding.intValue() : 0);
            }
        }
    }

    public ItemViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2705, new Class[]{ViewGroup.class, Integer.TYPE}, ItemViewHolder.class);
        if (proxy.isSupported) {
            return (ItemViewHolder) proxy.result;
        }
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode("", ""));
        ListItemBinding inflate = ListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        View rootLayout = inflate.getRootLayout();
        // Each row gets its own ThrottledClickListener, built with the row root, 300L and this
        // adapter.
        rootLayout.setOnClickListener(new ThrottledClickListener(rootLayout, 300L, this));
        return new ItemViewHolder(inflate);
    }

    public static final ItemClickListener getClickListener(TaskListAdapter adapter) {
        return adapter.clickListener;
    }

    public final void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final ListItemBinding binding;

        public ItemViewHolder(ListItemBinding listItemBinding) {
            // super receives the binding's root before the null check runs. So a null binding
            // fails inside getRootLayout rather than in checkNotNullParameter.
            super(listItemBinding.getRootLayout());
            Intrinsics.checkNotNullParameter(listItemBinding, StringDecoder.decode("", ""));
            this.binding = listItemBinding;
        }

        public final void bind(LayoutSpec layoutSpec, int i) {
            if (PatchProxy.proxy(new Object[]{layoutSpec, new Integer(i)}, this, changeQuickRedirect, false, 2712, new Class[]{LayoutSpec.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(layoutSpec, StringDecoder.decode("", ""));
            // The position is stored in the row's tag as an Integer on every bind, so a recycled
            // row carries its current position.
            this.binding.getRootLayout().setTag(Integer.valueOf(i));
            Number minSize = layoutSpec.getMinSize();
            // minSize is used as a drawable resource ID. When it is null, the icon keeps whatever
            // image the recycled row showed before.
            if (minSize != null) {
                this.binding.icon.setImageResource(minSize.intValue());
            }
            String name = layoutSpec.getName();
            if (name != null) {
                // The spec's name is a format string with one argument: the stored file name, or
                // string resource cj when that is empty or null. E.g. name Hi %s with file name A
                // gives Hi A, which is then parsed as HTML.
                String formatArg = !TextUtils.isEmpty(AppSettings.getFileName()) ? AppSettings.getFileName() : AppUtils.getString(R.string.cj);
                TextView textView = this.binding.subtitleText;
                StringCompanionObject formats = StringCompanionObject.INSTANCE;
                // A name whose specifiers need more than one argument, or a non-string type, makes
                // String.format throw an IllegalFormatException.
                String format = String.format(name, Arrays.copyOf(new Object[]{formatArg}, 1));
                Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode("", ""));
                textView.setText(HtmlCompat.fromHtml(format, 0));
            }
            String label = layoutSpec.getLabel();
            if (label != null) {
                // A null label, like a null name, leaves the previous text of a recycled row in
                // place. Markup in either string is rendered by HtmlCompat rather than shown as
                // text.
                this.binding.titleText.setText(HtmlCompat.fromHtml(label, 0));
            }
            Integer padding = layoutSpec.getPadding();
            // The badge is set on every full bind, so a recycled row never keeps another row's
            // count.
            setBadgeCount(padding != null ? padding.intValue() : 0);
        }

        public final void setBadgeCount(int i) {
            if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2713, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Any count above 0 shows both badge panels. Zero or a negative count hides both with
            // GONE, so they take no space.
            if (i > 0) {
                View view = this.binding.centerPanel;
                Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode("", ""));
                view.setVisibility(View.VISIBLE);
                View view2 = this.binding.endPanel;
                Intrinsics.checkNotNullExpressionValue(view2, StringDecoder.decode("", ""));
                view2.setVisibility(View.VISIBLE);
                // Counts up to 99 show as digits, e.g. 42 shows as 42. Above 99 the text comes
                // from StringDecoder instead of the number, so 150 is not shown as digits.
                String sb = i > 99 ? StringDecoder.decode("", "") : String.valueOf(i);
                this.binding.centerPanel.setText(sb);
                return;
            }
            View view3 = this.binding.centerPanel;
            Intrinsics.checkNotNullExpressionValue(view3, StringDecoder.decode("", ""));
            view3.setVisibility(View.GONE);
            View view4 = this.binding.endPanel;
            Intrinsics.checkNotNullExpressionValue(view4, StringDecoder.decode("", ""));
            view4.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 2709, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // This method and the two onBindViewHolder overrides only check PatchProxy and then hand
        // off to createItemHolder, bindItem or bindPayloads.
        return proxy.isSupported ? (RecyclerView.ViewHolder) proxy.result : createItemHolder(viewGroup, i);
    }

    public void bindItem(ItemViewHolder itemViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{itemViewHolder, new Integer(i)}, this, changeQuickRedirect, false, 2707, new Class[]{ItemViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(itemViewHolder, StringDecoder.decode("", ""));
        itemViewHolder.bind(this.items.get(i), i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(i)}, this, changeQuickRedirect, false, 2711, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The cast relies on every holder coming from onCreateViewHolder, which only creates
        // ItemViewHolder.
        bindItem((ItemViewHolder) holder, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(i), list}, this, changeQuickRedirect, false, 2710, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        bindPayloads((ItemViewHolder) holder, i, list);
    }
}
