/*
 * One tip max boost: its id, its value in whole cents, and an optional creator.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class TipMaxBoostInfo(
    @SerializedName("Id") val id: String,
    @SerializedName("ValueInCents") val valueInCents: Int,
    @SerializedName("CreatedBy") val createdBy: String? = null
)
