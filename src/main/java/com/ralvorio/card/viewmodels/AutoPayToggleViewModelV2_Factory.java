/*
 * Holds the SettingsRepository provider that AutoPayToggleViewModelV2_Factory_Impl calls when it
 * builds a toggle view model.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.card.repos.settings.SettingsRepository;

import javax.inject.Provider;

public final class AutoPayToggleViewModelV2_Factory {

    public final Provider<SettingsRepository> settingsRepoProvider;

    public AutoPayToggleViewModelV2_Factory(Provider<SettingsRepository> settingsRepoProvider) {
        this.settingsRepoProvider = settingsRepoProvider;
    }
}
