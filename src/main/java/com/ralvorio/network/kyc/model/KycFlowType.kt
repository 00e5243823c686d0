/*
 * Six flow kinds that KycInfoResponse reads from its flowType key. Each @SerializedName equals the
 * constant's name.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

enum class KycFlowType(private val value: String) {
    /**
     * Gson matches these strings exactly, so the differing capitals in PreFillSsn and
     * PrefillSsnLast4 matter.
     */
    @SerializedName("PreFillSsn") PreFillSsn("PreFillSsn"),
    @SerializedName("PrefillSsnLast4") PrefillSsnLast4("PrefillSsnLast4"),
    @SerializedName("Classic") Classic("Classic"),
    @SerializedName("DocV") DocV("DocV"),
    @SerializedName("CompletedDocV") CompletedDocV("CompletedDocV"),
    @SerializedName("ManualReview") ManualReview("ManualReview"),
    ;
}
