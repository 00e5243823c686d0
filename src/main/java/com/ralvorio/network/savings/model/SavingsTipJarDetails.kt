/*
 * Gson model of a tip jar: its id, type, name, goal and balance in cents, plus nested standard
 * settings and an optional automated tip schedule.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * The first six fields are required; createdOn, updatedOn, amountCents and automatedTipSchedule
 * are nullable and default to null.
 */
data class SavingsTipJarDetails(
    @SerializedName("tipJarId")
    val tipJarId: Long,
    @SerializedName("tipJarType")
    val tipJarType: TipJarType,
    @SerializedName("name")
    val name: String,
    @SerializedName("goalCents")
    val goalCents: Int,
    @SerializedName("balanceCents")
    val balanceCents: Int,
    @SerializedName("standardTipJarSettings")
    val standardTipJarSettings: SavingsTipJarSettings,
    @SerializedName("createdOn")
    val createdOn: Long? = null,
    @SerializedName("updatedOn")
    val updatedOn: Long? = null,
    @SerializedName("amountCents")
    val amountCents: Int? = null,
    @SerializedName("automatedTipSchedule")
    val automatedTipSchedule: AutomatedTipSchedule? = null
)
