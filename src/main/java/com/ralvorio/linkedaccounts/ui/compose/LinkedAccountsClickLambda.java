/*
 * Click handler shared by two actions on LinkedAccountsViewModel, chosen by the variant fixed at
 * construction. Variant 0 reloads the screen data; any other value reports a back-icon click.
 */
package com.ralvorio.linkedaccounts.ui.compose;

import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent;
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkedAccountsClickLambda implements Function0 {
    public final int variant;
    public final LinkedAccountsViewModel $viewModel;

    public LinkedAccountsClickLambda(LinkedAccountsViewModel viewModel, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Any variant besides 0, including negative values, falls to the back-click branch.
        switch (this.variant) {
            case 0:
                this.$viewModel.fetchScreenData();
                return Unit.INSTANCE;
            default:
                this.$viewModel.handleClickEvent(LinkedAccountsClickEvent.BackIconClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
