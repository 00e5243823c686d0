/*
 * Holds the view model, tracker and three click callbacks so a caller can obtain a composable
 * lambda that draws AddressBookReferralScreen with exactly those values.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

// Re-runs the screen composable with the captured arguments.
internal class AddressbookReferralScreenContent12(private val viewModel:
    AddressBookReferralViewModel, private val tracker: TrackingManager,
    private val onCloseIconClicked: () -> Unit, private val onInviteMoreClicked: () -> Unit,
    private val onMaybeLaterClicked: () -> Unit) {
  /**
   * Each call builds a new lambda, and the screen runs only when that lambda is invoked inside a
   * composition, not when render returns.
   */
  public fun render(): @Composable () -> Unit {
    return { AddressBookReferralScreen(viewModel, tracker, onCloseIconClicked, onInviteMoreClicked,
        onMaybeLaterClicked) }
  }
}
