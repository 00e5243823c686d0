/*
 * Carries two Gson-serialized enums, updateType and action, as logging parameters; each constant's
 * @SerializedName string matches its value property.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class SoftwareUpdateResultParameters(
    @SerializedName("updateType") val updateType: UpdateType,
    @SerializedName("action") val action: Action
) : LoggingParamsBase {
    /**
     * This is a separate type from SoftwareUpdateDisplayedParameters.UpdateType despite identical
     * constants, so values cannot be passed across.
     */
    enum class UpdateType(val value: kotlin.String) {
        @SerializedName("soft") Soft("soft"),
        @SerializedName("forced") Forced("forced")
    }

    enum class Action(val value: kotlin.String) {
        @SerializedName("later") Later("later"),
        @SerializedName("updateNow") UpdateNow("updateNow")
    }
}
