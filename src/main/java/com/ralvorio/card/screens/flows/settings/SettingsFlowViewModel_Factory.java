/*
 * Holds the three providers that SettingsFlowViewModel_Factory_Impl reads to build a
 * SettingsFlowViewModel. The constructor only stores them. Each dependency is resolved at creation
 * time, when the Impl calls get(), and the flow id comes from the caller and not from a provider.
 */
package com.ralvorio.card.screens.flows.settings;

import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfig;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

import javax.inject.Provider;

public final class SettingsFlowViewModel_Factory {

    public final Provider<AutoPayConfigVars> autopayConfigProvider;

    public final Provider<SettingsRepository> settingsRepoProvider;

    public final Provider<CardUpgradeConfig> cardUpgradeConfigVarsProvider;

    public SettingsFlowViewModel_Factory(Provider<AutoPayConfigVars> autopayConfigProvider,
            Provider<SettingsRepository> settingsRepoProvider,
            Provider<CardUpgradeConfig> cardUpgradeConfigVarsProvider) {
        this.autopayConfigProvider = autopayConfigProvider;
        this.settingsRepoProvider = settingsRepoProvider;
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
    }
}
