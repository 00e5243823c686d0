/*
 * Builds DatadogConfigRepositoryImpl objects for dependency injection from four providers held in
 * fields. Each get() call asks every provider for a value and constructs a new repository, so
 * nothing is cached here.
 */
package com.ralvorio.configvars.datadog;

import android.content.SharedPreferences;

import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DatadogConfigRepositoryImpl_Factory implements Factory {
    public final Provider<DatadogConfigVars> configVarsProvider;
    public final Provider<ConfigurationSourceManager> configManagerProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * Shared preferences come second in this parameter list, unlike the field order, so callers
     * must pass providers in this parameter order.
     */
    public DatadogConfigRepositoryImpl_Factory(Provider<DatadogConfigVars> configVarsProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<ConfigurationSourceManager> configManagerProvider, Provider<CoroutineScope> scopeProvider) {
        this.configVarsProvider = configVarsProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.configManagerProvider = configManagerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order: config vars, shared preferences,
        // configuration source manager, then scope.
        return new DatadogConfigRepositoryImpl(this.configVarsProvider.get(), this.sharedPrefsProvider.get(), this.configManagerProvider.get(), this.scopeProvider.get());
    }
}
