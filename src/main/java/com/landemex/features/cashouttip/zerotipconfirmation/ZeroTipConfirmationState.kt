/*
 * An immutable snapshot of the texts, visibility values, privacy string resource id and feed rows
 * to display.
 */
package com.landemex.features.cashouttip.zerotipconfirmation

import androidx.annotation.StringRes

internal data class ZeroTipConfirmationState(
  val title: String,
  val body: String,
  val spinnerVisibility: Int,
  val socialFeedVisibility: Int,
  val socialFeedHeader: String,
  @StringRes
  val cashoutPrivacyStringId: Int,
  val feedItems: List<SocialFeedItem>
)
