/*
 * Single-method listener that ItemRowClickListener calls after debouncing, passing position 0 when
 * the row carries no Integer tag.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A row of a list was clicked: the adapter that holds it, the row's view and its position.
public interface ItemClickListener {
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
