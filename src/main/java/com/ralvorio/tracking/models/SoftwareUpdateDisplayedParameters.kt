/*
 * Records which kind of software update was shown. Gson writes it under updateType as soft or
 * forced.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class SoftwareUpdateDisplayedParameters(
    @SerializedName("updateType")
    private val updateType: UpdateType
) : LoggingParamsBase {
    enum class UpdateType(private val value: String) {
        @SerializedName("soft")
        Soft("soft"),
        @SerializedName("forced")
        Forced("forced"),
    }
}
