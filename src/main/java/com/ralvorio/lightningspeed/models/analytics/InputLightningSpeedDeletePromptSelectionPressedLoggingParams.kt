package com.ralvorio.lightningspeed.models.analytics

import com.google.gson.annotations.SerializedName
import com.ralvorio.tracking.models.LoggingParamsBase

/**
 * The button picked on the delete-card prompt: "delete" or "cancel".
 */
data class InputLightningSpeedDeletePromptSelectionPressedLoggingParams(
    @SerializedName("selection")
    private val selection: String
) : LoggingParamsBase
