package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Request to complete a verification.
 *
 * @param itemToVerify The phone number or email address being used for verification.
 * @param verificationCode The verification code used to verify the item.
 */
data class CompleteVerificationRequest (
    @SerializedName("Type")
    val type: Type,
    @SerializedName("ItemToVerify")
    val itemToVerify: String,
    @SerializedName("VerificationCode")
    val verificationCode: String,
) {

    /**
     * Values: Email, Phone
     */
    @Suppress("UNUSED")
    enum class Type(val value: String) {

        /**
         * Gson uses this annotation, not `value`, for the JSON string, so renaming the constant
         * keeps the wire format.
         */
        @SerializedName("Email")
        Email(value = "Email"),

        /**
         * Keep this string and `value` identical, since Gson and `value` users each read a
         * different one.
         */
        @SerializedName("Phone")
        Phone(value = "Phone"),
    }
}
