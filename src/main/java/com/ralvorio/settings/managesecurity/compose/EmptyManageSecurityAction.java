package com.ralvorio.settings.managesecurity.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that always returns Unit. The value read into marker is never used.
 */
public final class EmptyManageSecurityAction implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the static field makes sure the lambda holder class is initialized.
        int marker = ComposableSingletons$ManageSecurityScreenKt$lambda$1439181037$1.marker;
        return Unit.INSTANCE;
    }
}
