/*
 * Pairs the kind of update with the user's choice. Gson writes these as updateType, soft or
 * forced, and action, later or updateNow.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class SoftwareUpdateResultParameters(
    @SerializedName("updateType")
    private val updateType: UpdateType,
    @SerializedName("action")
    private val action: Action
) : LoggingParamsBase {
    enum class Action(private val value: String) {
        @SerializedName("later")
        Later("later"),
        @SerializedName("updateNow")
        UpdateNow("updateNow"),
    }

    /**
     * This type is distinct from the UpdateType nested in SoftwareUpdateDisplayedParameters. The
     * strings are the same, but the types are not interchangeable.
     */
    enum class UpdateType(private val value: String) {
        @SerializedName("soft")
        Soft("soft"),
        @SerializedName("forced")
        Forced("forced"),
    }
}
