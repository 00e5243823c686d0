/*
 * Holds the parameters logged for the notification center screen. It has a required elementName
 * plus optional read and unread counts, carousel details and whether the permission banner was
 * shown, each defaulting to null and written by Gson under its annotated key.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class NotificationCenterScreenParameters(
  @SerializedName(value = "elementName")
  val elementName: String,
  @SerializedName(value = "countUnread")
  val countUnread: Int? = null,
  @SerializedName(value = "countRead")
  val countRead: Int? = null,
  @SerializedName(value = "carouselDefault")
  val carouselDefault: String? = null,
  @SerializedName(value = "carouselCount")
  val carouselCount: Int? = null,
  @SerializedName(value = "permissionBannerShown")
  val permissionBannerShown: Boolean? = null,
) : LoggingParamsBase
