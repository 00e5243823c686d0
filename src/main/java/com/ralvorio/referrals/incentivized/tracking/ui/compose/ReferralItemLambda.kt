package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.referrals.history.ReferralListItem

// Lazy list keys: kind 0 keys address book rows, any other kind keys referral rows
class ReferralItemLambda(private val kind: Int) : (Any?, Any?) -> Any {
    /**
     * item must match kind, or the cast throws ClassCastException.
     */
    override fun invoke(index: Any?, item: Any?): Any = when (kind) {
        0 -> {
            val contact = item as AddressBookItem
            // Appending the index keeps keys distinct when two rows share an address, e.g. "h_2"
            // and "h_5".
            contact.hashedContactAddress + "_" + (index as Int)
        }
        else -> {
            val referral = item as ReferralListItem
            // The loading footer has no referral id and uses its own object as key
            (referral as? ReferralListItem.Content)?.referralId ?: ReferralListItem.FooterLoading
        }
    }
}
