package com.ralvorio.design_system.components.content.content_2_column;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit. Reading the singleton is its only effect.
 */
public final class Content2ColumnActionLambda implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the singleton ensures its class is initialised; the value itself is not used.
        ComposableSingletons$Content2ColumnKt$1 singleton = ComposableSingletons$Content2ColumnKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
