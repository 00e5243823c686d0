/*
 * Holds one Gson-serialized field, updateType, whose enum constants are written as the lowercase
 * strings "soft" or "forced".
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class SoftwareUpdateDisplayedParameters(
    @SerializedName("updateType") val updateType: UpdateType
) : LoggingParamsBase {
    enum class UpdateType(val value: kotlin.String) {
        @SerializedName("soft") Soft("soft"),
        @SerializedName("forced") Forced("forced")
    }
}
