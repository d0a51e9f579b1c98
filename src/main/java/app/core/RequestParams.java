/*
 * Collects key-value parameters while remembering which keys were explicitly removed. Putting a
 * key clears it from the removed list, and removing a key records it. Two static helpers set the
 * length and redirect entries. toMap and getRemovedKeys return unmodifiable snapshots, so later
 * edits to this object do not change them.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.util.Assertions;

public class RequestParams {

  public final Map<String, Object> params;
  /**
   * Keys removed and not put again since, in call order.
   */
  public final List<String> removedKeys;

  public RequestParams(){
    params = new HashMap<>();
    removedKeys = new ArrayList<>();
  }

  public static RequestParams withLength(RequestParams params, long length) {
    return params.putLong("exo_len", length);
  }

  public static RequestParams withRedirect(RequestParams params, @Nullable Uri redirect) {
    // A null redirect removes the entry and records the removal instead of storing a value.
    return redirect == null ? params.remove("exo_redir") : params.putString("exo_redir", redirect.toString());
  }

  public Map<String, Object> toMap(){
    // Copies the map, then replaces each byte[] value with its own copy. For example, a stored
    // 3-byte array comes back as a new 3-byte array, so changing the result never reaches the
    // stored array.
    Map<String, Object> copy = new HashMap(params);
    for (Map.Entry<String, Object> entry : copy.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof byte[]) {
        byte[] bytes = (byte[]) value;
        entry.setValue(Arrays.copyOf(bytes, bytes.length));
      }
    }
    return Collections.unmodifiableMap(copy);
  }

  public RequestParams remove(String key){
    // The key is recorded even if it was never present, and removing it twice records it twice.
    this.removedKeys.add(key);
    params.remove(key);
    return this;
  }

  public final RequestParams put(String key, Object val){
    // A null key or value makes Assertions.checkNotNull throw before anything is stored.
    params.put(Assertions.checkNotNull(key), Assertions.checkNotNull(val));
    // List.remove(Object) drops only the first matching entry, so a key removed twice still
    // appears once after a put.
    removedKeys.remove(key);
    return this;
  }

  public RequestParams putString(String key, String val){
    return put(key, val);
  }

  /**
   * The long is boxed to Long before storage.
   */
  public RequestParams putLong(String key, long val){
    return put(key, val);
  }

  public List<String> getRemovedKeys() {
    return Collections.unmodifiableList(new ArrayList<>(removedKeys));
  }
}
