/*
 * Renders the landing-page title by calling LandingPageTitle with the supplied Composer and a
 * fixed changed-flags value from updateChangedFlags. It returns Unit as the Kotlin Function2
 * contract expects.
 */
package com.ralvorio.autorefinance.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LandingPageContentLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        AutoRefinanceLandingPageKt.LandingPageTitle(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
