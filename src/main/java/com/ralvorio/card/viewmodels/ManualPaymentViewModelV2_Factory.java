/*
 * Stores the five providers ManualPaymentViewModelV2_Factory_Impl needs to build a
 * ManualPaymentViewModelV2 alongside a SavedStateHandle. It neither implements Factory nor
 * resolves anything; the Impl reads these public final fields on each create().
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.ManualPaymentTracker;
import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class ManualPaymentViewModelV2_Factory {
    public final Provider<PaymentsRepository> paymentsRepositoryProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<ManualPaymentTracker> trackerProvider;
    /**
     * Passed to the view model last, after the tracker.
     */
    public final Provider<ManualPaymentConfigVars> configVarsProvider;

    public ManualPaymentViewModelV2_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<ManualPaymentTracker> trackerProvider,
            Provider<ManualPaymentConfigVars> configVarsProvider) {
        // Only references are kept; a null or misbound provider is not detected here and fails
        // later, when the Impl calls get() on it.
        this.paymentsRepositoryProvider = paymentsRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.configVarsProvider = configVarsProvider;
    }
}
