package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response model containing an employer details of the user's previous employer
 */
data class PreviousUserEmployerResponse(
    @SerializedName("UserEmploymentDetailId")
    val userEmploymentDetailId: String? = null,
    /**
     * Real Employer Name
     */
    @SerializedName("EmployerName")
    val employerName: String? = null
)
