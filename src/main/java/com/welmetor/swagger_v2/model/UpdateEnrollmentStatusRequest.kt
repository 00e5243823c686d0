/*
 * Gson-mapped request body that sets an enrollment status and, optionally, a blocked reason, both
 * typed as nested enums. For each enum constant, the SerializedName string and the value property
 * hold the same text, so the JSON form and value match.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys here are capitalized (Status, BlockedReason), unlike the camelCase keys of the
 * other request bodies in this package; blockedReason defaults to null when not given.
 */
data class UpdateEnrollmentStatusRequest (

    @SerializedName("Status")
    val status: UpdateEnrollmentStatusRequest.Status,

    @SerializedName("BlockedReason")
    val blockedReason: UpdateEnrollmentStatusRequest.BlockedReason? = null

) {

    /**
     * Values: Ineligible,Eligible,Blocked,Unverified,ContactVerified,AddressVerified,PassedKyc,Enrolled,Complete,OnWaitlist,Approved
     */
    enum class Status(val value: kotlin.String){
        /**
         * Gson reads and writes these constants by their SerializedName text; value is a separate
         * property carrying the same text for code that needs the plain string.
         */
        @SerializedName(value = "Ineligible") Ineligible("Ineligible"),
        @SerializedName(value = "Eligible") Eligible("Eligible"),
        @SerializedName(value = "Blocked") Blocked("Blocked"),
        @SerializedName(value = "Unverified") Unverified("Unverified"),
        @SerializedName(value = "ContactVerified") ContactVerified("ContactVerified"),
        @SerializedName(value = "AddressVerified") AddressVerified("AddressVerified"),
        @SerializedName(value = "PassedKyc") PassedKyc("PassedKyc"),
        @SerializedName(value = "Enrolled") Enrolled("Enrolled"),
        @SerializedName(value = "Complete") Complete("Complete"),
        @SerializedName(value = "OnWaitlist") OnWaitlist("OnWaitlist"),
        @SerializedName(value = "Approved") Approved("Approved");
    }


    /**
     * Values: AwaitingEmailVerification,FailedEmailVerification,AwaitingPhoneVerification,FailedPhoneVerification,AddressInvalid,FailedKyc,None
     */
    enum class BlockedReason(val value: kotlin.String){
        @SerializedName(value = "AwaitingEmailVerification") AwaitingEmailVerification("AwaitingEmailVerification"),
        @SerializedName(value = "FailedEmailVerification") FailedEmailVerification("FailedEmailVerification"),
        @SerializedName(value = "AwaitingPhoneVerification") AwaitingPhoneVerification("AwaitingPhoneVerification"),
        @SerializedName(value = "FailedPhoneVerification") FailedPhoneVerification("FailedPhoneVerification"),
        @SerializedName(value = "AddressInvalid") AddressInvalid("AddressInvalid"),
        @SerializedName(value = "FailedKyc") FailedKyc("FailedKyc"),
        /**
         * None is an explicit reason sent in the JSON, distinct from leaving blockedReason null.
         */
        @SerializedName(value = "None") None("None");
    }

}
