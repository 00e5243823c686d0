/*
 * No-argument action whose only work is to read one of two composable singletons, chosen by
 * caseId, and then return Unit.
 */
package com.ralvorio.cashout.bankewa.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BankedEWASingletonAction implements Function0 {
    public final int caseId;

    public BankedEWASingletonAction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // Only reads the matching composable singleton.
        if (this.caseId != 0) {
            ComposableSingletons$BankedEWASuccessScreenKt$1 singleton = ComposableSingletons$BankedEWASuccessScreenKt$1.INSTANCE;
        } else {
            ComposableSingletons$BankedEWAExplainerScreenKt$1 singleton = ComposableSingletons$BankedEWAExplainerScreenKt$1.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
