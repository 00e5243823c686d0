/*
 * Holds a complete enrollment submission, which Gson serializes with the capitalized JSON keys
 * given in the annotations, nesting the address as an object.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UpsertEnrollmentRequest(

    @SerializedName("LegalFirstName")
    val legalFirstName: String,

    @SerializedName("LegalLastName")
    val legalLastName: String,

    @SerializedName("DateOfBirth")
    val dateOfBirth: String,

    @SerializedName("SocialSecurityNumber")
    val socialSecurityNumber: String,

    @SerializedName("Address")
    val address: MailingAddress

)
