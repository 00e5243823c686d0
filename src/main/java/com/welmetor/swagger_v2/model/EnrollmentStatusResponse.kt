package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Object containing information related to the User&#39;s enrollment status
 *
 * @param status Indicates a user&#39;s enrollment status.
 * @param blockedReason reason the User is blocked from proceeding in the enrollment process.
 * @param attributes Attributes of the user
 */
data class EnrollmentStatusResponse (

    @SerializedName("Status")
    val status: EnrollmentStatusResponse.Status? = null,
    @SerializedName("BlockedReason")
    val blockedReason: EnrollmentStatusResponse.BlockedReason? = null,
    @SerializedName("Attributes")
    val attributes: kotlin.collections.List<UserAttribute>? = null

) {

    /**
    * Indicates a user's enrollment status.
    *
    * Values: Ineligible,Eligible,Blocked,Unverified,ContactVerified,AddressVerified,PassedKyc,Enrolled,Complete,OnWaitlist,Approved
    */
    enum class Status(val value: kotlin.String){

        /**
         * This Status is a separate type from EnrollmentResponse.Status despite having identical
         * constants. Moving a value between them needs a conversion by name or value. A constant
         * added to only one of them parses as null in the other.
         */
        @SerializedName("Ineligible") Ineligible("Ineligible"),
        @SerializedName("Eligible") Eligible("Eligible"),
        @SerializedName("Blocked") Blocked("Blocked"),
        @SerializedName("Unverified") Unverified("Unverified"),
        @SerializedName("ContactVerified") ContactVerified("ContactVerified"),
        @SerializedName("AddressVerified") AddressVerified("AddressVerified"),
        @SerializedName("PassedKyc") PassedKyc("PassedKyc"),
        @SerializedName("Enrolled") Enrolled("Enrolled"),
        @SerializedName("Complete") Complete("Complete"),
        @SerializedName("OnWaitlist") OnWaitlist("OnWaitlist"),
        @SerializedName("Approved") Approved("Approved");
    }

    /**
    * reason the User is blocked from proceeding in the enrollment process.
    *
    * Values: AwaitingEmailVerification,FailedEmailVerification,AwaitingPhoneVerification,FailedPhoneVerification,AddressInvalid,FailedKyc,None
    */
    enum class BlockedReason(val value: kotlin.String){

        /**
         * As in EnrollmentResponse, an unknown string parses to null, while None arrives as an
         * explicit constant. Null and None therefore need to be handled as separate cases.
         */
        @SerializedName("AwaitingEmailVerification") AwaitingEmailVerification("AwaitingEmailVerification"),
        @SerializedName("FailedEmailVerification") FailedEmailVerification("FailedEmailVerification"),
        @SerializedName("AwaitingPhoneVerification") AwaitingPhoneVerification("AwaitingPhoneVerification"),
        @SerializedName("FailedPhoneVerification") FailedPhoneVerification("FailedPhoneVerification"),
        @SerializedName("AddressInvalid") AddressInvalid("AddressInvalid"),
        @SerializedName("FailedKyc") FailedKyc("FailedKyc"),
        @SerializedName("None") None("None");
    }

}
