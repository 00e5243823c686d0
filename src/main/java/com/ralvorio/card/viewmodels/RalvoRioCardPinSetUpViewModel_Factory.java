package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.upgradeflow.RalvoRioCardPinSetUpTracker;
import com.ralvorio.card.usecase.SetATMPinUseCase;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

/**
 * Holds five providers for RalvoRioCardPinSetUpViewModel_Factory_Impl, which adds the card token,
 * confirmation id and source on each call. Nothing is resolved at construction, so a broken
 * binding shows up only on create().
 */
public final class RalvoRioCardPinSetUpViewModel_Factory {
    public final Provider<SetATMPinUseCase> useCaseProvider;
    public final Provider<RalvoRioCardPinSetUpTracker> trackerProvider;
    public final Provider<AppEventRepository> appEventRepositoryProvider;
    public final Provider<ContextRumTraceManager> rumTraceManagerProvider;
    public final Provider<CardSharedPrefs> cardSharedPrefsProvider;

    public RalvoRioCardPinSetUpViewModel_Factory(Provider<SetATMPinUseCase> useCaseProvider,
            Provider<RalvoRioCardPinSetUpTracker> trackerProvider,
            Provider<AppEventRepository> appEventRepositoryProvider,
            Provider<ContextRumTraceManager> rumTraceManagerProvider,
            Provider<CardSharedPrefs> cardSharedPrefsProvider) {
        this.useCaseProvider = useCaseProvider;
        this.trackerProvider = trackerProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
        this.cardSharedPrefsProvider = cardSharedPrefsProvider;
    }
}
