/*
 * Response that wraps the tip jar details returned by a settings update.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class UpdateTipJarSettingsResponse(
        @SerializedName("tipJar")
        val tipJar: SavingsTipJarDetails
)
