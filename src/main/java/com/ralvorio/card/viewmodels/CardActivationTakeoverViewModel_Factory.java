/*
 * Holds the tracker, activation use case and settings repository providers that
 * CardActivationTakeoverViewModel_Factory_Impl reads when it builds a view model for a given
 * scenario. This class does not implement Factory and builds nothing itself.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.CardActivationTakeoverTracker;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.card.usecase.activation.RalvoRioCardActivationUseCase;

import dagger.internal.Provider;

public final class CardActivationTakeoverViewModel_Factory {
    public final Provider<CardActivationTakeoverTracker> trackerProvider;
    public final Provider<RalvoRioCardActivationUseCase> useCaseProvider;
    public final Provider<SettingsRepository> repositoryProvider;

    public CardActivationTakeoverViewModel_Factory(Provider<CardActivationTakeoverTracker> trackerProvider,
            Provider<RalvoRioCardActivationUseCase> useCaseProvider,
            Provider<SettingsRepository> repositoryProvider) {
        // Providers are only stored here; none is resolved until the Impl's create() runs.
        this.trackerProvider = trackerProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
