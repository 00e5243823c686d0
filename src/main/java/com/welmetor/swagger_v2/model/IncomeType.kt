/*
 * Wraps an optional income Type enum read from the JSON key Type.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class IncomeType(
    @SerializedName("Type")
    val type: Type? = null
){

    enum class Type(val value: String){
        @SerializedName("Payroll") Payroll("Payroll"),
        @SerializedName("Unemployment") Unemployment("Unemployment"),
        @SerializedName("SocialSecurity") SocialSecurity("SocialSecurity")
    }
}
