/*
 * Reads and writes one SharedPreferences entry as a Kotlin property delegate. The runtime type of
 * the default value decides how getValue reads the entry, and the runtime type of the written
 * value decides how putValue stores it. Long, String, Integer, Boolean and Float use the matching
 * typed calls, and any other type is stored as a JSON string through one shared Gson. A single
 * static SharedPreferences serves every instance, so Companion.initPreferences or setPreferences
 * must run before any read or write. Each method first calls PatchProxy.proxy, which can return a
 * result in place of the body.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

/**
 * An extension to [SharedPreferences] to simplify the usage of delegated preferences.
 *
 */
public final class Preference<T> {
  /**
   * Passed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Shared by all instances and set only by setPreferences. getValue and putValue throw while it
   * is still null.
   */
  public static SharedPreferences preferences;
  public static final String AUTH_TOKEN = StringDecoder.decode("", "");
  public static final Companion Companion = new Companion(null);
  /**
   * Built on first use from GsonLazyFactory.INSTANCE. After that, every JSON read and write reuses
   * the same Gson.
   */
  public static final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonLazyFactory.INSTANCE);
  public final String key;
  /**
   * Its runtime class picks the read path, and it is returned when nothing is stored.
   */
  public final T defaultValue;
  /**
   * The element type used only when the default is a Map or a List. It may be null otherwise.
   */
  public final Type type;

  /**
   * key and defaultValue must be non-null and are checked here. type is not checked.
   */
  public Preference(String key, T defaultValue, Type type) {
    Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
    Intrinsics.checkNotNullParameter(defaultValue, StringDecoder.decode("", ""));
    this.key = key;
    this.defaultValue = defaultValue;
    this.type = type;
  }

  /**
   * thisRef is ignored, and the entry is always read under this.key. For example, a default of 5L
   * makes this call getLong(key, 5) and box the result. The entry must hold the same type the
   * default implies; a mismatch, such as an int stored under a Long default, makes
   * SharedPreferences throw ClassCastException.
   */
  public T getValue(Object thisRef, KProperty<?> property) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{thisRef, property}, this, changeQuickRedirect, false, 1676,
            new Class[]{Object.class, KProperty.class}, Object.class);
    if (result.isSupported) {
      return (T) result.result;
    }
    T res;
    Intrinsics.checkNotNullParameter(property, StringDecoder.decode("", ""));
    SharedPreferences sharedPreferences = preferences;
    T t = null;
    if (sharedPreferences == null) {
      // This throws an UninitializedPropertyAccessException, so the null assignment below is never
      // reached.
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
      sharedPreferences = null;
    }
    T t2 = this.defaultValue;
    if (t2 instanceof Long) {
      res = (T) Long.valueOf(sharedPreferences.getLong(this.key, ((Number) t2).longValue()));
    } else if (t2 instanceof String) {
      // The non-null default keeps a missing key from returning null. The check below rejects a
      // null that comes back anyway.
      T t3 = (T) sharedPreferences.getString(this.key, (String) t2);
      Intrinsics.checkNotNull(t3);
      res = t3;
    } else if (t2 instanceof Integer) {
      res = (T) Integer.valueOf(sharedPreferences.getInt(this.key, ((Number) t2).intValue()));
    } else if (t2 instanceof Boolean) {
      res = (T) Boolean.valueOf(sharedPreferences.getBoolean(this.key, ((Boolean) t2).booleanValue()));
    } else if (t2 instanceof Float) {
      res = (T) Float.valueOf(sharedPreferences.getFloat(this.key, ((Number) t2).floatValue()));
    } else {
      // Other types are kept as JSON text. A missing or empty entry falls back to the default
      // without invoking Gson.
      String fromPrefJson = sharedPreferences.getString(this.key, "");
      if (fromPrefJson == null || fromPrefJson.length() == 0) {
        res = this.defaultValue;
      } else {
        T t4 = this.defaultValue;
        // A Map is decoded as HashMap<String, type>, so map keys always come back as strings. A
        // List is decoded as List<type>.
        if (t4 instanceof Map) {
          Type mapType = TypeToken.getParameterized(HashMap.class, String.class, this.type).getType();
          t = Companion.access$getGson(Companion).fromJson(fromPrefJson, mapType);
        } else if (t4 instanceof List) {
          Type listType = TypeToken.getParameterized(List.class, this.type).getType();
          t = Companion.access$getGson(Companion).fromJson(fromPrefJson, listType);
        } else {
          // Any other object is decoded as the default's runtime class, so type arguments of a
          // generic class are not available to Gson.
          Class<?> clsType = t4.getClass();
          t = (T) Companion.access$getGson(Companion).fromJson(fromPrefJson, clsType);
        }
        res = t;
      }
    }
    // A null result, such as Gson decoding the stored text null, makes this check throw.
    Intrinsics.checkNotNullExpressionValue(res, StringDecoder.decode("", ""));
    return res;
  }

  /**
   * name can differ from this.key, so one instance can write other entries. The value's runtime
   * type picks the editor call, and anything that is not Long, String, Integer, Boolean or Float
   * becomes a JSON string that getValue's fallback path can decode. For example, an Integer 3 is
   * stored with putInt and a List is stored with putString(toJson(list)).
   */
  public final void putValue(String name, T value) {
    if (PatchProxy.proxy(new Object[]{name, value}, this, changeQuickRedirect, false, 1678,
            new Class[]{String.class, Object.class}, void.class).isSupported) {
      return;
    }
    SharedPreferences sharedPreferences = preferences;
    if (sharedPreferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
      sharedPreferences = null;
    }
    SharedPreferences.Editor editor = sharedPreferences.edit();
    SharedPreferences.Editor updated = value instanceof Long
            ? editor.putLong(name, ((Number) value).longValue())
            : value instanceof String
                    ? editor.putString(name, (String) value)
                    : value instanceof Integer
                            ? editor.putInt(name, ((Number) value).intValue())
                            : value instanceof Boolean
                                    ? editor.putBoolean(
                                            name, ((Boolean) value).booleanValue())
                                    : value instanceof Float
                                            ? editor.putFloat(
                                                    name, ((Number) value).floatValue())
                                            : editor.putString(
                                                    name, Companion.access$getGson(Companion).toJson(value));
    // apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
    // later getValue sees the new value.
    updated.apply();
  }

  /**
   * Rejects a null value, then writes it under this.key through putValue.
   */
  public void setValue(Object thisRef, KProperty<?> property, T value) {
    if (PatchProxy.proxy(new Object[]{thisRef, property, value}, this, changeQuickRedirect, false, 1677,
            new Class[]{Object.class, KProperty.class, Object.class}, void.class).isSupported) {
      return;
    }
    Intrinsics.checkNotNullParameter(property, StringDecoder.decode("", ""));
    Intrinsics.checkNotNullParameter(value, StringDecoder.decode("", ""));
    putValue(this.key, value);
  }

  /**
   * Bit 4 of mask replaces type with null. defaultValue is cast to T without a check.
   */
  public Preference(String key, Object defaultValue, Type type, int mask, DefaultConstructorMarker marker) {
    this(key, (T) defaultValue, (mask & 4) != 0 ? null : type);
  }

  /**
   * Replaces the storage for every Preference instance at once.
   */
  public static final void setPreferences(SharedPreferences sharedPreferences) {
    preferences = sharedPreferences;
  }

  public static final Lazy getGsonLazy() {
    return gsonLazy;
  }

  public static final class Companion {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static bridge that goes through PatchProxy and then calls getGson on the given companion.
     */
    public static final Gson access$getGson(Companion companion) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{companion}, null, changeQuickRedirect, true, 1682,
              new Class[]{Companion.class}, Gson.class);
      if (result.isSupported) {
        return (Gson) result.result;
      }
      return companion.getGson();
    }

    /**
     * Forces the shared lazy holder. The first call builds the Gson, and later calls return the
     * same instance.
     */
    public final Gson getGson() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1679,
              new Class[0], Gson.class);
      if (result.isSupported) {
        return (Gson) result.result;
      }
      Object value = Preference.getGsonLazy().getValue();
      Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("", ""));
      return (Gson) value;
    }

    /**
     * Opens a MODE_PRIVATE SharedPreferences file from the context and installs it as the shared
     * storage. It must run before any getValue or putValue.
     */
    public final void initPreferences(Context context) {
      if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 1680,
              new Class[]{Context.class}, void.class).isSupported) {
        return;
      }
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
      SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, StringDecoder.decode("", ""));
      Preference.setPreferences(sharedPreferences);
    }

    public Companion() {
    }

    /**
     * The marker is ignored, and this behaves the same as the no-arg constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
