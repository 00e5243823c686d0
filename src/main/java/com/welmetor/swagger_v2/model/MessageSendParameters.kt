/*
 * Logging parameters for one message send and its outcome, usable as a LoggingParamsBase. Unlike
 * the composer parameters, campaignId and referralsVersion have no default and must be supplied
 * when constructing.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class MessageSendParameters(

    @SerializedName("campaignId") val campaignId: String,

    @SerializedName("referralsVersion") val referralsVersion: Int,

    @SerializedName("messageType") val messageType: MessageType? = null,

    @SerializedName("attachmentType") val attachmentType: AttachmentType? = null,

    @SerializedName("sendSuccess") val sendSuccess: Boolean? = null,

    @SerializedName("receivedSuccess") val receivedSuccess: Boolean? = null,

    @SerializedName("smsFailedReason") val smsFailedReason: String? = null
) : LoggingParamsBase {


    /**
     * This enum has the same wire strings as MessageComposerParameters.MessageType but is a
     * distinct type, so constants of the two are not interchangeable.
     */
    enum class MessageType(val value: String){
        @SerializedName("sms") Sms("sms"),
        @SerializedName("email") Email("email")
    }
    enum class AttachmentType(val value: String){
        @SerializedName("video") Video("video")
    }

}
