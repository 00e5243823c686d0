/*
 * Handles the resend button on one address-book item by logging an analytics interaction and then
 * asking the view model to send the invite again.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

internal class ResendInviteContactItemAction(private val tracker: TrackingManager,
    private val viewModel:
    AddressBookReferralViewModel) : (AddressBookItem) -> Unit {
  override fun invoke(item: AddressBookItem) {
    // Every contactType other than Phone is reported as "Email", and contactInviteStatus is always
    // "Invited" for this button.
    ActivationSuccessTracker.trackInteraction(tracker, "Address Book - Resend button", "Refer a Friend Incentivized",
        mapOf("contactType" to if (item.contactType == AddressBookItemType.Phone) {
      "Phone"
    } else {
      "Email"
    }, "contactInviteStatus" to "Invited"))
    // The second argument is true here, while InviteContactItemAction makes the same call with
    // false.
    viewModel.sendInvite(item, true)
  }
}
