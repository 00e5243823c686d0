/*
 * Describes a notification center message for tracking: its title, links, list position, read
 * state and type. elementName defaults to an empty string, so it is always written. The other
 * fields default to null and, with Gson's default settings, are left out when unset.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class NotificationCenterMessageParameters(
    @SerializedName("elementName")
    private val elementName: String = "",
    @SerializedName("messageTitle")
    private val messageTitle: String? = null,
    @SerializedName("deepLinkUrl")
    private val deepLinkUrl: String? = null,
    @SerializedName("deepLink")
    private val deepLink: String? = null,
    @SerializedName("messagePosition")
    private val messagePosition: Int? = null,
    @SerializedName("wasRead")
    private val wasRead: Boolean? = null,
    @SerializedName("messageType")
    private val messageType: MessageType? = null,
) : LoggingParamsBase {
    /**
     * Pinned and Unpinned start with a capital letter and the other two do not; Gson sends each
     * string exactly as written.
     */
    enum class MessageType(private val value: String) {
        @SerializedName("intercept")
        Intercept("intercept"),

        @SerializedName("interceptResolutionMessage")
        InterceptResolutionMessage("interceptResolutionMessage"),

        @SerializedName("Pinned")
        Pinned("Pinned"),

        @SerializedName("Unpinned")
        Unpinned("Unpinned"),
    }
}
