/*
 * Feeds a RecyclerView from a list of TaskMessage items that is held and diffed by an
 * AsyncListDiffer using ItemDiffCallback. Each item's flags pick one of three row kinds (text,
 * image or action), and each kind has its own binding and holder. A bind that carries the matching
 * payload only refreshes the row's view tag with its new position. A full bind passes the item and
 * position to the holder. Every method first asks PatchProxy whether a redirect applies; if it
 * does, the method returns the dispatched result instead of running its own body.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Passed to the PatchProxy check at the top of every method in this class.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   public static final ItemAdapter.Companion Companion = new ItemAdapter.Companion(null);
   /**
    * Payloads are compared with this value through their toString. Only a match triggers the tag
    * refresh in the payload bind.
    */
   public static final String payloadTag = StringDecoder.decode("", "");
   public final String tag;
   public final ItemDiffCallback diffCallback;
   /**
    * Owns the current list. New lists are diffed off the main thread, and this adapter is notified
    * of the changes.
    */
   public final AsyncListDiffer<TaskMessage> differ;
   /**
    * Set through setListener and read from outside through access$getListener$p; it stays null
    * until it is set.
    */
   public ItemClickListener listener;

   public ItemAdapter() {
      this.tag = ItemAdapter.class.getSimpleName();
      this.diffCallback = new ItemDiffCallback();
      // This must run after diffCallback is assigned, because the differ receives that field; in
      // the opposite order it would get null.
      this.differ = new AsyncListDiffer<>(this, this.diffCallback);
   }

   @Override
   public int getItemCount() {
      // The count mirrors the differ's current list, so it changes only once a submitted list has
      // been committed.
      return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2695, new Class[0], Integer.TYPE)
              ? (Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2695, new Class[0], Integer.TYPE)
              : this.differ.getCurrentList().size();
   }

   @Override
   public int getItemViewType(int position) {
      if (PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 2696, new Class[]{Integer.TYPE}, Integer.TYPE)) {
         return (Integer) PatchProxy.accessDispatch(
                 new Object[]{position}, this, changeQuickRedirect, false, 2696, new Class[]{Integer.TYPE}, Integer.TYPE
         );
      }
      // Flag bit 4 takes priority over bit 8. Flags 12 give view type 1, flags 8 give 2, and flags
      // with neither bit give 0.
      int flags = this.differ.getCurrentList().get(position).getFlags();
      return (flags & 4) != 0
              ? 1
              : (flags & 8) != 0 ? 2 : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
      if (!PatchProxy.proxy(
              new Object[]{holder, position, payloads},
              this,
              changeQuickRedirect,
              false,
              2693,
              new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE, List.class},
              Void.TYPE
      ).isSupported) {
         Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("", ""));
         Intrinsics.checkNotNullParameter(payloads, StringDecoder.decode("", ""));
         // An empty payload list falls through to the superclass, which performs the full
         // two-argument bind.
         if (!payloads.isEmpty()) {
            for (Object payLoad : payloads) {
               // A matching payload updates only the root view's tag to the new position and
               // leaves the rest of the row as it was bound. Payloads that do not match are
               // ignored, so a bind with none that match changes nothing.
               if (Intrinsics.areEqual(payLoad.toString(), payloadTag)) {
                  // Each case checks the holder's class before using it, so a holder of the wrong
                  // class for its view type is skipped instead of throwing.
                  switch (holder.getItemViewType()) {
                     case 0:
                        TextViewHolder textHolder = holder instanceof TextViewHolder ? (TextViewHolder) holder : null;
                        if (textHolder != null) {
                           TextBinding textBinding = textHolder.getBinding();
                           if (textBinding != null) {
                              View view = (View) textBinding.getRootLayout();
                              if (view != null) {
                                 view.setTag(position);
                              }
                           }
                        }
                        break;
                     case 1:
                        ImageViewHolder imageHolder = holder instanceof ImageViewHolder ? (ImageViewHolder) holder : null;
                        if (imageHolder != null) {
                           ImageBinding imageBinding = imageHolder.getBinding();
                           if (imageBinding != null) {
                              View view = (View) imageBinding.getRootLayout();
                              if (view != null) {
                                 view.setTag(position);
                              }
                           }
                        }
                        break;
                     case 2:
                        ActionViewHolder actionHolder = holder instanceof ActionViewHolder ? (ActionViewHolder) holder : null;
                        if (actionHolder != null) {
                           ActionBinding actionBinding = actionHolder.getBinding();
                           if (actionBinding != null) {
                              View view = (View) actionBinding.getRootLayout();
                              if (view != null) {
                                 view.setTag(position);
                              }
                           }
                        }
                  }
               }
            }
         } else {
            super.onBindViewHolder(holder, position, payloads);
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (PatchProxy.isSupport(
              new Object[]{parent, viewType},
              this,
              changeQuickRedirect,
              false,
              2692,
              new Class[]{ViewGroup.class, Integer.TYPE},
              RecyclerView.ViewHolder.class
      )) {
         Object result = PatchProxy.accessDispatch(
                 new Object[]{parent, viewType},
                 this,
                 changeQuickRedirect,
                 false,
                 2692,
                 new Class[]{ViewGroup.class, Integer.TYPE},
                 RecyclerView.ViewHolder.class
         );
         return (RecyclerView.ViewHolder) result;
      } else {
         Intrinsics.checkNotNullParameter(parent, StringDecoder.decode("", ""));
         // Inflates with attachToRoot false, since RecyclerView attaches each row itself.
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // The view type values match those from getItemViewType; any other value falls back to a
         // text row.
         switch (viewType) {
            case 0:
               TextBinding textBinding = TextBinding.inflate(inflater, parent, false);
               Intrinsics.checkNotNullExpressionValue(textBinding, StringDecoder.decode("", ""));
               return new TextViewHolder(textBinding);
            case 1:
               ImageBinding imageBinding = ImageBinding.inflate(inflater, parent, false);
               Intrinsics.checkNotNullExpressionValue(imageBinding, StringDecoder.decode("", ""));
               return new ImageViewHolder(imageBinding);
            case 2:
               ActionBinding actionBinding = ActionBinding.inflate(inflater, parent, false);
               Intrinsics.checkNotNullExpressionValue(actionBinding, StringDecoder.decode("", ""));
               View rootView = (View) actionBinding.getRootLayout();
               // Only action rows get a click listener. It is built once per holder from the root
               // view, the value 300L and this adapter.
               rootView.setOnClickListener(new ItemRowClickListener(rootView, 300L, this));
               return new ActionViewHolder(actionBinding);
            default:
               TextBinding defaultBinding = TextBinding.inflate(inflater, parent, false);
               Intrinsics.checkNotNullExpressionValue(defaultBinding, StringDecoder.decode("", ""));
               return new TextViewHolder(defaultBinding);
         }
      }
   }

   public final void submitList(List<TaskMessage> dataList, Runnable commitCallback) {
      if (!PatchProxy.proxy(
              new Object[]{dataList, commitCallback},
              this,
              changeQuickRedirect,
              false,
              2690,
              new Class[]{List.class, Runnable.class},
              Void.TYPE
      ).isSupported) {
         Intrinsics.checkNotNullParameter(dataList, StringDecoder.decode("", ""));
         // commitCallback runs once the new list becomes current, which can happen after this call
         // has returned.
         this.differ.submitList(dataList, commitCallback);
      }
   }

   public final List<TaskMessage> getCurrentList() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2691, new Class[0], List.class)) {
         Object result = PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2691, new Class[0], List.class);
         return (List) result;
      } else {
         // AsyncListDiffer returns this list as read-only, so changes must go through submitList.
         List<TaskMessage> currentList = this.differ.getCurrentList();
         Intrinsics.checkNotNullExpressionValue(currentList, StringDecoder.decode("", ""));
         return currentList;
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (!PatchProxy.proxy(
              new Object[]{holder, position}, this, changeQuickRedirect, false, 2694, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE
      ).isSupported) {
         Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("", ""));
         // The item is looked up by position in the current list, and the holder's view type
         // decides which bind receives the item and position.
         TaskMessage item = this.differ.getCurrentList().get(position);
         switch (holder.getItemViewType()) {
            case 0:
               TextViewHolder textHolder = holder instanceof TextViewHolder ? (TextViewHolder) holder : null;
               if (textHolder != null) {
                  Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
                  textHolder.bind(item, position);
               }
               break;
            case 1:
               ImageViewHolder imageHolder = holder instanceof ImageViewHolder ? (ImageViewHolder) holder : null;
               if (imageHolder != null) {
                  Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
                  imageHolder.bind(item, position);
               }
               break;
            case 2:
               ActionViewHolder actionHolder = holder instanceof ActionViewHolder ? (ActionViewHolder) holder : null;
               if (actionHolder != null) {
                  Intrinsics.checkNotNullExpressionValue(item, StringDecoder.decode("", ""));
                  actionHolder.bind(item, position);
               }
         }
      }
   }

   /**
    * Static accessor that returns the given adapter's listener, which is null until setListener
    * has been called.
    */
   public static final ItemClickListener access$getListener$p(ItemAdapter $this) {
      return $this.listener;
   }

   public final void setListener(ItemClickListener listener) {
      this.listener = listener;
   }

   /**
    * Has no members; its only instance is the static Companion field.
    */
   public static final class Companion {
      public Companion() {
      }

      /**
       * The marker argument is ignored, and the call delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
