/*
 * Provides DatadogConfigRepository by passing four dependencies to ConfigVarsModule. The factory
 * stores one provider per dependency; get() reads each provider once and calls the static provide
 * method, which forwards to the module and null-checks the result. The static method can be called
 * with ready values when no providers are at hand.
 */
package com.ralvorio.configvars.di;

import android.content.SharedPreferences;

import com.ralvorio.configvars.datadog.DatadogConfigRepository;
import com.ralvorio.configvars.datadog.DatadogConfigVars;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConfigVarsModule_ProvideDatadogConfigRepositoryFactory implements Factory<DatadogConfigRepository> {
    private final Provider<DatadogConfigVars> configVarsProvider;
    private final Provider<ConfigurationSourceManager> configManagerProvider;
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * Shared preferences come second in the parameter list though declared last among the fields;
     * callers must keep this order.
     */
    public ConfigVarsModule_ProvideDatadogConfigRepositoryFactory(Provider<DatadogConfigVars> configVarsProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<ConfigurationSourceManager> configManagerProvider, Provider<CoroutineScope> scopeProvider) {
        this.configVarsProvider = configVarsProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.configManagerProvider = configManagerProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ConfigVarsModule_ProvideDatadogConfigRepositoryFactory create(Provider<DatadogConfigVars> configVarsProvider, Provider<SharedPreferences> sharedPrefsProvider, Provider<ConfigurationSourceManager> configManagerProvider, Provider<CoroutineScope> scopeProvider) {
        // Builds a new factory on every call, since each one holds its own providers.
        return new ConfigVarsModule_ProvideDatadogConfigRepositoryFactory(configVarsProvider, sharedPrefsProvider, configManagerProvider, scopeProvider);
    }

    public static DatadogConfigRepository provideDatadogConfigRepository(DatadogConfigVars datadogConfigVars, SharedPreferences sharedPreferences, ConfigurationSourceManager configurationSourceManager, CoroutineScope coroutineScope) {
        DatadogConfigRepository provideDatadogConfigRepository = ConfigVarsModule.INSTANCE.provideDatadogConfigRepository(datadogConfigVars, sharedPreferences, configurationSourceManager, coroutineScope);
        // Throws NullPointerException when the module returns null.
        Preconditions.checkNotNullFromProvides(provideDatadogConfigRepository);
        return provideDatadogConfigRepository;
    }

    @Override
    public DatadogConfigRepository get() {
        // Arguments follow the parameter order of provideDatadogConfigRepository: config vars,
        // shared preferences, configuration source manager, then scope; every call fetches fresh
        // values from all four providers.
        return provideDatadogConfigRepository(this.configVarsProvider.get(), this.sharedPrefsProvider.get(), this.configManagerProvider.get(), this.scopeProvider.get());
    }
}
