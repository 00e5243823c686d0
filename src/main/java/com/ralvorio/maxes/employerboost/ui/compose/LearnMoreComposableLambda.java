/*
 * Redraws the learn-more preview. invoke casts its first argument to Composer, null-checks the
 * second, and calls LearnMoreScreenPreview with flags derived from the constant 1, so the class
 * captures nothing.
 */
package com.ralvorio.maxes.employerboost.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LearnMoreComposableLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        EmployerBoostLearnMoreScreenKt.LearnMoreScreenPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
