package com.meituan.robust;

import com.meituan.robust.manager.AppPatch;

// Stand-in for the Robust runtime's com.meituan.robust.RobustCallBack (not served by any
// registry): what the patch executor reports about each patch it applies.
public interface RobustCallBack {
    void onPatchApplied(boolean result, AppPatch patch);

    void logNotify(String log, String where);

    void exceptionNotify(Throwable throwable, String where);
}
