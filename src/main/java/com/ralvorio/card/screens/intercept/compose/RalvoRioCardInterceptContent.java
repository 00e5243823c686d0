package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.routing.IntentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Which branch runs depends only on classId, but every branch makes the same screen call with the
 * same stored values.
 */
public final class RalvoRioCardInterceptContent implements Function2 {
    public final int classId;
    public final IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario;
    public final Function1 onAction;
    public final Function0 onDismiss;

    /**
     * classId comes from the last argument; the fourth int is not kept.
     */
    public RalvoRioCardInterceptContent(IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario, Function1 function1, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.scenario = scenario;
        this.onAction = function1;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario = this.scenario;
                Function1 function1 = this.onAction;
                Function0 function0 = this.onDismiss;
                RalvoRioCardOnboardingInterceptScreenKt.RalvoRioCardOnboardingInterceptScreen(scenario, function1, function0, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario2 = this.scenario;
                Function1 function12 = this.onAction;
                Function0 function02 = this.onDismiss;
                RalvoRioCardOnboardingInterceptScreenKt.RalvoRioCardOnboardingInterceptScreen(scenario2, function12, function02, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario3 = this.scenario;
                Function1 function13 = this.onAction;
                Function0 function03 = this.onDismiss;
                RalvoRioCardOnboardingInterceptScreenKt.RalvoRioCardOnboardingInterceptScreen(scenario3, function13, function03, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
