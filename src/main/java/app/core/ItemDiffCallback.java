/*
 * Tells DiffUtil how to compare TaskMessage items: two items are the same item when getId matches,
 * and have the same content when the items are equal. The untyped overrides cast both arguments to
 * TaskMessage and delegate to isSameItem and isSameContent. Every method first checks PatchProxy
 * and returns the dispatched result when a redirect applies.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends the raw ItemCallback, so the overrides take Object, and an item that is not a
 * TaskMessage fails at the cast with a ClassCastException.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   public static ChangeQuickRedirect changeQuickRedirect;

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      return PatchProxy.isSupport(
              new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2699, new Class[]{Object.class, Object.class}, Boolean.TYPE
      )
              ? (Boolean) PatchProxy.accessDispatch(
              new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2699, new Class[]{Object.class, Object.class}, Boolean.TYPE
      )
              : this.isSameItem((TaskMessage) oldItem, (TaskMessage) newItem);
   }

   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return PatchProxy.isSupport(
              new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2700, new Class[]{Object.class, Object.class}, Boolean.TYPE
      )
              ? (Boolean) PatchProxy.accessDispatch(
              new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2700, new Class[]{Object.class, Object.class}, Boolean.TYPE
      )
              : this.isSameContent((TaskMessage) oldItem, (TaskMessage) newItem);
   }

   public boolean isSameItem(TaskMessage oldItem, TaskMessage newItem) {
      if (PatchProxy.isSupport(
              new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2697, new Class[]{TaskMessage.class, TaskMessage.class}, Boolean.TYPE
      )) {
         return (Boolean) PatchProxy.accessDispatch(
                 new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2697, new Class[]{TaskMessage.class, TaskMessage.class}, Boolean.TYPE
         );
      }
      Intrinsics.checkNotNullParameter(oldItem, StringDecoder.decode("", ""));
      Intrinsics.checkNotNullParameter(newItem, StringDecoder.decode("", ""));
      // Ids are compared with Intrinsics.areEqual, so two null ids also count as the same item.
      // DiffUtil then treats the pair as one row that may have moved or changed, not as a removal
      // plus an insertion.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }

   public boolean isSameContent(TaskMessage oldItem, TaskMessage newItem) {
      if (PatchProxy.isSupport(
              new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2698, new Class[]{TaskMessage.class, TaskMessage.class}, Boolean.TYPE
      )) {
         return (Boolean) PatchProxy.accessDispatch(
                 new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 2698, new Class[]{TaskMessage.class, TaskMessage.class}, Boolean.TYPE
         );
      }
      Intrinsics.checkNotNullParameter(oldItem, StringDecoder.decode("", ""));
      Intrinsics.checkNotNullParameter(newItem, StringDecoder.decode("", ""));
      // Content is compared through TaskMessage's own equals. Whenever that returns false for two
      // items with the same id, DiffUtil reports the row as changed and it is bound again.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
