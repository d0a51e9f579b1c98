/*
 * The common interface for the vendor readers; each one delivers its answer through OaidCallback
 * instead of a return value, so callers handle the result in onResult.
 */
package app.core;

import android.content.Context;

/** One vendor's way to read the device's OAID (HuaweiOaidProvider, VivoOaidProvider, OaidFetcher). */
public interface OaidProvider {
    void getOaid(Context context, OaidCallback callback);

    /** supported: whether the device offers an OAID; oaid: the id read, or null. */
    interface OaidCallback {
        void onResult(boolean supported, String oaid);
    }
}
