/*
 * Request body asking to verify a primary contact: it pairs the raw contact string with a
 * ContactType that Gson writes as Phone or Email.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class SendPrimaryContactVerificationRequest(
    @SerializedName("contactType")
    private val contactType: ContactType,
    @SerializedName("contact")
    private val contact: String
) {
    enum class ContactType(private val value: String) {
        @SerializedName("Phone")
        Phone("Phone"),
        @SerializedName("Email")
        Email("Email")
    }
}
