/*
 * One-off events: primary or dismiss button taps, and a feed load failure carrying its
 * RalvorioException.
 */
package com.landemex.features.cashouttip.zerotipconfirmation

import com.ralvorio.core.exceptions.RalvorioException

internal sealed class ZeroTipConfirmationEvent {
  object NotifyPrimaryButtonClicked : ZeroTipConfirmationEvent()
  object NotifyDismissButtonClicked : ZeroTipConfirmationEvent()
  data class FeedLoadError(val exception: RalvorioException) : ZeroTipConfirmationEvent()
}
