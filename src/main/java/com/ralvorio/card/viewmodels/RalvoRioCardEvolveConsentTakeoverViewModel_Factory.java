/*
 * Builds RalvoRioCardEvolveConsentTakeoverViewModel for dagger from four providers: card upgrade
 * config vars, the settings repository, a consent takeover tracker and user model prefs. It
 * implements Factory, so get() is its only entry point. The providers are kept from construction
 * and asked for their values only when get() runs.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.RalvoRioCardEvolveConsentTakeoverTracker;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardEvolveConsentTakeoverViewModel_Factory implements Factory<RalvoRioCardEvolveConsentTakeoverViewModel> {
    public final Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider;

    public final Provider<SettingsRepository> settingsRepositoryProvider;

    public final Provider<RalvoRioCardEvolveConsentTakeoverTracker> trackerProvider;

    public final Provider<UserModelPrefs> userModelPrefsProvider;

    public RalvoRioCardEvolveConsentTakeoverViewModel_Factory(
            Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<RalvoRioCardEvolveConsentTakeoverTracker> trackerProvider,
            Provider<UserModelPrefs> userModelPrefsProvider) {
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
    }

    @Override
    public RalvoRioCardEvolveConsentTakeoverViewModel get() {
        // Arguments follow field order; a provider that throws stops the remaining ones from being
        // called, and no view model is returned.
        return new RalvoRioCardEvolveConsentTakeoverViewModel(cardUpgradeConfigVarsProvider.get(), settingsRepositoryProvider.get(), trackerProvider.get(), userModelPrefsProvider.get());
    }
}
