/*
 * Handles a tap on the invite-contacts action: it records an analytics interaction and then shows
 * a new ContactPermissionRationaleFragment on the held fragment's child fragment manager. Both
 * steps run only when the selector's remainder is 5841; the clicked view is not used.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.addressbook.AddressBookContactsFragment
import com.ralvorio.tools.analytics.trackInteraction
import config.DispatchKeys

class `AddressbookReferralFragment$$ExternalSyntheticLambda7`(@JvmField val f: AddressbookReferralFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dispatch(289938, p0)
    }

    private fun `onInviteContactClicked`(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The selector, reduced modulo the masked key, picks the branch
        when(selector.rem(0x4FAC69DD xor DispatchKeys.getKey())) {
            5841 -> {
                // Tracking happens before the dialog is shown, so the interaction is recorded even
                // if showing fails.
                TrackingManagers.getTrackingManager().trackInteraction("Invite Contact",
                    "Refer a Friend Incentivized")
                // A fresh instance is created on each tap and tagged with
                // AddressBookContactsFragment.TAG on the child manager, so later lookups by that
                // tag find it there rather than on the parent manager.
                ContactPermissionRationaleFragment().let {
                    it.show(f.childFragmentManager, AddressBookContactsFragment.TAG)
                }
            }
        }
        return null
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return `onInviteContactClicked`(selector, *args)
    }

}
