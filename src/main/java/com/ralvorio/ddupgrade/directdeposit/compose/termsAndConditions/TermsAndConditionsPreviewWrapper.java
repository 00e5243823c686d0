/*
 * When invoked with a Composer, draws TermsDisclosure for variant 0 and TermsLoader for any other
 * variant, then returns Unit.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsAndConditionsPreviewWrapper implements Function2 {
    public final int variant;

    public TermsAndConditionsPreviewWrapper(int changed, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // Flags are built from the constant 1, not from a stored value, so every call
                // passes the same flags.
                TermsAndConditionsV2Kt.TermsDisclosure(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any nonzero variant, whether 1, 5 or -1, draws the loader.
            default:
                TermsAndConditionsV2Kt.TermsLoader(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
