/*
 * Replays slidingIndicator with the captured enabled and loading flags for whichever Composer is
 * passed in, using a fixed changed mask.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManageDirectDepositPreviewLambda implements Function2 {
    public final boolean isEnabled;
    public final boolean isLoading;

    public ManageDirectDepositPreviewLambda(boolean isEnabled, boolean isLoading, int changedFlags) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument is only null-checked through getClass and then dropped. Every call
        // sends the result of updateChangedFlags(49), whatever was passed to the constructor.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ManageDirectDepositScreenKt.slidingIndicator(this.isEnabled, this.isLoading, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
