/*
 * Gives DirectDepositDisclosureBottomSheet parameterless callbacks for dismissing it and for its
 * legal links, each returning Unit. On every invoke, a link callback reads the sheet's view model
 * and looks up its URL in the external document config vars. It then posts the URL as a single
 * event on the view model's events. The URL is therefore resolved when the callback runs, not when
 * it is built, and later config values are picked up.
 */
package com.ralvorio.ddupgrade.directdeposit.ui;

import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent;
import com.ralvorio.ddupgrade.viewmodels.DirectDepositDisclosureBottomSheetViewModel;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 dismisses the sheet. Kinds 1 and 2 post FeeSelectionScreenLegalUrlPressed with the
 * early pay FAQ or deposit insurance URL, and any other kind posts it with the transfer
 * authorization URL (the sheet's links, in their order).
 */
public final class DirectDepositDisclosureAction implements Function0 {
    public final int kind;
    public final DirectDepositDisclosureBottomSheet sheet;

    public DirectDepositDisclosureAction(DirectDepositDisclosureBottomSheet directDepositDisclosureBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = directDepositDisclosureBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Fetched once, so every branch returns the same Unit value.
        Unit unit = Unit.INSTANCE;
        DirectDepositDisclosureBottomSheet directDepositDisclosureBottomSheet = this.sheet;
        switch (this.kind) {
            case 0:
                // Dismiss does not read the view model, so kind 0 never calls getViewModel.
                directDepositDisclosureBottomSheet.dismiss();
                return unit;
            case 1:
                {
                    DirectDepositDisclosureBottomSheet.Companion companion = DirectDepositDisclosureBottomSheet.Companion;
                    // The view model is looked up inside each branch, so each click reads the
                    // sheet's current view model.
                    DirectDepositDisclosureBottomSheetViewModel viewModel = directDepositDisclosureBottomSheet.getViewModel();
                    // Whatever getEarlyPayFAQ returns goes straight into the event, and
                    // setSingleEventValue posts it on the view model's events for observers to
                    // handle.
                    SingleEventKt.setSingleEventValue(viewModel.events, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel.getExternalDocumentConfigVars().getEarlyPayFAQ()));
                    return unit;
                }
            case 2:
                {
                    DirectDepositDisclosureBottomSheet.Companion companion = DirectDepositDisclosureBottomSheet.Companion;
                    DirectDepositDisclosureBottomSheetViewModel viewModel = directDepositDisclosureBottomSheet.getViewModel();
                    // Same posting path as kind 1; only the config getter differs.
                    SingleEventKt.setSingleEventValue(viewModel.events, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel.getExternalDocumentConfigVars().getFdicDepositInsuranceLink()));
                    return unit;
                }
            // Reached by kind 3 and by any other value outside 0 to 2, including negatives. All of
            // them post the transfer authorization URL.
            default:
                {
                    DirectDepositDisclosureBottomSheet.Companion companion = DirectDepositDisclosureBottomSheet.Companion;
                    DirectDepositDisclosureBottomSheetViewModel viewModel = directDepositDisclosureBottomSheet.getViewModel();
                    SingleEventKt.setSingleEventValue(viewModel.events, new UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed(viewModel.getExternalDocumentConfigVars().getTransferOutAuthorizationUrl()));
                    return unit;
                }
        }
    }
}
