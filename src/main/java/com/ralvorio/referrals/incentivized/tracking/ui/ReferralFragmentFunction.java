/*
 * One Function0 serves several ReferralFragment callbacks, selected by the id fixed at
 * construction, and every branch returns Unit. Ids 0 and 1 only refresh the address book view
 * model. Id 2 refreshes it, sets contacts access and suggestions to true, then reloads past
 * referrals. Any other id retries the address book.
 */
package com.ralvorio.referrals.incentivized.tracking.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared callback for {@link ReferralFragment}; {@code id} selects the action. */
public final class ReferralFragmentFunction implements Function0 {
    public final int id;
    public final ReferralFragment fragment;

    public ReferralFragmentFunction(ReferralFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ReferralFragment referralFragment = this.fragment;
        switch (this.id) {
            case 0: {
                ReferralFragment.Companion companion = ReferralFragment.Companion;
                referralFragment.getAddressBookViewModel().refresh();
                return unit;
            }
            case 1: {
                ReferralFragment.Companion companion2 = ReferralFragment.Companion;
                referralFragment.getAddressBookViewModel().refresh();
                return unit;
            }
            case 2: {
                ReferralFragment.Companion companion3 = ReferralFragment.Companion;
                referralFragment.getAddressBookViewModel().refresh();
                // Both flags are set to true unconditionally; nothing in this branch ever sets
                // them back to false.
                referralFragment.getAddressBookViewModel().setHasContactsAccess(true);
                referralFragment.getAddressBookViewModel().setShowSuggestions(true);
                referralFragment.getPastReferralsViewModel().reload();
                return unit;
            }
            // Every id outside 0 to 2 ends here, so an unexpected id triggers retry rather than an
            // error.
            default:
                referralFragment.getAddressBookViewModel().retry();
                return unit;
        }
    }
}
