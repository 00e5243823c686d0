package com.ralvorio.cashout.bankewa.transferdetails.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no effect beyond class initialisation and always returns Unit, so it fits any no-argument
 * callback slot.
 */
public final class TransferDetailsPlaceholderAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only touches the singleton class so its static state is initialised.
        int stable = ComposableSingletons$TransferDetailsViewsKt$lambda$1067698294$1.$stable;
        return Unit.INSTANCE;
    }
}
