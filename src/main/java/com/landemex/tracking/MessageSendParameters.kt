/*
 * Describes a message send as a LoggingParamsBase for Gson. campaignId and referralsVersion are
 * non-null with no default, so every instance carries both. Type, attachment, outcome flags and
 * failure reason are optional.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class MessageSendParameters(
    @SerializedName(value = "campaignId")
    val campaignId: String,
    @SerializedName(value = "referralsVersion")
    val referralsVersion: Int,
    @SerializedName(value = "messageType")
    val messageType: MessageType? = null,
    @SerializedName(value = "attachmentType")
    val attachmentType: AttachmentType? = null,
    @SerializedName(value = "sendSuccess")
    val sendSuccess: Boolean? = null,
    @SerializedName(value = "receivedSuccess")
    val receivedSuccess: Boolean? = null,
    @SerializedName(value = "smsFailedReason")
    val smsFailedReason: String? = null
) : LoggingParamsBase {
    /**
     * These enums are separate types from the same-named ones in MessageComposerParameters, so one
     * cannot be passed where the other is expected.
     */
    enum class MessageType(val value: String) {
        @SerializedName(value = "sms")
        Sms("sms"),

        @SerializedName(value = "email")
        Email("email")
    }

    enum class AttachmentType(val value: String) {
        @SerializedName(value = "video")
        Video("video")
    }
}
