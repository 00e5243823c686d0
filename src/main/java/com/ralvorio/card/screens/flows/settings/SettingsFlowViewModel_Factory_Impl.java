/*
 * Builds SettingsFlowViewModel instances from a caller-supplied flow id and three dependencies
 * taken from delegateFactory. create(String) and dispatch both reach createSettingsFlowViewModel,
 * where the key's remainder picks the single building case and any other remainder gives null.
 */
package com.ralvorio.card.screens.flows.settings;

import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfig;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

import config.DispatchKeys;

public final class SettingsFlowViewModel_Factory_Impl implements SettingsFlowViewModel.Factory {
    public final SettingsFlowViewModel_Factory delegateFactory;

    public SettingsFlowViewModel_Factory_Impl(SettingsFlowViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Passes the params array through as it is, so params[0] must be a String or the cast in case
     * 1025 fails.
     */
    public Object dispatch(int key, Object... params) {
        return createSettingsFlowViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createSettingsFlowViewModel(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key cannot
        // reach the positive case label.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1025: {
            // Throws ArrayIndexOutOfBoundsException if params is empty and ClassCastException if
            // the first element is not a String, while a null flow id passes through.
            String flowId = (String) params[0];
            SettingsFlowViewModel_Factory delegateFactory = this.delegateFactory;
            AutoPayConfigVars vars = delegateFactory.autopayConfigProvider.get();
            SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
            CardUpgradeConfig config = delegateFactory.cardUpgradeConfigVarsProvider.get();
            return new SettingsFlowViewModel(flowId, vars, repository, config);
        }
        default: return null;
        }
    }

    @Override
    public SettingsFlowViewModel create(String flowId) {
        // Which case 199032 reaches depends on the runtime divisor, and a null result passes the
        // cast unchanged.
        return (SettingsFlowViewModel) createSettingsFlowViewModel(199032, flowId);
    }

}
