/*
 * Supplies the patch executor with the patch already stored on the device instead of fetching one.
 * fetchPatchList rebuilds a single AppPatch from the stored name, hash and file path, verifyPatch
 * checks that file against its hash through PatchManager, and ensurePatchExist only checks that
 * the path exists.
 */
package com.meituan.robust.manager;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPatchManipulateImp extends AbsPatchManipulate {


    @Override
    public boolean ensurePatchExist(AppPatch patch) {
        Intrinsics.checkParameterIsNotNull(patch, "patch");
        String localPath = patch.getLocalPath();
        // Unlike verifyPatch, this also accepts a directory at the path as present.
        return localPath != null && new File(localPath).exists();
    }

    @Override
   public void fetchPatchList(Context context, AppPatchExecutor.FetchResultConsumer consumer) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(consumer, "consumer");
        AppPatch patch = new AppPatch(null, null, null, null, null, null, null, false, 0xff, null);
        patch.setName(PatchPerfKt.getPatchName(context));
        patch.setMd5(PatchPerfKt.getPatchHash(context));
        String patchFilePath = PatchPerfKt.getPatchFilePath(context);
        patch.setLocalPath(patchFilePath);
        // Needs PatchManager.init to have run, else getPatchPackName throws; a pack name of
        // com.example.patch gives com.example.patch.PatchesInfoImpl.
        patch.setPatchesInfoImplClassFullName(PatchManager.INSTANCE.getPatchPackName() + ".PatchesInfoImpl");
        ArrayList<AppPatch> patchList = new ArrayList<>();
        patchList.add(patch);
        consumer.accept(patchList);
    }

    @Override
    public boolean verifyPatch(Context context, AppPatch patch) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(patch, "patch");
        String localPath = patch.getLocalPath();
        String hash = patch.getMd5();
        if (localPath == null || hash == null) {
            return false;
        }
        File patchFile = new File(localPath);
        // A missing path or a directory fails here, before any hashing is done.
        if (!patchFile.isFile()) {
            return false;
        }
        return PatchManager.INSTANCE.checkPatch(patchFile, hash);
    }
}
