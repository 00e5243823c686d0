package com.ralvorio.referrals.incentivized.addressbook

/**
 * Lambda that shows the past referral item when the emitted value is true.
 *
 * @property fragment [AddressbookReferralFragment] with AddressBook View.
 */
class SetupShareObserversShowPast(private val fragment: AddressbookReferralFragment) :
    (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // A false emission does nothing; it never hides an item already shown.
        if (show) {
            fragment.viewModel.showPastReferralItem()
        }
    }
}
