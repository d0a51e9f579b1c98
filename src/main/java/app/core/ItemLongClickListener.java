/*
 * Single-method listener for long clicks on a row, given its view and position.
 */
package app.core;

import android.view.View;

/** Long-click listener slot of BindingAdapter's rows (the adapter never sets one). */
public interface ItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
