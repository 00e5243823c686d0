package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.tools.analytics.trackScreen

/**
 * Lambda that tracks the incentivized referral screen with the address book status
 * and the size of the contact list.
 *
 * @property fragment The AddressBook Fragment for tracking events
 */
class SetupObserversTrackContactList(private val fragment: AddressbookReferralFragment) :
    (Pair<String, Int>) -> Unit {

    override fun invoke(arg: Pair<String, Int>) {
        val (contactListStatus, size) = arg
        // screenContext is read from referralSourceTag on each call, so every event carries the
        // tag's current value, not one captured at construction.
        fragment.tracker.trackScreen(
            "Refer a Friend Incentivized",
            mapOf(
                "addressBookStatus" to contactListStatus,
                "contactListSize" to size,
                "screenContext" to fragment.referralSourceTag.value
            )
        )
    }
}
