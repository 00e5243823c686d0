/*
 * Bundles three no-argument callbacks for the condensed confirmation fragment into one Function0,
 * picked by the id given at construction; each returns Unit. Id 0 records a Continue tap and
 * starts the confirm-details coroutine, id 1 forwards a back press to the host activity, and any
 * other id asks the view model to edit the SSN.
 */
package com.ralvorio.kyc;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CondensedConfirmationLambda implements Function0 {
    public final int id;
    public final CondensedConfirmationDetailsFragment fragment;

    public CondensedConfirmationLambda(CondensedConfirmationDetailsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                KYCViewModel viewModel = (KYCViewModel) this.fragment.viewModel$delegate.getValue();
                viewModel.trackButtonClick(viewModel.sequenceUseCase.screen, "Continue");
                // Launched in the view model's scope with default start, so the work runs after
                // this callback returns but is cancelled when the view model is cleared; the click
                // is tracked first, before the launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KYCViewModel$onConfirmDetailsPressed$1(viewModel, null));
                return Unit.INSTANCE;
            case 1:
                androidx.activity.n activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((KYCViewModel) this.fragment.viewModel$delegate.getValue()).onEditSsn();
                return Unit.INSTANCE;
        }
    }
}
