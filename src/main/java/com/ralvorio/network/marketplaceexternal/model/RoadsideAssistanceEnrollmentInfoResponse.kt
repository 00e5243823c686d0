/*
 * Wraps the list of enrollment records that Gson reads under enrollments.
 */
package com.ralvorio.network.marketplaceexternal.model

import com.google.gson.annotations.SerializedName

data class RoadsideAssistanceEnrollmentInfoResponse(
    @SerializedName("enrollments") val enrollments: List<RoadsideAssistanceEnrollmentInfo>
)
