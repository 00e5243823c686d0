package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

/**
 * A response returned from the endpoint used to retrieve the data required when
 * upgrading to an account. If fields are null, they'll need to be filled by
 * the customer
 *
 * @property legalFirstName user's first name
 * @property legalLastName user's last name
 * @property email user's email
 * @property phoneNumber user's phone number
 * @property isEmailVerified whether the user previously verified their email or not
 * @property isPhoneNumberVerified whether the user previously verified their phone number or not
 * @property dateOfBirth user's date of birth, format: MM/DD/YYYY
 * @property ssnRecorded whether the user previously recorded their ssn or not
 * @property address user's address. See [Address]
 * @property canKycBeReused true should be returned when the user has failed KYC before or came
 * to account upgrade through KYC experience (this field will prevent from user to perform full KYC)
 */
data class RalvorioAccountUpgradeFlowPersonalDetails(
    @SerializedName("legalFirstName")
    val legalFirstName: String? = null,

    @SerializedName("legalLastName")
    val legalLastName: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("isEmailVerified")
    val isEmailVerified: Boolean? = null,

    @SerializedName("isPhoneNumberVerified")
    val isPhoneNumberVerified: Boolean? = null,

    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,

    @SerializedName("ssnRecorded")
    val ssnRecorded: Boolean? = null,

    @SerializedName("address")
    val address: Address? = null,

    @SerializedName("canKycBeReused")
    val canKycBeReused: Boolean? = null
)
