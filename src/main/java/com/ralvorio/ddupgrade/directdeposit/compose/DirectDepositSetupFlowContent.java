/*
 * Picks which direct-deposit setup entry composable to show for the captured view model, using the
 * third constructor argument as the id. Ids pair up on three targets. Ids 0 and 1 show the setup
 * modal, ids 2 and 3 the V2 setup screen, and id 4 and any other id the redesigned intro screen.
 * Every call gets the composer and flags of 1 passed through updateChangedFlags.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignIntroScreenKt;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectDepositSetupFlowContent implements Function2 {
    public final DirectDepositSetupFlowViewModel viewModel;
    /**
     * Paired ids run duplicate branches, so changing one case leaves its partner on the old
     * target; edit both to keep them matched.
     */
    public final int $id;

    public DirectDepositSetupFlowContent(DirectDepositSetupFlowViewModel directDepositSetupFlowViewModel, int i, int i2) {
        this.$id = i2;
        viewModel = directDepositSetupFlowViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and then ignored, so it must be non-null even though
        // every branch uses the fixed flags instead.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch ($id) {
            case 0: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositSetupModalKt.DirectDepositSetupModalForViewModel(viewModel, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositSetupModalKt.DirectDepositSetupModalForViewModel(viewModel, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 2: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositSetupScreenV2Kt.DirectDepositSetupScreenForViewModel(viewModel, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 3: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DirectDepositSetupScreenV2Kt.DirectDepositSetupScreenForViewModel(viewModel, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 4: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Like the other two targets, the redesigned intro receives the whole view model
                // rather than a state value.
                DDSetupRedesignIntroScreenKt.DDSetupRedesignIntroScreen(viewModel, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DDSetupRedesignIntroScreenKt.DDSetupRedesignIntroScreen(viewModel, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
