/*
 * Compose restart lambda that renders the onboarding intercept screen again with the captured
 * scenario, action callback and dismiss callback. Every classId value reaches the same call with
 * the same arguments, so classId does not change what is drawn. The changed mask is always fixed
 * at updateChangedFlags(1).
 */
package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.routing.IntentKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RalvoRioCardInterceptContent implements Function2 {
    public final int classId;
    public final IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario;
    public final Function1 onAction;
    public final Function0 onDismiss;

    /**
     * The fourth argument is discarded. classId is stored, but it only chooses among identical
     * branches.
     */
    public RalvoRioCardInterceptContent(IntentKey.RalvoRioCardOnboardingIntercept.Scenario scenario, Function1 onAction, Function0 onDismiss, int unused, int classId) {
        this.classId = classId;
        this.scenario = scenario;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    /**
     * The second argument is ignored. The first argument must be the Composer, or the cast throws
     * a ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                RalvoRioCardOnboardingInterceptScreenKt.RalvoRioCardOnboardingInterceptScreen(this.scenario, this.onAction, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                RalvoRioCardOnboardingInterceptScreenKt.RalvoRioCardOnboardingInterceptScreen(this.scenario, this.onAction, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RalvoRioCardOnboardingInterceptScreenKt.RalvoRioCardOnboardingInterceptScreen(this.scenario, this.onAction, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
