/*
 * Wraps the terms view model as a composable lambda that renders either the terms-and-conditions
 * screen (variant 0) or the V2 terms screen (any other variant), both driven by the same view
 * model.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;
import com.ralvorio.ddupgrade.viewmodels.MpoTermsAndConditionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MpoTermsContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final MpoTermsAndConditionsViewModel viewModel;

    /**
     * The middle int is not stored; variant comes from the last argument.
     */
    public MpoTermsContent(MpoTermsAndConditionsViewModel viewModel, int unused, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches require changedArg to be a non-null Integer but pass flags derived only
        // from the constant 1.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MpoTermsAndConditionsScreenKt.MpoTermsAndConditionsScreen(this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TermsAndConditionsV2Kt.TermsAndConditionsV2Screen(this.viewModel, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
