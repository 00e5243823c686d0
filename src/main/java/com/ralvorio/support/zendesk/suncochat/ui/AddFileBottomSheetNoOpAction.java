package com.ralvorio.support.zendesk.suncochat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Always returns Unit.INSTANCE, and invoking it changes no state.
 */
public final class AddFileBottomSheetNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        // Only reads the singleton's field; the action has no other effect.
        int ignored = ComposableSingletons$AddFileBottomSheetKt$1.value;
        return Unit.INSTANCE;
    }
}
