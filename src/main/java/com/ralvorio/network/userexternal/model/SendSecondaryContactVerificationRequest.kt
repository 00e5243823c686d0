/*
 * Same shape as the primary-contact request, but for a secondary contact; its ContactType is a
 * separate enum with the same Phone and Email labels.
 */
package com.ralvorio.network.userexternal.model

import com.google.gson.annotations.SerializedName

data class SendSecondaryContactVerificationRequest(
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
