package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmploymentDetailData
 */
data class EmploymentDetailData (

    @SerializedName("PreviousUserEmploymentDetailId")
val previousUserEmploymentDetailId: String

)
