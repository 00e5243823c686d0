/*
 * Gson request body that carries a contact, a code and a contactType saying whether the contact is
 * an email or a phone number.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class VerifyCodeRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("contactType")
    val contactType: ContactType
) {
    /**
     * Gson writes each constant as its SerializedName string, "Email" or "Phone".
     */
    enum class ContactType(private val value: String) {
        @SerializedName("Email")
        Email("Email"),

        @SerializedName("Phone")
        Phone("Phone");
    }
}
