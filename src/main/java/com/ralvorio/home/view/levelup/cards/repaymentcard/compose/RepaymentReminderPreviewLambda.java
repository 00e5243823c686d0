/*
 * Zero-argument callback that, depending on kind, reads the INSTANCE field of one of seven
 * repayment reminder ComposableSingletons holders and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.repaymentcard.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepaymentReminderPreviewLambda implements Function0 {
    /**
     * 0 and 1 select the holders ending in 1 and 2. Values 2 through 5 select the lambda holders
     * in the order they are listed, and any other value selects the last one.
     */
    public final int kind;

    public RepaymentReminderPreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the field makes sure the singleton class is initialized.
        switch (this.kind) {
            case 0: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$1.INSTANCE;
                return unit;
            }
            case 1: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$2.INSTANCE;
                return unit;
            }
            case 2: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$lambda$1348460112$1.INSTANCE;
                return unit;
            }
            case 3: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$lambda$227062085$1.INSTANCE;
                return unit;
            }
            case 4: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$lambda$572943251$1.INSTANCE;
                return unit;
            }
            case 5: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$lambda$941447581$1.INSTANCE;
                return unit;
            }
            // Also covers negative kinds and any kind above 6.
            default: {
                Object instance = ComposableSingletons$RalvoRioCardRepaymentReminderCardViewKt$lambda$976518556$1.INSTANCE;
                return unit;
            }
        }
    }
}
