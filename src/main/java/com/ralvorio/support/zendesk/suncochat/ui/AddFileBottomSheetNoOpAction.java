/*
 * Kotlin no-argument callback whose invoke does nothing and returns Unit.INSTANCE.
 */
package com.ralvorio.support.zendesk.suncochat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddFileBottomSheetNoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
