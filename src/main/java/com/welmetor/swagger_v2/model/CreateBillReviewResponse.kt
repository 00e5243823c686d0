/*
 * Gson-mapped bill review reply: an Id and a SubmittedDateUtc, both kept as raw strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CreateBillReviewResponse(
    @field:SerializedName("Id")
    val id: kotlin.String,
    @field:SerializedName("SubmittedDateUtc")
    val submittedDateUtc: kotlin.String
)
