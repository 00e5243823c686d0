package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Employer Search
 */
data class EmployerSearchResponseMessage ( 

    @SerializedName("Results")
    val results: List<Employer>

)
