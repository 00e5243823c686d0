/*
 * Gson model carrying one employer name under the camelCase JSON key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmployerFactorData ( 

    @SerializedName("employerName")
    val employerName: String

)
