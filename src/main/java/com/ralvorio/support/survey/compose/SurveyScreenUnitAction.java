/*
 * Returns Unit without changing any state; kind 0 reads the CSAT screen singleton instance and any
 * other value reads the NPS screen singleton instance.
 */
package com.ralvorio.support.survey.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyScreenUnitAction implements Function0 {
    public final int kind;

    public SurveyScreenUnitAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Reading an INSTANCE field makes the JVM initialize that class if it has not been
                // initialized already.
                ComposableSingletons$CsatFeedBackSurveyScreenKt$1 composableSingletons$CsatFeedBackSurveyScreenKt$1 = ComposableSingletons$CsatFeedBackSurveyScreenKt$1.INSTANCE;
                return unit;
            default:
                ComposableSingletons$NpsFeedBackSurveyScreenKt$lambda$37975762$1 composableSingletons$NpsFeedBackSurveyScreenKt$lambda$37975762$1 = ComposableSingletons$NpsFeedBackSurveyScreenKt$lambda$37975762$1.INSTANCE;
                return unit;
        }
    }
}
