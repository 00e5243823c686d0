/*
 * A no-argument callback that passes a referral's id to a captured one-argument handler, so a row
 * can fire its click without holding the id itself. Both branches call the handler with
 * content.getReferralId(); the non-zero branch first reads a static field of
 * PastReferralsTrackingViewKt.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose;

import com.ralvorio.referrals.history.ReferralListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReferralClickAction implements Function0 {
    public final int index;
    public final Function1 onClick;
    public final ReferralListItem.Content content;

    public ReferralClickAction(Function1 clickAction, ReferralListItem.Content item, int index) {
        this.index = index;
        this.onClick = clickAction;
        this.content = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.onClick;
        ReferralListItem.Content content = this.content;
        // Index 0 and every other value invoke the handler exactly once, and the id is read from
        // the stored content at click time rather than when this object is built.
        switch (this.index) {
            case 0:
                function1.invoke(content.getReferralId());
                return unit;
            default:
                // Reading the static field forces the class to be initialized.
                Object defaultValue = PastReferralsTrackingViewKt.defaultValue;
                function1.invoke(content.getReferralId());
                return unit;
        }
    }
}
