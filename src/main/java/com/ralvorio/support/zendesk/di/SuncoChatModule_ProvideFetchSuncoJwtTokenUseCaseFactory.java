/*
 * Supplies FetchSuncoAuthCredentialsUseCase instances through the dagger Factory interface. get
 * resolves a SuncoChatRepository and a SuncoEventTracker from its providers and passes them to the
 * static provide method, which delegates to SuncoChatModule.INSTANCE and rejects a null result.
 */
package com.ralvorio.support.zendesk.di;

import com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCase;
import com.ralvorio.support.zendesk.suncochat.SuncoChatRepository;
import com.ralvorio.support.zendesk.suncochat.SuncoEventTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuncoChatModule_ProvideFetchSuncoJwtTokenUseCaseFactory implements Factory {
    private final Provider suncoChatRepositoryProvider;
    private final Provider suncoEventTrackerProvider;

    @Override
    public FetchSuncoAuthCredentialsUseCase get() {
        return provideFetchSuncoJwtTokenUseCase((SuncoChatRepository) suncoChatRepositoryProvider.get(), (SuncoEventTracker) suncoEventTrackerProvider.get());
    }

    public SuncoChatModule_ProvideFetchSuncoJwtTokenUseCaseFactory(Provider suncoChatRepositoryProvider, Provider suncoEventTrackerProvider) {
        this.suncoChatRepositoryProvider = suncoChatRepositoryProvider;
        this.suncoEventTrackerProvider = suncoEventTrackerProvider;
    }

    /**
     * Static entry point that wraps the two providers in a new factory; it resolves nothing.
     */
    public static SuncoChatModule_ProvideFetchSuncoJwtTokenUseCaseFactory create(Provider suncoChatRepositoryProvider, Provider suncoEventTrackerProvider) {
        return new SuncoChatModule_ProvideFetchSuncoJwtTokenUseCaseFactory(suncoChatRepositoryProvider, suncoEventTrackerProvider);
    }

    /**
     * Usable without a factory instance when both dependencies are already at hand.
     */
    public static FetchSuncoAuthCredentialsUseCase provideFetchSuncoJwtTokenUseCase(SuncoChatRepository suncoChatRepository, SuncoEventTracker suncoEventTracker) {
        FetchSuncoAuthCredentialsUseCase useCase = SuncoChatModule.INSTANCE.provideFetchSuncoJwtTokenUseCase(suncoChatRepository, suncoEventTracker);
        // checkNotNullFromProvides throws NullPointerException if the module returned null, so get
        // never hands back null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }
}
