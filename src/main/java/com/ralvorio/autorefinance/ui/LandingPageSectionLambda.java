/*
 * One Function2 class serves as two composable bodies for the same LandingPage state; the selector
 * fixed at construction picks which one invoke renders. invoke casts its first argument to a
 * Composer. It calls the chosen AutoRefinanceLandingPageKt function with the stored page and a
 * fixed flags value, then returns Unit.
 */
package com.ralvorio.autorefinance.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.autorefinance.AutoRefinanceLandingPageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingPageSectionLambda implements Function2 {
    public final int selector;
    public final AutoRefinanceLandingPageState.LandingPage landingPage;

    /**
     * The flags argument is not kept; only the page and the selector are stored.
     */
    public LandingPageSectionLambda(AutoRefinanceLandingPageState.LandingPage landingPage, int flags, int selector) {
        this.selector = selector;
        this.landingPage = landingPage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int updatedFlags;
        AutoRefinanceLandingPageState.LandingPage landingPage = this.landingPage;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A selector of 0 renders LandingPageFeatures. Any other value, such as 1 or -1, falls to
        // LandingPageBody.
        switch (this.selector) {
            case 0:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AutoRefinanceLandingPageKt.LandingPageFeatures(landingPage, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AutoRefinanceLandingPageKt.LandingPageBody(landingPage, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
