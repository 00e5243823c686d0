/*
 * Carries a message composer's type, attachment type, campaign id and referrals version as a
 * LoggingParamsBase. All four are optional, default to null, and are written by Gson under the
 * annotated keys.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class MessageComposerParameters(
    @SerializedName(value = "messageType")
    val messageType: MessageType? = null,
    @SerializedName(value = "attachmentType")
    val attachmentType: AttachmentType? = null,
    @SerializedName(value = "campaignId")
    val campaignId: String? = null,
    @SerializedName(value = "referralsVersion")
    val referralsVersion: Int? = null
) : LoggingParamsBase {
    enum class MessageType(val value: String) {
        @SerializedName(value = "sms")
        Sms("sms"),

        @SerializedName(value = "email")
        Email("email")
    }

    /**
     * Video is the only attachment kind, and its JSON form is "video".
     */
    enum class AttachmentType(val value: String) {
        @SerializedName(value = "video")
        Video("video")
    }
}
