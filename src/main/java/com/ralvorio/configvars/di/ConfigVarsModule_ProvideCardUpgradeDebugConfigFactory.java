/*
 * Wraps ConfigVarsModule's CardUpgradeDebugConfig binding, which depends on a
 * SharedPrefsRepository. get() pulls the repository from the stored provider and passes it to the
 * static provide method, which calls the module and rejects a null result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeDebugConfig;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvideCardUpgradeDebugConfigFactory implements Factory<CardUpgradeDebugConfig> {
    private final Provider<SharedPrefsRepository> prefsProvider;

    public ConfigVarsModule_ProvideCardUpgradeDebugConfigFactory(Provider<SharedPrefsRepository> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static ConfigVarsModule_ProvideCardUpgradeDebugConfigFactory create(Provider<SharedPrefsRepository> prefsProvider) {
        // Unlike the stateless factories, each create() call builds a new factory around the given
        // provider.
        return new ConfigVarsModule_ProvideCardUpgradeDebugConfigFactory(prefsProvider);
    }

    public static CardUpgradeDebugConfig provideCardUpgradeDebugConfig(SharedPrefsRepository sharedPrefsRepository) {
        CardUpgradeDebugConfig provideCardUpgradeDebugConfig = ConfigVarsModule.INSTANCE.provideCardUpgradeDebugConfig(sharedPrefsRepository);
        // Dagger's check throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(provideCardUpgradeDebugConfig);
        return provideCardUpgradeDebugConfig;
    }

    @Override
    public CardUpgradeDebugConfig get() {
        return provideCardUpgradeDebugConfig(this.prefsProvider.get());
    }
}
