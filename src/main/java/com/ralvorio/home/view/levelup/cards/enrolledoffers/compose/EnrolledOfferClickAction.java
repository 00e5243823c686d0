/*
 * Binds one offer to a one-argument callback so the pair can be used as a no-argument action.
 * Invoking it calls the callback with that offer and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers.compose;

import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnrolledOfferClickAction implements Function0 {
    // Selects which call site this instance stands for; both branches behave alike
    public final int kind;
    public final Function1 $onClick;
    public final EnrolledOffersCardModel.EnrolledOffer $offer;

    /**
     * Constructor order is callback, offer, kind. The same callback and offer are reused on every
     * invoke.
     */
    public EnrolledOfferClickAction(Function1 function1, EnrolledOffersCardModel.EnrolledOffer enrolledOffer, int i) {
        this.kind = i;
        this.$onClick = function1;
        this.$offer = enrolledOffer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Whatever the callback returns is discarded.
                this.$onClick.invoke(this.$offer);
                return Unit.INSTANCE;
            default:
                this.$onClick.invoke(this.$offer);
                return Unit.INSTANCE;
        }
    }
}
