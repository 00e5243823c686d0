/*
 * Carries two providers for the Impl. Since it neither implements Factory nor has get(), the
 * Impl's create() is the only way to obtain a view model.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.CardActivationInputTracker;
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase;

import dagger.internal.Provider;

/**
 * Keeps the activation use case and input tracker for
 * RalvoRioCardInputActivationViewModel_Factory_Impl, which supplies the card token.
 */
public final class RalvoRioCardInputActivationViewModel_Factory {
    public final Provider<RalvoRioCardActivationUseCase> useCaseProvider;
    public final Provider<CardActivationInputTracker> trackerProvider;

    public RalvoRioCardInputActivationViewModel_Factory(Provider<RalvoRioCardActivationUseCase> useCaseProvider,
            Provider<CardActivationInputTracker> trackerProvider) {
        // Providers are stored unresolved and read again by each create() call.
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
    }
}
