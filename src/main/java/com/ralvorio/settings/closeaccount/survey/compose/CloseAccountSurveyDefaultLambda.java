/*
 * A callback that does nothing visible: invoke only reads the
 * ComposableSingletons$CloseAccountSurveyScreenKt$1 instance, which can trigger that class's
 * initialization, then returns Unit.
 */
package com.ralvorio.settings.closeaccount.survey.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseAccountSurveyDefaultLambda implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$CloseAccountSurveyScreenKt$1 composableSingletons$CloseAccountSurveyScreenKt$1 = ComposableSingletons$CloseAccountSurveyScreenKt$1.INSTANCE;
        return Unit.INSTANCE;
    }
}
