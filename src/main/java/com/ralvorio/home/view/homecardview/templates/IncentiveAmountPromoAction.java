/*
 * Click or display handler for an early pay incentive promo card. It passes the style's incentive
 * amount to the binder listener under the key "incentiveAmount". eventIndex decides whether the
 * listener's loaded or empty callback receives it.
 */
package com.ralvorio.home.view.homecardview.templates;

import com.ralvorio.home.data.base.models.EarlyPayIncentivePromoCardStyle;
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncentiveAmountPromoAction implements Function0 {
    public final int eventIndex;
    public final EarlyPayIncentivePromoCardStyle style;
    public final ComposePromoCardBinder.HomeCardBinderListener binderListener;

    public IncentiveAmountPromoAction(ComposePromoCardBinder.HomeCardBinderListener binderListener,
                                      EarlyPayIncentivePromoCardStyle style, int eventIndex) {
        this.eventIndex = eventIndex;
        this.binderListener = binderListener;
        this.style = style;
    }

    @Override
    public Object invoke() {
        // 0 calls onCardsLoaded; every other value calls onCardsEmpty with the same one-entry map.
        switch (this.eventIndex) {
            case 0:
                // The amount is read from the style on each invocation, so it reflects the style
                // object's current value.
                this.binderListener.onCardsLoaded(MapsKt.mapOf(TuplesKt.to("incentiveAmount", this.style.getIncentiveAmount())));
                return Unit.INSTANCE;
            default:
                this.binderListener.onCardsEmpty(MapsKt.mapOf(TuplesKt.to("incentiveAmount", this.style.getIncentiveAmount())));
                return Unit.INSTANCE;
        }
    }
}
