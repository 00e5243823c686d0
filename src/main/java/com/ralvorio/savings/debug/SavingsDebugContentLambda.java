/*
 * Wraps a savings debug fragment and a Compose Modifier as a two-argument content function for
 * Compose. Each invoke receives a Composer and an Integer, and draws one section of the debug
 * screen, chosen by the id fixed at construction.
 */
package com.ralvorio.savings.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavingsDebugContentLambda implements Function2 {
    public final int lambdaId;
    public final SavingsDebugFragment fragment;
    public final Modifier modifier;

    /**
     * The third int argument is not stored. Only the fourth becomes lambdaId, so two instances
     * built with the same fourth value draw the same section.
     */
    public SavingsDebugContentLambda(SavingsDebugFragment savingsDebugFragment, Modifier modifier, int i, int i2) {
        this.lambdaId = i2;
        this.fragment = savingsDebugFragment;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        Modifier modifier = this.modifier;
        SavingsDebugFragment savingsDebugFragment = this.fragment;
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SavingsDebugFragment.Companion companion = SavingsDebugFragment.Companion;
        // lambdaId selects which composable section this lambda renders
        switch (i) {
            // Id 0 draws SavingsFlows. Any other id, for example 1 or -3, falls through to
            // SavingsActions.
            case 0:
                savingsDebugFragment.SavingsFlows(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                savingsDebugFragment.SavingsActions(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
