/*
 * Adapts dismissal of an Early Pay how-it-works bottom sheet to a no-argument Kotlin callback that
 * returns Unit.
 */
package com.ralvorio.onboarding.card.earlypay.compose.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HowItWorksDismissAction implements Function0 {
    public final int caseIndex;
    public final EarlyPayHowItWorksBottomSheet sheet;

    public HowItWorksDismissAction(EarlyPayHowItWorksBottomSheet earlyPayHowItWorksBottomSheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = earlyPayHowItWorksBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call dismiss on the same sheet, so the value of caseIndex does not change
        // the outcome.
        switch (this.caseIndex) {
            case 0:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                this.sheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
