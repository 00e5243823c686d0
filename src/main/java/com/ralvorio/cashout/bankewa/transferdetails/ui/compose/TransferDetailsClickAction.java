/*
 * Maps a numeric action id fixed at construction to one TransferDetailsViewModel call, so a single
 * Function0 class can serve several click handlers.
 */
package com.ralvorio.cashout.bankewa.transferdetails.ui.compose;

import com.ralvorio.cashout.bankewa.transferdetails.TransferDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransferDetailsClickAction implements Function0 {
    public final int actionId;
    public final TransferDetailsViewModel viewModel;

    public TransferDetailsClickAction(TransferDetailsViewModel model, int i) {
        actionId = i;
        viewModel = model;
    }

    /**
     * Returns Unit after each call because Function0 must yield an Object.
     */
    @Override
    public final Object invoke() {
        // Ids 0 and 1 both dismiss the error, 2 goes back, 3 confirms, and 4 or any other value,
        // including negatives, falls through to the footer link.
        switch (actionId) {
            case 0:
                this.viewModel.dismissError();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dismissError();
                return Unit.INSTANCE;
            case 2:
                {
                    this.viewModel.onBackButtonClicked();
                    return Unit.INSTANCE;
                }
            case 3:
                this.viewModel.onConfirm();
                return Unit.INSTANCE;
            default:
                {
                    this.viewModel.onFooterLinkClicked();
                    return Unit.INSTANCE;
                }
        }
    }
}
