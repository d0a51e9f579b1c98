/*
 * Cache key source whose key is always the string given at construction, whatever width or period
 * is passed.
 */
package app.core;

public class ConstantKey implements CacheKeySource {

  public final String value;

  public ConstantKey(String value) {
    this.value = value;
  }

  @Override
  public boolean isDynamic() {
    return false;
  }

  @Override
  public String getCacheKey(int width, long periodMillis) {
    return value;
  }
}
