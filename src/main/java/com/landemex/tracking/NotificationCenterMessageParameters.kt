/*
 * Carries the parameters of a logging event about one notification center message, which Gson
 * writes under the key named in each annotation. Only elementName must be given. Every other field
 * is nullable and defaults to null, so a caller passes just the details it has.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class NotificationCenterMessageParameters(
  @SerializedName(value = "elementName")
  val elementName: String,
  @SerializedName(value = "messageTitle")
  val messageTitle: String? = null,
  @SerializedName(value = "deepLinkUrl")
  val deepLinkUrl: String? = null,
  @SerializedName(value = "deepLink")
  val deepLink: String? = null,
  @SerializedName(value = "messagePosition")
  val messagePosition: Int? = null,
  @SerializedName(value = "wasRead")
  val wasRead: Boolean? = null,
  @SerializedName(value = "messageType")
  val messageType: NotificationCenterMessageParameters.MessageType? = null,
) : LoggingParamsBase {

  /**
   * Each constant's annotation matches its value string, so Gson output and code reading value
   * both give "pinned" or "unpinned".
   */
  enum class MessageType(val value: String) {

    @SerializedName(value = "pinned")
    Pinned(value = "pinned"),

    @SerializedName(value = "unpinned")
    Unpinned(value = "unpinned"),
  }

}
