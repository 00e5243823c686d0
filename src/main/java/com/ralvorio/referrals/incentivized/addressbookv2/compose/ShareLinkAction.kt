/*
 * Handles the share-link tap by recording an analytics interaction and then asking the view model
 * to show the share sheet.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel
import com.ralvorio.tools.analytics.trackInteraction

internal class ShareLinkAction(private val tracker: TrackingManager,
    private val viewModel: AddressBookReferralViewModel) : () -> Unit {
  override fun invoke() {
    // Both calls receive the same two string literals, so changing one without the other makes the
    // two calls disagree.
    tracker.trackInteraction("Share My Link", "Refer a Friend Incentivized")
    viewModel.showShareSheet("Share My Link", "Refer a Friend Incentivized")
  }
}
