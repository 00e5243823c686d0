/*
 * Holds the six providers that CardSettingsViewModel_Factory_Impl draws from when it builds a
 * CardSettingsViewModel for a card token and user flag. This class does not implement Factory and
 * has no get(). It only keeps the references passed to its constructor, so its final fields are
 * the only state it holds.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.SettingsTracker;
import com.ralvorio.configvars.cardclosure.CardClosureConfigVars;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

public final class CardSettingsViewModel_Factory {
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<PaymentsRepository> paymentsRepositoryProvider;
    public final Provider<SettingsTracker> settingsTrackerProvider;
    public final Provider<CardClosureConfigVars> cardClosureConfigVarsProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<ContextRumTraceManager> rumTraceManagerProvider;

    public CardSettingsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<PaymentsRepository> paymentsRepositoryProvider,
            Provider<SettingsTracker> settingsTrackerProvider,
            Provider<CardClosureConfigVars> cardClosureConfigVarsProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ContextRumTraceManager> rumTraceManagerProvider) {
        // The Impl passes the resolved dependencies to the view model in this same field order,
        // after its two caller-supplied values.
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
        this.settingsTrackerProvider = settingsTrackerProvider;
        this.cardClosureConfigVarsProvider = cardClosureConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
    }
}
