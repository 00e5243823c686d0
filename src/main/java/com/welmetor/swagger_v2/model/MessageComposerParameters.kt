/*
 * Logging parameters for opening a message composer, usable wherever a LoggingParamsBase is
 * expected; every field is nullable and defaults to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class MessageComposerParameters(

    @SerializedName("messageType") val messageType: MessageType? = null,

    @SerializedName("attachmentType") val attachmentType: AttachmentType? = null,

    @SerializedName("campaignId") val campaignId: String? = null,

    @SerializedName("referralsVersion") val referralsVersion: Int? = null
) : LoggingParamsBase {


    /**
     * The wire strings are lowercase, sms and email, while the Kotlin constant names are
     * capitalised.
     */
    enum class MessageType(val value: String){
        @SerializedName("sms") Sms("sms"),
        @SerializedName("email") Email("email")
    }
    enum class AttachmentType(val value: String){
        @SerializedName("video") Video("video")
    }

}
