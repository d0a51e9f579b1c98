package app.core;

/** Marks plain value records (IndexedKey, IntTriple, ImageRegistry); it declares no members. */
public interface ValueHolder {
}
