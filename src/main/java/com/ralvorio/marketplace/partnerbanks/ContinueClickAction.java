package com.ralvorio.marketplace.partnerbanks;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Continue-click callback. It is a Function0, so it takes no arguments and returns Unit.
 */
public final class ContinueClickAction implements Function0 {
    public final PartnerBanksRedirectBottomSheetFragment fragment;

    public ContinueClickAction(PartnerBanksRedirectBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PartnerBanksRedirectBottomSheetFragment.Companion companion = PartnerBanksRedirectBottomSheetFragment.Companion;
        // The view model is fetched from the fragment's delegate on every click rather than held
        // by this action.
        PartnerBanksRedirectSheetViewModel viewModel = (PartnerBanksRedirectSheetViewModel) fragment.viewModel$delegate.getValue();
        // Launches the continue-click coroutine in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PartnerBanksRedirectSheetViewModel$onContinueClick$1(viewModel, null));
        // Function0 callers from Kotlin expect Unit, not null.
        return Unit.INSTANCE;
    }
}
