/*
 * Implements the executor's callback by writing each event to logcat under one tag. A successful
 * application is logged at info with the patch name and MD5, and a failed one at warn with the
 * name only. Executor messages go to debug, prefixed with their origin, and exceptions go to
 * error.
 */
package com.meituan.robust.manager;

import android.content.Context;
import android.util.Log;

import com.meituan.robust.RobustCallBack;

/** What the patch executor reports: applied patches, failures and its log, written to the log. */
public final class RobustCallbackImp implements RobustCallBack {
    public static final String TAG = "RobustCallbackImp";

    private final Context context;

    public RobustCallbackImp(Context context) {
        this.context = context;
    }

    @Override
    public void onPatchApplied(boolean result, AppPatch patch) {
        if (result) {
            Log.i(TAG, "patch applied: " + patch.getName() + " (" + patch.getMd5() + ")");
        } else {
            Log.w(TAG, "patch not applied: " + patch.getName());
        }
    }

    @Override
    public void logNotify(String log, String where) {
        Log.d(TAG, where + ": " + log);
    }

    @Override
    public void exceptionNotify(Throwable throwable, String where) {
        Log.e(TAG, where, throwable);
    }
}
