/*
 * A key/value pair fixed at construction.
 */
package app.core;

import java.io.Serializable;

public class ImmutableEntry<K, V> extends AbstractEntry<K, V> implements Serializable {
   public final K key;
   public final V value;

   public ImmutableEntry(K key, V value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final K getKey() {
      return this.key;
   }

   @Override
   public final V getValue() {
      return this.value;
   }

   /**
    * Always throws, so the value can never change after construction.
    */
   @Override
   public final V setValue(V object) {
      throw new UnsupportedOperationException();
   }
}
