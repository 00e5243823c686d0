package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Object representing employment details for a single user
 *
 * @param previousUserEmploymentDetailId ID of a previous employment detail of the user
 */
data class EmploymentDetailData (

    @SerializedName("PreviousUserEmploymentDetailId")
    val previousUserEmploymentDetailId: kotlin.String

)
