/*
 * Zero-argument callback that, depending on kind, reads the INSTANCE field of one of three
 * ComposableSingletons holder classes and returns Unit. It builds no value of its own.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayPeriodMaxAlertPreviewLambda implements Function0 {
    /**
     * 0 reads the cash-out link alert holder, 1 reads the card view 3 holder, and any other value
     * reads the numbered lambda holder.
     */
    public final int kind;

    public PayPeriodMaxAlertPreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the field makes sure the singleton class is initialized.
        switch (this.kind) {
            case 0: {
                Object instance = ComposableSingletons$CashOutLinkPayPeriodMaxAlertCardViewKt$1.INSTANCE;
                return unit;
            }
            case 1: {
                Object instance = ComposableSingletons$PayPeriodMaxAlertCardView3Kt$1.INSTANCE;
                return unit;
            }
            default: {
                Object instance = ComposableSingletons$PayPeriodMaxAlertCardView3Kt$lambda$2075067450$1.INSTANCE;
                return unit;
            }
        }
    }
}
