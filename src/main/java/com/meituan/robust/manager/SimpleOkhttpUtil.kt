/*
 * Downloads a patch file on the IO dispatcher with the shared PatchServer client and streams the
 * response body to disk. The outcome goes to the analytics callback with the patchUid. Failures,
 * including exceptions, come back as false instead of being thrown.
 */
package com.meituan.robust.manager

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

private fun copyToFile(inputStream: InputStream?, destFile: File?) {
    // A missing body throws here, and the caller's catch reports it as a failed download.
    requireNotNull(inputStream) { "Input stream cannot be null" }
    val buffer = ByteArray(8192)
    var read: Int
    FileOutputStream(destFile).use { output ->
        while (inputStream.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
    }
}

suspend fun downloadFileSync(fileUrl: String, patchUid: String, saveFile: File, analytics: AnalyticsCallback): Boolean = withContext(Dispatchers.IO) {
    try {
        val request = Request.Builder()
            .url(fileUrl)
            .build()
        val response = PatchServer.okHttpClient.newCall(request).execute()
        if (response.isSuccessful) {
            copyToFile(response.body?.byteStream(), saveFile)
            analytics.onDownloadPatch(true, "download patch success, patchUid: $patchUid")
            return@withContext true
        } else {
            analytics.onDownloadPatch(false, "download patch failed, patchUid: $patchUid")
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        analytics.onDownloadPatch(false, "download patch failed, patchUid: $patchUid, errMsg: ${e.message}")
    }
    return@withContext false
}
