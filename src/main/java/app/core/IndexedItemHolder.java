/*
 * Lets a holder bind a ListItem and keep the index it is bound at.
 */
package app.core;

public interface IndexedItemHolder {
  void bind(ListItem<?> item);

  void setIndex(int index);

  ListItem<?> getItem();

  int getIndex();
}
