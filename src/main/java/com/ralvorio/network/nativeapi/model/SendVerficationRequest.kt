package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * @param contact email or phone number to which the verification code will be sent to
 * @param contactType Email or Phone
 */
data class SendVerficationRequest(
        @SerializedName("contact")
        private val contact: String,
        @SerializedName("contactType")
        private val contactType: ContactType
) {
    enum class ContactType(private val value: String) {
        @SerializedName("Email")
        Email("Email"),
        @SerializedName("Phone")
        Phone("Phone")
    }
}
