/*
 * Holds settings given once by init and builds a GET request whose query string carries every
 * AppInfo field. queryPatch runs the request on the IO dispatcher with the shared client, which
 * has a 10 s connect and 30 s read timeout. Before init the base URL is empty, the query URL
 * cannot be parsed, and queryPatch returns null.
 */
package com.meituan.robust.manager

import app.core.UrlBuilder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The hot-patch server client: PatchManager.init gives it the base URL (UrlBuilder.apiBase: the
 * app.api.base setting when set) and the app's identity; queryPatch asks whether a patch is
 * published for this app version, answering {code, message, data{versionName, uid, patchVersion,
 * downloadUrl, patchSize, hash}} with data null when there is none; okHttpClient downloads it.
 */
object PatchServer {
    private var baseUrl: String = ""
    private var appInfo: AppInfo = AppInfo()
    private var enableLog: Boolean = false

    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun init(baseUrl: String, appInfo: AppInfo, enableLog: Boolean) {
        // A null from apiBase becomes "/" on the next line, which does not parse as a URL, so
        // queryPatch then returns null.
        val base = UrlBuilder.apiBase(baseUrl) ?: ""
        // Adds a trailing slash so the relative path joins as a child: a base ending in /app
        // becomes /app/ and the query goes to /app/api/v1/patch/query.
        this.baseUrl = if (base.endsWith("/")) base else "$base/"
        this.appInfo = appInfo
        this.enableLog = enableLog
    }

    suspend fun queryPatch(): Response? = withContext(Dispatchers.IO) {
        // Null only when the joined string is not a valid http or https URL.
        val url = (baseUrl + "api/v1/patch/query").toHttpUrlOrNull() ?: return@withContext null
        val request = Request.Builder().url(
            url.newBuilder()
                .addQueryParameter("appId", appInfo.appId)
                .addQueryParameter("token", appInfo.token)
                .addQueryParameter("versionName", appInfo.versionName)
                .addQueryParameter("versionCode", appInfo.versionCode.toString())
                .addQueryParameter("platform", appInfo.platform)
                .addQueryParameter("channel", appInfo.channel)
                .addQueryParameter("sdkVersion", appInfo.sdkVersion)
                .addQueryParameter("deviceId", appInfo.deviceId)
                .build()
        ).build()
        if (enableLog) android.util.Log.d("PatchServer", "query $url")
        // execute blocks, which is why this runs on Dispatchers.IO. Network errors are thrown
        // rather than turned into null, a non-2xx status still returns a Response, and the caller
        // must close that Response.
        okHttpClient.newCall(request).execute()
    }
}
