/*
 * Holds the patch descriptor that Gson parses from the response's data field. downloadUrl drives
 * the download. uid and hash are recorded only after the hash matches. Keys missing from the JSON
 * keep these defaults.
 */
package com.meituan.robust.manager

import com.google.gson.annotations.SerializedName

data class RobustPatchDetail (
    /**
     * 版本名
     */
    @SerializedName("versionName")
    val versionName: String? = null,


    /**
     * 当前修复包uid
     */
    @SerializedName("uid")
    val uid: String? = null,


    /**
     * 修复版本
     */
    @SerializedName("patchVersion")
    val patchVersion: String? = null,


    /**
     * 下载地址
     */
    @SerializedName("downloadUrl")
    val downloadUrl: String? = null,


    /**
     * 文件大小
     */
    @SerializedName("patchSize")
    val patchSize: Long = 0,



    /**
     * 文件哈希(MD5)
     */
    @SerializedName("hash")
    val hash: String? = null



) {
}
