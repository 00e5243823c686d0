/*
 * Enumerates debit card issue outcomes exchanged as JSON strings, each constant's serialized name
 * matching its identifier.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

enum class DebitCardIssueType(private val value: String) {

    @SerializedName("UserEnrolled")
    UserEnrolled("UserEnrolled"),

    /**
     * Gson matches this exact string, so altering the annotation text changes which JSON value
     * maps to this constant.
     */
    @SerializedName("UserNotEligable")
    UserNotEligable("UserNotEligable"),

    @SerializedName("EnrolledNotDebitVerified")
    EnrolledNotDebitVerified("EnrolledNotDebitVerified"),

    @SerializedName("ErrorRetry")
    ErrorRetry("ErrorRetry"),

    @SerializedName("UserNotEnrolled")
    UserNotEnrolled("UserNotEnrolled"),

    @SerializedName("DuplicateDebitNumber")
    DuplicateDebitNumber("DuplicateDebitNumber");
}
