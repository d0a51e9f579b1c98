/*
 * Gson-mapped patch server reply holding a numeric code, an optional message and optional patch
 * details.
 */
package com.meituan.robust.manager

import com.google.gson.annotations.SerializedName

data class RobustPatchInfo(
    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: RobustPatchDetail? = null
)
