package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * User information details.
 */
data class UserInfo(
    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("LastName")
    val lastName: String,

    @SerializedName("PaymentType")
    val paymentType: String,

    @SerializedName("BankAccountType")
    val bankAccountType: String,

    @SerializedName("Email")
    val email: String? = null,

    @SerializedName("PhoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("ReferralCode")
    val referralCode: String? = null
)
