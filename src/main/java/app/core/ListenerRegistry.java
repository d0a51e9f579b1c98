package app.core;

import java.util.HashMap;
import java.util.Map;

/** Holds requests keyed by {@link RequestKey}, one map for each value of {@link RequestHolder#isPrimary()}. */
public final class ListenerRegistry {

  public final Map<RequestKey, app.core.RequestHolder<?>> falseMap;
  public final Map<RequestKey, app.core.RequestHolder<?>> trueMap;

  public ListenerRegistry() {
    falseMap = new HashMap<>();
    trueMap = new HashMap<>();
  }

  public app.core.RequestHolder<?> get(RequestKey key, boolean onlyPrimary) {
    return getMap(onlyPrimary).get(key);
  }

  public void put(RequestKey key, app.core.RequestHolder<?> request) {
    getMap(request.isPrimary()).put(key, request);
  }

  /** Removes the current mapping for the given {@link RequestKey} if it matches the given request. */
  public void removeIfSame(RequestKey key, app.core.RequestHolder<?> request) {
    Map<RequestKey, app.core.RequestHolder<?>> map = getMap(request.isPrimary());
    if (request.equals(map.get(key))) {
      map.remove(key);
    }
  }

  public final Map<RequestKey, app.core.RequestHolder<?>> getMap(boolean onlyPrimary) {
    return onlyPrimary ? trueMap : falseMap;
  }
}
