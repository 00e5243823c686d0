/*
 * Builds CardUpgradeConfigVars from two dependencies, a SharedPrefsRepository and a
 * CardUpgradeDebugConfig, which it pulls from its providers at each get() and passes to
 * ConfigVarsModule.INSTANCE. Unlike the dependency-free factories, it keeps no shared instance,
 * because each factory carries its own providers.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeDebugConfig;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigVarsModule_ProvidesCardUpgradeConfigVarsFactory implements Factory<CardUpgradeConfigVars> {
    private final Provider<CardUpgradeDebugConfig> debugConfigProvider;
    private final Provider<SharedPrefsRepository> sharedPrefsProvider;

    /**
     * The parameter order is shared prefs, then debug config, which is the reverse of the field
     * declarations; create() and the static provider take the same order.
     */
    public ConfigVarsModule_ProvidesCardUpgradeConfigVarsFactory(Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<CardUpgradeDebugConfig> debugConfigProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.debugConfigProvider = debugConfigProvider;
    }

    public static ConfigVarsModule_ProvidesCardUpgradeConfigVarsFactory create(Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<CardUpgradeDebugConfig> debugConfigProvider) {
        return new ConfigVarsModule_ProvidesCardUpgradeConfigVarsFactory(sharedPrefsProvider, debugConfigProvider);
    }

    public static CardUpgradeConfigVars providesCardUpgradeConfigVars(SharedPrefsRepository sharedPrefsRepository, CardUpgradeDebugConfig cardUpgradeDebugConfig) {
        CardUpgradeConfigVars vars = ConfigVarsModule.INSTANCE.providesCardUpgradeConfigVars(sharedPrefsRepository, cardUpgradeDebugConfig);
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    @Override
    public CardUpgradeConfigVars get() {
        // Both providers are resolved on every call rather than at construction, so each call
        // passes whatever the providers currently return; the result is then null-checked like the
        // others.
        return providesCardUpgradeConfigVars(this.sharedPrefsProvider.get(), this.debugConfigProvider.get());
    }
}
