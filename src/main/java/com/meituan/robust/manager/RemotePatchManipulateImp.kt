/*
 * Fetches a remote patch descriptor, downloads and verifies the patch, and passes a ready AppPatch
 * to the consumer. fetchPatchList runs in a main-scope coroutine. It queries PatchServer and
 * parses the JSON with Gson. It then either clears the current patch, keeps it when checkSamePatch
 * matches, or clears it and calls downloadApkPatch. downloadApkPatch writes patch.jar while
 * holding a file lock, checks the hash, records uid and hash, and decrypts to the patch file path.
 * verifyPatch and ensurePatchExist only set and test that path.
 */
package com.meituan.robust.manager

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.meituan.robust.manager.AppPatchExecutor.FetchResultConsumer
import com.meituan.robust.util.DecryptUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.ResponseBody

class RemotePatchManipulateImp(context: Context, private val analyticsCallback: AnalyticsCallback) :
    AbsPatchManipulate() {
    private val context: Context
    /**
     * Created lazily on the first fetchPatchList call; MainScope runs its coroutines on the main
     * dispatcher.
     */
    private val mainScope: CoroutineScope by lazy { MainScope() }
    /**
     * Always accepts, because the real check is the hash test in downloadApkPatch; it only fills
     * localPath so ensurePatchExist can test it.
     */
    override fun verifyPatch(context: Context, patch: AppPatch): Boolean {
        patch.localPath = getPatchFilePath(context)
        return true
    }

    override fun ensurePatchExist(patch: AppPatch): Boolean {
        val localPath = patch.localPath
        return localPath != null && File(localPath).exists()
    }

    @SuppressLint("CheckResult")
    override fun fetchPatchList(context: Context, consumer: FetchResultConsumer) {
        mainScope.launch {
            try {
                val response: Response? = PatchServer.queryPatch()
                // A null or unsuccessful response is only reported; the installed patch is left as
                // it is.
                if (response != null && response.isSuccessful) {
                    analyticsCallback.onFetchPatch(true)
                    val responseBody: ResponseBody = response.body
                        ?: run {
                            PatchManager.INSTANCE.clearPatch()
                            analyticsCallback.onFetchPatch(false, "responseBody is null")
                            return@launch
                        }
                    val data: RobustPatchInfo = Gson().fromJson(
                        String(responseBody.bytes(), Charsets.UTF_8),
                        RobustPatchInfo::class.java
                    )
                    val robustPatchDetail: RobustPatchDetail? = data.data
                    // A payload without data clears the installed patch and stops.
                    if (robustPatchDetail == null) {
                        PatchManager.INSTANCE.clearPatch()
                        return@launch
                    }
                    // A differing hash or a missing local file clears the old patch before the new
                    // one is downloaded.
                    if (!checkSamePatch(robustPatchDetail)) {
                        PatchManager.INSTANCE.clearPatch()
                        downloadApkPatch(robustPatchDetail, consumer)
                    }

                } else {
                    analyticsCallback.onFetchPatch(false, "fetch patch failed.response: $response")
                }
            } catch (e: Exception) {
                // Any exception, including a Gson parse error, is only reported.
                analyticsCallback.onFetchPatch(false, "fetch patch failed.error: " + e.message)

            }
        }
    }


    private suspend fun downloadApkPatch(detail: RobustPatchDetail, consumer: FetchResultConsumer) {
        // Returns before touching any file; the caller has already cleared the old patch.
        if (TextUtils.isEmpty(detail.downloadUrl) || TextUtils.isEmpty(detail.hash)) {
            return
        }
        var lock: FileLock? = null
        var channel: FileChannel? = null
        try {
            channel = FileOutputStream(getPatchRootDir(context) + "patch_w.lock").channel
            // FileChannel.lock blocks until the exclusive lock is granted, so only one writer
            // handles patch.jar at a time.
            lock = channel!!.lock()
            val patchFile = File(getPatchRootDir(context), "patch.jar")
            if (patchFile.exists()) {
                patchFile.delete()
            }
            val downloaded = downloadFileSync(detail.downloadUrl!!, detail.uid ?: "", patchFile, analyticsCallback)
            // Only failures after the download reset the stored patch info
            try {
                if (downloaded) {
                    // On a hash mismatch the consumer is never called and patch.jar is still
                    // deleted below.
                    if (PatchManager.INSTANCE.checkPatch(patchFile.readBytes(), detail.hash)) {
                        PatchManager.INSTANCE.updatePatchInfo(detail.uid, detail.hash)
                        // Decrypts to the path that checkSamePatch and verifyPatch later use.
                        DecryptUtils.decrypt(patchFile, File(getPatchFilePath(context)))
                        val patch = AppPatch()
                        patch.md5 = detail.hash
                        patch.patchUid = detail.uid
                        patch.name = getPatchName(context)
                        patch.localPath = getPatchFilePath(context)
                        // For example, a patchPackName of "a.b" gives "a.b.PatchesInfoImpl".
                        patch.patchesInfoImplClassFullName =
                            PatchManager.INSTANCE.patchPackName.toString() + ".PatchesInfoImpl"
                        val list: MutableList<AppPatch> = ArrayList()
                        list.add(patch)
                        consumer.accept(list)
                    }
                }
                // Runs whether or not the hash matched, so only the decrypted copy stays on disk.
                patchFile.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                setPatchHash(context, null)
                setPatchName(context, null)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            // Releases the lock before closing its channel, even when an error was thrown.
            lock?.release()
            channel?.close()
        }
    }

    private fun checkSamePatch(detail: RobustPatchDetail): Boolean {
        // For example, when the stored hash matches but the decrypted file is gone, this is false
        // and the patch is downloaded again.
        return detail.hash != null && detail.hash == getPatchHash(context) && File(
            getPatchFilePath(
                context
            )
        ).exists()
    }

    init {
        this.context = context;
    }
}
