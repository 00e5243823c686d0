/*
 * Creates a fresh SetATMPinUseCaseImpl on every get(). It uses a PciCardRepository and a
 * ShouldUseStepUpEndpointForNonDebitUseCase, each fetched from its provider at call time.
 */
package com.ralvorio.card.usecase;

import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetATMPinUseCaseImpl_Factory implements Factory {
    public final Provider repositoryProvider;
    public final Provider stepUpEndpointProvider;

    public SetATMPinUseCaseImpl_Factory(Provider repositoryProvider, Provider stepUpEndpointProvider) {
        this.repositoryProvider = repositoryProvider;
        this.stepUpEndpointProvider = stepUpEndpointProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in constructor order, repository then step-up use case; providers yielding
        // other types fail here with ClassCastException.
        return new SetATMPinUseCaseImpl((PciCardRepository) this.repositoryProvider.get(), (ShouldUseStepUpEndpointForNonDebitUseCase) this.stepUpEndpointProvider.get());
    }
}
