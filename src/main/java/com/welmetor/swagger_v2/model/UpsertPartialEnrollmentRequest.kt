/*
 * Holds any subset of enrollment details, adding email and phone, under the full request's JSON
 * keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Properties default to null, which Gson omits by default, so only supplied fields are sent.
 */
data class UpsertPartialEnrollmentRequest(

    @SerializedName("LegalFirstName")
    val legalFirstName: String? = null,

    @SerializedName("LegalLastName")
    val legalLastName: String? = null,

    @SerializedName("Email")
    val email: String? = null,

    @SerializedName("Phone")
    val phone: String? = null,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String? = null,

    @SerializedName("SocialSecurityNumber")
    val socialSecurityNumber: String? = null,

    @SerializedName("Address")
    val address: MailingAddress? = null

)
