/*
 * A no-argument callback that reads the ComposableSingletons$UslErrorScreenKt$1 instance, which
 * initializes that class if needed, and returns Unit.
 */
package com.ralvorio.authentication.usl.error.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UslErrorScreenAction implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$UslErrorScreenKt$1 singleton = ComposableSingletons$UslErrorScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
