package com.meituan.robust.manager;

import android.content.Context;

import com.meituan.robust.RobustCallBack;
import com.meituan.robust.utils.EnhancedRobustUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Stand-in for the Robust runtime's patch executor (PatchExecutor; not served by any registry):
// asks the manipulator for its patches, verifies each and checks its file is there, then applies
// it and reports the result. Loading the patch's dex (DexClassLoader + PatchesInfoImpl) is the
// runtime's part that cannot run here: a verified patch whose file exists counts as applied.
public class AppPatchExecutor {
    public interface FetchResultConsumer {
        void accept(List<AppPatch> patches);
    }

    private final Context context;
    private final AbsPatchManipulate patchManipulate;
    private final RobustCallBack robustCallBack;
    private final AnalyticsCallback analyticsCallback;

    public AppPatchExecutor(Context context, AbsPatchManipulate patchManipulate, RobustCallBack robustCallBack,
                            AnalyticsCallback analyticsCallback) {
        this.context = context;
        this.patchManipulate = patchManipulate;
        this.robustCallBack = robustCallBack;
        this.analyticsCallback = analyticsCallback;
    }

    public AppPatchExecutor(Context context, AbsPatchManipulate patchManipulate, RobustCallBack robustCallBack,
                            AnalyticsCallback analyticsCallback, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, patchManipulate, robustCallBack, (defaultsMask & 8) != 0 ? null : analyticsCallback);
    }

    public void run() {
        try {
            patchManipulate.fetchPatchList(context, this::applyPatchList);
        } catch (Throwable e) {
            robustCallBack.exceptionNotify(e, "fetchPatchList");
            EnhancedRobustUtils.reportException(e);
        }
    }

    public void asyncRun() {
        new Thread(this::run, "robust-patch").start();
    }

    private void applyPatchList(List<AppPatch> patches) {
        for (AppPatch patch : patches) {
            boolean applied = patchManipulate.verifyPatch(context, patch) && patchManipulate.ensurePatchExist(patch);
            patch.setAppliedSuccess(applied);
            robustCallBack.onPatchApplied(applied, patch);
            if (analyticsCallback != null) {
                analyticsCallback.onApplyPatch(applied, applied ? "" : "patch verify failed: " + patch.getName());
            }
        }
    }
}
