/*
 * Process-wide entry point that keeps its configuration in static fields and drives patch loading.
 * init must run first: it stores the application context, app credentials, patch package name and
 * analytics callback, and sets up exception reporting, the crash handler and the patch server.
 * Later calls apply a patch stored on the device, request one from the server, record or clear
 * patch info, and verify patch bytes with a salted MD5 check.
 */
package com.meituan.robust.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.util.DigestUtils;
import com.meituan.robust.utils.EnhancedRobustUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import app.core.FileUtilsKt;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class PatchManager {
    /**
     * Static state shared by every method; all of it is null until init runs, and methods that
     * read context or appInfo assume init was called.
     */
    private static Context context;
    private static AppInfo appInfo;
    private static String patchPackName;
    private static AnalyticsCallback analyticsCallback;

    public static final PatchManager INSTANCE = new PatchManager();

    private PatchManager() {
    }

    /**
     * The stored patch is applied synchronously first; the remote request then runs
     * asynchronously.
     */
    public final void checkPatch() {
        loadLocalPatch();
        requestPatch();
    }

    public final void clearPatch() {
        // Removes the patch files on disk, then clears the patch records kept through PatchPerfKt.
        String patchRootDir = PatchPerfKt.getPatchRootDir(context);
        if (patchRootDir != null) {
            FileUtilsKt.deleteRecursively(new File(patchRootDir));
        }
        PatchPerfKt.clearAll(context);
    }

    public final void init(RobustConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        // The application context is kept instead of the caller's, so the static field does not
        // hold a shorter-lived context such as an Activity.
        Context applicationContext = config.getContext().getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "config.context.applicationContext");
        context = applicationContext;
        appInfo = config.getAppInfo();
        PatchManager.patchPackName = config.getPatchPackName();
        analyticsCallback = config.getAnalyticsCallback();

        // register exception reporter
        EnhancedRobustUtils.registerExceptionReporter(e -> {
            // The callback is read from config each time an exception is reported, not captured
            // once at init.
            AnalyticsCallback analyticsCallback = config.getAnalyticsCallback();
            Intrinsics.checkExpressionValueIsNotNull(e, "it");
            analyticsCallback.onPatchException(e);
        });

        // init patch monitor crash handler
        PatchMonitorCrashHandler.INSTANCE.init(context);

        // init the patch server with the configured base url
        PatchServer.INSTANCE.init(config.getBaseUrl(), appInfo, config.getEnableLog());
    }

    public final void loadLocalPatch() {
        // Skips building the executor when nothing is recorded as stored.
        if (PatchPerfKt.hasPatch(context)) {
            loadPatch();
        }
    }

    private final void loadPatch() {
        new AppPatchExecutor(context, new LocalPatchManipulateImp(), new RobustCallbackImp(context), null, 8, null).run();
    }

    public final void requestPatch() {
        AppPatchExecutor appPatchExecutor = new AppPatchExecutor(
                context,
                new RemotePatchManipulateImp(context, analyticsCallback),
                new RobustCallbackImp(context),
                analyticsCallback
        );
        appPatchExecutor.asyncRun();
    }

    public final void updatePatchInfo(String name, String md5) {
        PatchPerfKt.setPatchName(context, name);
        PatchPerfKt.setPatchHash(context, md5);
    }

    public final String getPatchPackName() {
        String str = patchPackName;
        if (str == null) {
            // Fails with UninitializedPropertyAccessException when init has not set the pack name.
            Intrinsics.throwUninitializedPropertyAccessException("patchPackName");
        }
        return str;
    }


    public final boolean checkPatch(byte[] bytes, String patchHash) {
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        // The expected hash is the MD5 hex of appId, appSecret and the MD5 hex of the bytes,
        // joined by underscores; with appId a, secret s and bytes hashing to H, the hashed input
        // is a_s_H. The comparison is exact, and null or empty bytes never match.
        return TextUtils.equals(DigestUtils.md5DigestAsHex(appInfo.getAppId() + "_" + appInfo.getAppSecret() + "_" + DigestUtils.md5DigestAsHex(bytes)), patchHash);
    }


    public final boolean checkPatch(File patch, String hash) {
        Intrinsics.checkParameterIsNotNull(patch, "patch");
        Intrinsics.checkParameterIsNotNull(hash, "hash");

        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] fileBytes = null;

        try {
            // Reads the whole file into memory in 1 KB chunks; on any read error fileBytes stays
            // null, so the check below returns false.
            fileInputStream = new FileInputStream(patch);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            fileBytes = byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return checkPatch(fileBytes, hash);
    }
}
