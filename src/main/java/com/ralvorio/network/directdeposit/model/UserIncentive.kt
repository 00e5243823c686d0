/*
 * Describes one incentive record for a user, read from or written to JSON through Gson. Each
 * property is bound by its SerializedName to a key spelled the same way.
 */
package com.ralvorio.network.directdeposit.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, userId, incentiveId and incentiveType are required. Every other field is nullable and
 * defaults to null, so a record can carry any subset of amount, dates, failure reason, status and
 * event counts. The dates stay plain strings and are not parsed here.
 */
data class UserIncentive(
    @SerializedName("id") val id: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("incentiveId") val incentiveId: Long,
    @SerializedName("incentiveType") val incentiveType: String,
    @SerializedName("amountCents") val amountCents: Int? = null,
    @SerializedName("assignedDateUtc") val assignedDateUtc: String? = null,
    @SerializedName("expirationDateUtc") val expirationDateUtc: String? = null,
    @SerializedName("qualifiedDateUtc") val qualifiedDateUtc: String? = null,
    @SerializedName("paidOutDateUtc") val paidOutDateUtc: String? = null,
    @SerializedName("failedDateUtc") val failedDateUtc: String? = null,
    @SerializedName("failureReason") val failureReason: IncentiveFailureReason? = null,
    @SerializedName("status") val status: IncentiveStatus? = null,
    @SerializedName("requiredQualifyingEvents") val requiredQualifyingEvents: Int? = null,
    @SerializedName("currentQualifyingEvents") val currentQualifyingEvents: Int? = null,
)
