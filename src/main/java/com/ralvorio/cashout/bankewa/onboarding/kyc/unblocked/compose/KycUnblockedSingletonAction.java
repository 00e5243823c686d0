package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit. Reading INSTANCE only ensures the screen's singleton class is initialized.
 */
public final class KycUnblockedSingletonAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the composable singleton; no other work is done.
        ComposableSingletons$BankedEWAKycUnblockedScreenKt$1 singleton = ComposableSingletons$BankedEWAKycUnblockedScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
