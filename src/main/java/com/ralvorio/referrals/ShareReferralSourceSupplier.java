/*
 * A Function0 that supplies a referral-source value for ActShare; mode chooses between reading the
 * raw tag number and mapping a number to a ReferralSourceTag.
 */
package com.ralvorio.referrals;

import com.ralvorio.tracking.models.ReferralSourceTag;

import kotlin.jvm.functions.Function0;

public final class ShareReferralSourceSupplier implements Function0 {

    public final int mode;

    public final ActShare activity;

    public ShareReferralSourceSupplier(ActShare actShare, int mode) {
        this.mode = mode;
        this.activity = actShare;
    }

    @Override
    public final Object invoke() {
        ActShare actShare = this.activity;
        // Mode 0 returns a boxed Integer, or 0 when the intent lacks the extra. Any other mode
        // returns the enum entry at the lazy value's index, and an index outside the entries
        // throws from List.get.
        switch (this.mode) {
            case 0:
                ActShare.Companion companion = ActShare.Companion;
                return Integer.valueOf(actShare.getIntent().getIntExtra("referralSourceTag", 0));
            default:
                ActShare.Companion companion2 = ActShare.Companion;
                return (ReferralSourceTag) ReferralSourceTag.getEntries().get(((Number) actShare.sharingOptionsLazy.getValue()).intValue());
        }
    }
}
