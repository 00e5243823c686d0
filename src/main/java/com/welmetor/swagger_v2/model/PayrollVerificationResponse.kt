/*
 * Verification result in which only EmployerName is non-null. FailureReason stays a raw integer,
 * and PayrollMessages nests a list of PayrollMessage objects.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayrollVerificationResponse (

    @SerializedName("EmployerName")
    val employerName: String,

    @SerializedName("FailureReason")
    val failureReason: Int? = null,

    @SerializedName("Message")
    val message: String? = null,

    @SerializedName("Success")
    val success: Boolean? = null,

    @SerializedName("PayrollMessages")
    val payrollMessages: List<PayrollMessage>? = null

)
