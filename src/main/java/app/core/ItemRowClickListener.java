/*
 * Debounced click handler for an ItemAdapter row. A click counts only if more than interval ms
 * have passed since the last counted one, whose time is kept as a long tag on the row view;
 * Checkable views always pass. A counted click reads the row's position from its Integer tag and
 * passes the adapter, the view and the position to the adapter's ItemClickListener, if one is set.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowClickListener implements View.OnClickListener {
   public static ChangeQuickRedirect changeQuickRedirect;
   public final View targetView;
   public final long interval;
   public final ItemAdapter adapter;

   @Override
   public final void onClick(View view) {
      if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2701, new Class[]{View.class}, Void.TYPE).isSupported) {
         long current = System.currentTimeMillis();
         if (current - ViewUtilsKt.getLongTag(this.targetView) > this.interval || this.targetView instanceof Checkable) {
            ViewUtilsKt.setLongTag(this.targetView, current);
            View v = (View) ((RelativeLayout) this.targetView);
            Object tag = v.getTag();
            // A missing or non-Integer tag is reported as position 0.
            Integer position = tag instanceof Integer ? (Integer) tag : null;
            ItemClickListener listener = ItemAdapter.access$getListener$p(this.adapter);
            if (listener != null) {
               ItemAdapter owner = this.adapter;
               Intrinsics.checkNotNullExpressionValue(v, StringDecoder.decode("", ""));
               listener.onItemClick(owner, v, position != null ? position : 0);
            }

         }
      }
   }

   public ItemRowClickListener(View targetView, long interval, ItemAdapter adapter) {
      this.targetView = targetView;
      this.interval = interval;
      this.adapter = adapter;
   }
}
