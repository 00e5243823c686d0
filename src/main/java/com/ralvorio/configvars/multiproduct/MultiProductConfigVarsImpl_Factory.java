/*
 * Builds MultiProductConfigVarsImpl for Dagger from three injected providers, which supply a debug
 * config, a shared-preferences repository and user-model preferences.
 */
package com.ralvorio.configvars.multiproduct;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiProductConfigVarsImpl_Factory implements Factory<MultiProductConfigVarsImpl> {
    /**
     * The factory stores providers rather than values, so each get() resolves them again and their
     * own scoping decides whether the objects are shared.
     */
    public final Provider<MultiProductDebugConfig> configProvider;
    public final Provider<SharedPrefsRepository> repositoryProvider;
    public final Provider<UserModelPrefs> prefsProvider;

    public MultiProductConfigVarsImpl_Factory(Provider<MultiProductDebugConfig> configProvider, Provider<SharedPrefsRepository> repositoryProvider, Provider<UserModelPrefs> prefsProvider) {
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public MultiProductConfigVarsImpl get() {
        // Resolves all three providers on every call and passes them in the order config,
        // repository, prefs.
        return new MultiProductConfigVarsImpl(configProvider.get(), repositoryProvider.get(), prefsProvider.get());
    }
}
