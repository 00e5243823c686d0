/*
 * Holds two required TextFormat values, accrued earnings and employer name, mapped from JSON keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreHomeActivationInfo (
    @SerializedName("AccruedEarnings")
    val accruedEarnings: TextFormat,
    @SerializedName("EmployerName")
    val employerName: TextFormat
)
