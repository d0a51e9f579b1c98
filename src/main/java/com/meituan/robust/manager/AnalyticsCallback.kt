/*
 * Reports patch fetch, download and apply outcomes and exceptions; every method defaults to a
 * no-op.
 */
package com.meituan.robust.manager

interface AnalyticsCallback {
    fun onFetchPatch(success: Boolean, message: String = "") {}
    fun onDownloadPatch(success: Boolean, message: String = "") {}
    fun onApplyPatch(success: Boolean, message: String = "") {}
    fun onPatchException(throwable: Throwable) {}
}
