/*
 * Combines a source key and a signature into one Glide cache key, so equality, hashing and the
 * disk-cache digest all depend on both parts.
 */
package app.core;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
* A key made of a source key and a signature; both update the disk cache
* digest.
*/
public final class DataCacheKey implements Key {
  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey(Key sourceKey, Key signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: hashes 3 and 5 give 3*31+5 = 98, while swapping the two keys gives 5*31+3 = 158, so
    // the order of the parts matters.
    return sourceKey.hashCode() * 31 + signature.hashCode();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The source key goes into the digest before the signature, so swapping the two keys gives a
    // different disk cache key.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }

  @Override
  public String toString() {
    return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }
}
