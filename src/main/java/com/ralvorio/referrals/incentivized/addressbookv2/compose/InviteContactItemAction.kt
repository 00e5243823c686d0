/*
 * Handles the invite button on one address-book item by logging an analytics interaction and then
 * asking the view model to send the invite.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

internal class InviteContactItemAction(private val tracker: TrackingManager,
    private val viewModel: AddressBookReferralViewModel) : (AddressBookItem) -> Unit {
  override fun invoke(item: AddressBookItem) {
    // Every contactType other than Phone is reported as "Email", and contactInviteStatus is always
    // "Uninvited" for this button.
    ActivationSuccessTracker.trackInteraction(tracker, "Address Book - Invite button", "Refer a Friend Incentivized",
        mapOf("contactType" to if (item.contactType == AddressBookItemType.Phone) {
      "Phone"
    } else {
      "Email"
    }, "contactInviteStatus" to "Uninvited"))
    // The second argument is false here, while ResendInviteContactItemAction makes the same call
    // with true.
    viewModel.sendInvite(item, false)
  }
}
