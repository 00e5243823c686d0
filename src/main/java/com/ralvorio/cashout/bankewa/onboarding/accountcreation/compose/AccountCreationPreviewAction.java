package com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A preview action that returns Unit. Reading INSTANCE only forces that singleton class to
 * initialize.
 */
public final class AccountCreationPreviewAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the composable singleton; no other work is done.
        ComposableSingletons$BankedEWAAccountCreationScreenKt$lambda$1508320402$1 singleton = ComposableSingletons$BankedEWAAccountCreationScreenKt$lambda$1508320402$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
