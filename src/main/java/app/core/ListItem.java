package app.core;

/** An item of a list, as IndexedItemHolder binds it. */
public interface ListItem<T> {
}
