/*
 * Gson model holding an employer name and its direct integration URL, keyed in camelCase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmployerDirectIntegrationControllerData ( 

    @SerializedName("employerName")
    val employerName: String,

    @SerializedName("directIntegrationUrl")
    val directIntegrationUrl: String

)
