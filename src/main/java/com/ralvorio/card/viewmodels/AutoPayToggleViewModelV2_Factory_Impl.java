/*
 * Builds AutoPayToggleViewModelV2 instances from a caller-supplied flag and a SettingsRepository
 * taken from delegateFactory at creation time. create boxes the boolean into the Object array, and
 * the building case unboxes it again. A remainder that matches no case gives null.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.data.card.repos.settings.SettingsRepository;

import config.DispatchKeys;

public final class AutoPayToggleViewModelV2_Factory_Impl implements AutoPayToggleViewModelV2.Factory {
    public final AutoPayToggleViewModelV2_Factory delegateFactory;

    public AutoPayToggleViewModelV2_Factory_Impl(AutoPayToggleViewModelV2_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public Object dispatch(int key, Object... params) {
        return createAutoPayToggleViewModelV2(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createAutoPayToggleViewModelV2(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key cannot
        // reach case 1029.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1029: {
            // Unboxing throws NullPointerException if the element is null, and the cast throws
            // ClassCastException if it is not a Boolean.
            boolean isAutoPayEnabled = (Boolean) params[0];
            SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
            return new AutoPayToggleViewModelV2(isAutoPayEnabled, repository);
        }
        default: return null;
        }
    }

    @Override
    public AutoPayToggleViewModelV2 create(boolean isAutoPayEnabled) {
        // The primitive argument is autoboxed into params, and a null result from the default case
        // passes the cast.
        return (AutoPayToggleViewModelV2) createAutoPayToggleViewModelV2(603659, isAutoPayEnabled);
    }

}
