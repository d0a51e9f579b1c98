/*
 * Immutable record of app identity, credentials and device details, built with named arguments.
 */
package com.meituan.robust.manager

import android.os.Build

/**
 * Defaults for osVersion and model are read from android.os.Build each time an instance is
 * constructed.
 */
data class AppInfo(
    val appId: String = "",
    val appSecret: String = "",
    val token: String = "",
    val tag: String = "",
    val versionName: String = "",
    val versionCode: Int = 0,
    val platform: String = "Android",
    val channel: String = "",
    val osVersion: String = Build.VERSION.RELEASE,
    val model: String = Build.MODEL,
    val sdkVersion: String = "1.2.6",
    val deviceId: String = ""
)
