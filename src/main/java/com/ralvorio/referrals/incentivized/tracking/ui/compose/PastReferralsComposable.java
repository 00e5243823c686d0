/*
 * Replays a referral row composable for one ReferralListItem.Content, passing its click callback
 * and stored changed flags each time it is invoked with a Composer. Index 0 calls
 * PastReferralsContentViewKt.ReferralRow and any other index calls
 * PastReferralsTrackingViewKt.PastReferralItem, so one class serves two different row composables.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.referrals.history.ReferralListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PastReferralsComposable implements Function2 {
    public final int index;
    public final ReferralListItem.Content content;
    /**
     * Passed through unchanged to whichever row composable runs.
     */
    public final Function1 onClick;
    public final int changed;

    public PastReferralsComposable(ReferralListItem.Content content, Function1 clickAction, int changed, int index) {
        this.index = index;
        this.content = content;
        this.onClick = clickAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (index) {
            case 0:
                // changed | 1 sets bit 0 before updateChangedFlags; a stored 0 is passed on as
                // updateChangedFlags(1).
                PastReferralsContentViewKt.ReferralRow(this.content, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Any index other than 0, such as 1 or 5, selects PastReferralItem.
            default:
                PastReferralsTrackingViewKt.PastReferralItem(this.content, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
