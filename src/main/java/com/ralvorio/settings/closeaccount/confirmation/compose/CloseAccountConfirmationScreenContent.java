/*
 * Compose restart lambda that calls CloseAccountConfirmationScreen again with the view model and
 * the four callbacks it captured. It passes along the Composer given as its first argument and
 * returns Unit. Both switch branches make the same call, so the variant does not change what is
 * rendered.
 */
package com.ralvorio.settings.closeaccount.confirmation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.closeaccount.confirmation.CloseAccountConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseAccountConfirmationScreenContent implements Function2 {
    public final int variant;
    public final CloseAccountConfirmationViewModel viewModel;
    /**
     * The four callbacks are forwarded by position, so their order here must match the parameter
     * order of CloseAccountConfirmationScreen.
     */
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;

    public CloseAccountConfirmationScreenContent(CloseAccountConfirmationViewModel viewModel, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // The literal mask 1 goes through updateChangedFlags before it reaches the screen
                // as its changed argument, so each restart passes the same flags whatever the
                // caller's second argument holds.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountConfirmationScreenV3Kt.CloseAccountConfirmationScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountConfirmationScreenV3Kt.CloseAccountConfirmationScreen(viewModel, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
