/*
 * The enum maps a debit card issue status string from JSON onto one of four constants.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Values: UserEnrolled,UserNotEligable,EnrolledNotDebitVerified,ErrorRetry
 */
@Suppress("EnumEntryName")
enum class DebitCardIssueType(val value: String) {

    /**
     * Gson matches the annotation strings, so each must stay exactly as it appears on the wire,
     * spelling included; `value` repeats the same string.
     */
    @SerializedName("UserEnrolled") UserEnrolled("UserEnrolled"),
    @SerializedName("UserNotEligable") UserNotEligable("UserNotEligable"),
    @SerializedName("EnrolledNotDebitVerified") EnrolledNotDebitVerified("EnrolledNotDebitVerified"),
    @SerializedName("ErrorRetry") ErrorRetry("ErrorRetry")
}
