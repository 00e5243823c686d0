/*
 * Wraps a call to the HelpCenterScreen composable in a Kotlin two-argument function that holds a
 * view model and a no-argument callback. invoke casts its first argument to Composer and calls
 * HelpCenterScreenKt.HelpCenterScreen with the stored view model, the callback, that composer and
 * updateChangedFlags(1), for index 0 and for every other index alike.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpCenterViewModelLambda implements Function2 {
    public final int index;
    public final HelpCenterViewModel viewModel;
    public final Function0 callback;

    public HelpCenterViewModelLambda(HelpCenterViewModel viewModel, Function0 callback, int changed, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.index) {
            case 0:
                HelpCenterScreenKt.HelpCenterScreen(this.viewModel, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                HelpCenterScreenKt.HelpCenterScreen(this.viewModel, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
