/*
 * Forwards a captured CashbackOffer to a click callback, either unconditionally or only when the
 * offer's state allows it, depending on kind.
 */
package com.ralvorio.cashbackrewards.ui.common;

import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer;
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferSelectAction implements Function0 {
    // 0 always forwards the offer; other kinds only forward pending or active offers.
    public final int kind;

    public final CashbackOffer offer;

    public final Function1 onClick;

    public OfferSelectAction(CashbackOffer offer, Function1 onClick, int kind) {
        this.kind = kind;
        this.offer = offer;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.offer);
                return Unit.INSTANCE;
            case 1:
                CashbackOffer cashbackOffer = this.offer;
                // Only PENDING and ACTIVE pass; for an offer in any other state invoke still
                // returns Unit but the callback is never called.
                if (cashbackOffer.getOfferState() == CashbackOfferState.PENDING || cashbackOffer.getOfferState() == CashbackOfferState.ACTIVE) {
                    this.onClick.invoke(cashbackOffer);
                }
                return Unit.INSTANCE;
            // Kinds other than 0 and 1 apply the same PENDING or ACTIVE check as kind 1.
            default:
                CashbackOffer cashbackOffer2 = this.offer;
                if (cashbackOffer2.getOfferState() == CashbackOfferState.PENDING || cashbackOffer2.getOfferState() == CashbackOfferState.ACTIVE) {
                    this.onClick.invoke(cashbackOffer2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This two-argument form fixes kind at 0, so offers built this way reach onClick whatever
     * their state.
     */
    public OfferSelectAction(Function1 onClick, CashbackOffer offer) {
        this.kind = 0;
        this.onClick = onClick;
        this.offer = offer;
    }
}
