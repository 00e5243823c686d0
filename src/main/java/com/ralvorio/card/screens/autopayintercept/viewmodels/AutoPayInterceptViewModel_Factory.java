/*
 * Holds the three providers an AutoPayInterceptViewModel needs and has no build method of its own;
 * AutoPayInterceptViewModel_Factory_Impl reads these public fields directly when it creates a view
 * model.
 */
package com.ralvorio.card.screens.autopayintercept.viewmodels;

import com.ralvorio.card.tracker.AutoPayInterceptTracker;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

import javax.inject.Provider;

public final class AutoPayInterceptViewModel_Factory {
    public final Provider<SettingsRepository> settingsRepoProvider;
    public final Provider<AutoPayConfigVars> autoPayConfigVarsProvider;
    public final Provider<AutoPayInterceptTracker> trackerProvider;

    /**
     * Only stores the providers; none is resolved until a view model is created.
     */
    public AutoPayInterceptViewModel_Factory(Provider<SettingsRepository> settingsRepoProvider, Provider<AutoPayConfigVars> autoPayConfigVarsProvider, Provider<AutoPayInterceptTracker> trackerProvider) {
        this.settingsRepoProvider = settingsRepoProvider;
        this.autoPayConfigVarsProvider = autoPayConfigVarsProvider;
        this.trackerProvider = trackerProvider;
    }

}
