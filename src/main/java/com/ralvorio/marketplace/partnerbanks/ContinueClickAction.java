/*
 * Adapts the fragment's continue action to a Kotlin no-argument callback. Each invoke looks up the
 * fragment's view model and forwards the click to it.
 */
package com.ralvorio.marketplace.partnerbanks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueClickAction implements Function0 {
    public final PartnerBanksRedirectBottomSheetFragment fragment;

    public ContinueClickAction(PartnerBanksRedirectBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up on every call, so the click reaches whatever getViewModel
        // returns at that moment.
        PartnerBanksRedirectSheetViewModel viewModel = fragment.getViewModel();
        // Launches the continue-click coroutine in the view model's scope
        viewModel.onContinueClick();
        return Unit.INSTANCE;
    }
}
