/*
 * Gson model with one employer name, read from the capitalized EmployerName key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmployerNameData ( 

    @SerializedName("EmployerName")
    val employerName: String

)
