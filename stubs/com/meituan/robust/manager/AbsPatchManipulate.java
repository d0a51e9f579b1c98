package com.meituan.robust.manager;

import android.content.Context;

// Stand-in for the Robust runtime's patch manipulator base (PatchManipulate; not served by any
// registry): where patches come from, how each is verified and whether its file is there.
public abstract class AbsPatchManipulate {
    public abstract void fetchPatchList(Context context, AppPatchExecutor.FetchResultConsumer consumer);

    public abstract boolean verifyPatch(Context context, AppPatch patch);

    public abstract boolean ensurePatchExist(AppPatch patch);
}
