/*
 * Gson-bound pair whose JSON keys "icon" and "description" map to these properties.
 */
package com.ralvorio.data.marketplace.template.domain.models.components

import com.google.gson.annotations.SerializedName

data class BulletsConfig(
    @SerializedName("icon") val icon: String,
    @SerializedName("description") val description: String,
)
