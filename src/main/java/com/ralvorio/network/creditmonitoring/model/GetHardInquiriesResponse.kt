/*
 * Gson model for a hard inquiry listing: a reported count plus the inquiry records.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class GetHardInquiriesResponse(
    @SerializedName("hardInquiryCount")
    val hardInquiryCount: Int,
    @SerializedName("hardInquiries")
    val hardInquiries: List<HardInquiry>
)
