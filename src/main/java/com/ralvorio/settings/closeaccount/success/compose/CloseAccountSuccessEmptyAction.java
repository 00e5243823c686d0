/*
 * No-op callback that returns Unit after reading a singleton INSTANCE, which loads and initializes
 * its class on first use.
 */
package com.ralvorio.settings.closeaccount.success.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAccountSuccessEmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$CloseAccountSuccessScreenKt$2 instance = ComposableSingletons$CloseAccountSuccessScreenKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
