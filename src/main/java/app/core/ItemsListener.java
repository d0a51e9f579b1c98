/*
 * Callback that receives a list of Item objects.
 */
package app.core;

import java.util.List;

public interface ItemsListener {

  void onItemsLoaded(List<Item> items);
}
