/*
 * Reads a static key field and discards it, which initializes that holder class if it has not been
 * initialized yet, then returns Unit.
 */
package com.ralvorio.documents.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionLambda implements Function0 {
    @Override
    public final Object invoke() {
        int key = ComposableSingletons$LetterNoticeItemKt$lambda$860609055$1.key;
        return Unit.INSTANCE;
    }
}
