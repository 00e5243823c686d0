package com.ralvorio.home.view.levelup.cards.nmls.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invoking only touches the singleton holder and always returns Unit. Nothing is drawn here.
 */
public final class NMLSLinkTextLambda implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the field makes sure the singleton class is initialized.
        Object instance = ComposableSingletons$NMLSLinkTextKt$lambda$1964091183$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
