/*
 * Gson model of a tip jar's standard settings, centred on three preset quick-tip amounts in cents.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any of the three quick-tip slots can be absent
 * on its own.
 */
data class SavingsTipJarSettings(
    @SerializedName("standardTipJarSettingsId")
    val standardTipJarSettingsId: Long? = null,
    @SerializedName("tipJarId")
    val tipJarId: Long? = null,
    @SerializedName("createdOn")
    val createdOn: Long? = null,
    @SerializedName("updatedOn")
    val updatedOn: Long? = null,
    @SerializedName("quickTipAmountCents1")
    val quickTipAmountCents1: Int? = null,
    @SerializedName("quickTipAmountCents2")
    val quickTipAmountCents2: Int? = null,
    @SerializedName("quickTipAmountCents3")
    val quickTipAmountCents3: Int? = null
)
