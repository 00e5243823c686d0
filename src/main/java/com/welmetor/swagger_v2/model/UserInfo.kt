/*
 * Gson model of a user's names and payment settings, with capitalized JSON keys mapped onto
 * camel-cased, non-null String properties.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserInfo (

    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("PaymentType") val paymentType: String,
    @SerializedName("BankAccountType") val bankAccountType: String
)
