/*
 * Compose restart lambda that calls CloseAccountSuccessScreenWithRemoteCopy again with the
 * captured view model and callback, passes along the Composer given as its first argument, and
 * returns Unit.
 */
package com.ralvorio.settings.closeaccount.success.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseAccountSuccessScreenContent implements Function2 {
    public final int variant;
    public final CloseAccountSuccessViewModel viewModel;
    public final Function0 callback;

    public CloseAccountSuccessScreenContent(CloseAccountSuccessViewModel viewModel, Function0 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // The cast runs before the switch, so a first argument that is not a Composer throws
        // ClassCastException whatever the variant.
        Composer composer = (Composer) composerObject;
        // Both branches make the identical call, so the variant does not change the output.
        switch (variant) {
            case 0: {
                // The mask 1 goes through updateChangedFlags before reaching the screen, the same
                // way the confirmation screen's restart lambda calls its composable.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountSuccessScreenWithRemoteCopyKt.CloseAccountSuccessScreenWithRemoteCopy(viewModel, callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountSuccessScreenWithRemoteCopyKt.CloseAccountSuccessScreenWithRemoteCopy(viewModel, callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
