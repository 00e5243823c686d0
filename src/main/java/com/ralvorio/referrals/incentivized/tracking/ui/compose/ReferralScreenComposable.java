/*
 * Holds the address book view model, the past referrals view model and an action callback, and
 * calls ReferralScreenKt.ReferralScreen with them whenever it is invoked with a Composer. All
 * three branches of the switch make the identical call, so the index does not change what renders.
 * The flags given to ReferralScreen are always built from the constant 1.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.referrals.history.PastReferralsViewModel;
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralScreenComposable implements Function2 {
    public final int index;
    public final AddressBookReferralViewModel addressBookViewModel;
    public final Function0 onAction;
    public final PastReferralsViewModel pastReferralsViewModel;

    /**
     * invoke passes the stored values to ReferralScreen in the order address book view model, past
     * referrals view model, callback, so this order must stay in step with that signature.
     */
    public ReferralScreenComposable(AddressBookReferralViewModel addressBookReferralViewModel, PastReferralsViewModel pastReferralsViewModel, Function0 onAction, int changed, int index) {
        this.index = index;
        this.addressBookViewModel = addressBookReferralViewModel;
        this.pastReferralsViewModel = pastReferralsViewModel;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (index) {
            case 0:
                // The constant 1 sets only bit 0, so every invocation hands ReferralScreen the
                // same updateChangedFlags(1) result, since that function takes nothing but this
                // int.
                ReferralScreenKt.ReferralScreen(this.addressBookViewModel, this.pastReferralsViewModel, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                ReferralScreenKt.ReferralScreen(this.addressBookViewModel, this.pastReferralsViewModel, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ReferralScreenKt.ReferralScreen(this.addressBookViewModel, this.pastReferralsViewModel, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
