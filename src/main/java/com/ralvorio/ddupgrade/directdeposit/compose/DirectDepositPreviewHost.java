/*
 * Renders one fixed direct-deposit composable whose only input is the composer, chosen by the
 * second constructor argument. Each branch passes a constant through updateChangedFlags. Ids 0 to
 * 5 each map to their own composable, and any other id shows PIIErrorModal.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectDepositPreviewHost implements Function2 {
    public final int $id;

    public DirectDepositPreviewHost(int i, int i2) {
        this.$id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Argument order differs per callee: BankLogoStack, LoadingScreen and PIIErrorModal take
        // the flags first and the others take the composer first, so check the order when changing
        // a target.
        switch ($id) {
            case 0:
                // The constant differs per callee, 439 here and 55 for Explainer, and is passed
                // unchanged; keep each one paired with its own call.
                DDSetupExplainerKt.DDSetupExplainer($composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            case 1:
                DirectDepositSetupScreenKt.BankLogoStack(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return Unit.INSTANCE;
            case 2:
                DirectDepositSetupScreenV2Kt.LogoRow($composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ExplainerKt.Explainer($composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 4:
                MpoDirectDepositSpeedSelectionScreenKt.LoadingScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return Unit.INSTANCE;
            case 5:
                MpoTermsAndConditionsScreenKt.LoadingIndicator($composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PIIErrorModalKt.PIIErrorModal(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return Unit.INSTANCE;
        }
    }
}
