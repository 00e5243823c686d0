package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Object containing information related to the User and enrollment Status
 *
 * @param status Indicates a user&#39;s enrollment status.
 * @param blockedReason reason the User is blocked from proceeding in the enrollment process.
 * @param legalFirstName Legal First Name to be associated to this account.
 * @param legalLastName Legal Last Name to be associated to this account.
 * @param email Email associated to this consumers account.
 * @param isEmailVerified A flag indicating whether or not the Consumer has verified this email
 * @param phone Phone associated to this consumers account.
 * @param isPhoneVerified A flag indicating whether or not the Consumer has verified this phone
 * @param dateOfBirth DateOfBirth associated to the consumers account
 * @param socialSecurityNumber The SSN for the consumers account
 * @param address Mailing address of the consumer
 */
data class EnrollmentResponse (

    @SerializedName("Status")
    val status: EnrollmentResponse.Status? = null,
    @SerializedName("BlockedReason")
    val blockedReason: EnrollmentResponse.BlockedReason? = null,
    @SerializedName("LegalFirstName")
    val legalFirstName: kotlin.String? = null,
    @SerializedName("LegalLastName")
    val legalLastName: kotlin.String? = null,
    @SerializedName("Email")
    val email: kotlin.String? = null,
    @SerializedName("IsEmailVerified")
    val isEmailVerified: kotlin.Boolean? = null,
    @SerializedName("Phone")
    val phone: kotlin.String? = null,
    @SerializedName("IsPhoneVerified")
    val isPhoneVerified: kotlin.Boolean? = null,
    @SerializedName("DateOfBirth")
    val dateOfBirth: kotlin.String? = null,
    @SerializedName("SocialSecurityNumber")
    val socialSecurityNumber: kotlin.String? = null,
    @SerializedName("Address")
    val address: MailingAddress? = null

) {

    /**
    * Indicates a user's enrollment status.
    *
    * Values: Ineligible,Eligible,Blocked,Unverified,ContactVerified,AddressVerified,PassedKyc,Enrolled,Complete,OnWaitlist,Approved
    */
    enum class Status(val value: kotlin.String){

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
         * None is a value the server sends explicitly, and it differs from a null blockedReason,
         * which means the field was absent or unrecognised. The annotation and value strings are
         * kept identical, so either gives the wire form.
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
