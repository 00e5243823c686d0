/*
 * Lists the states a savings transaction can be in.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * For each constant, the Gson name, the value string and the constant name are the same text.
 */
enum class SavingsTransactionState(val value: String) {

    @SerializedName(value = "Pending")
    Pending("Pending"),

    @SerializedName(value = "Complete")
    Complete("Complete"),

    @SerializedName(value = "Cancelled")
    Cancelled("Cancelled"),

    @SerializedName(value = "Returned")
    Returned("Returned")
}
