/*
 * Implements AutoPayInterceptViewModel.Factory. Each create call asks the delegate factory's
 * providers for a settings repository, config vars and a tracker, then passes them into a new view
 * model.
 */
package com.ralvorio.card.screens.autopay.intercept;

import com.ralvorio.card.tracker.AutoPayInterceptTracker;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

public final class AutoPayInterceptViewModel_Factory_Impl implements AutoPayInterceptViewModel.Factory {
    public final AutoPayInterceptViewModel_Factory delegateFactory;

    public AutoPayInterceptViewModel_Factory_Impl(AutoPayInterceptViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final AutoPayInterceptViewModel create() {
        AutoPayInterceptViewModel_Factory factory = delegateFactory;
        // Every create call runs get on all three providers, so how instances are shared is left
        // to the providers. Each cast throws ClassCastException if a provider yields a different
        // type.
        SettingsRepository settingsRepository = (SettingsRepository) factory.settingsRepositoryProvider.get();
        AutoPayConfigVars autoPayConfigVars = (AutoPayConfigVars) factory.autoPayConfigVarsProvider.get();
        AutoPayInterceptTracker tracker = (AutoPayInterceptTracker) factory.trackerProvider.get();
        return new AutoPayInterceptViewModel(settingsRepository, autoPayConfigVars, tracker);
    }
}
