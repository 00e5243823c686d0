/*
 * No-argument callback that reads the INSTANCE of
 * ComposableSingletons$RecurringTransferOutValuePropViewsKt$1, which initializes that class if it
 * has not been already, then returns Unit.
 */
package com.ralvorio.subscriptions.recurringtransferout.valueprop.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValuePropPreviewLambda implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$RecurringTransferOutValuePropViewsKt$1 lambda = ComposableSingletons$RecurringTransferOutValuePropViewsKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
