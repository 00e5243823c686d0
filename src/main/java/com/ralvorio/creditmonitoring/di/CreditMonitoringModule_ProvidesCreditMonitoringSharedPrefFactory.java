/*
 * Dagger factory for the credit monitoring shared preferences. get() resolves the general
 * SharedPrefsRepository and passes it to the module, which returns the credit-monitoring-specific
 * prefs object. A null result throws NullPointerException. This prefs type is also one of the
 * inputs of the status use case factory.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringSharedPrefFactory implements Factory<CreditMonitoringSharedPrefs> {
    /**
     * Provider for the underlying preferences store, read on every get().
     */
    private final Provider<SharedPrefsRepository> sharedPrefsProvider;

    public CreditMonitoringModule_ProvidesCreditMonitoringSharedPrefFactory(Provider<SharedPrefsRepository> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringSharedPrefFactory create(Provider<SharedPrefsRepository> sharedPrefsProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringSharedPrefFactory(sharedPrefsProvider);
    }

    /**
     * Static builder taking an already resolved SharedPrefsRepository; get() delegates here.
     */
    public static CreditMonitoringSharedPrefs providesCreditMonitoringSharedPref(SharedPrefsRepository sharedPrefsRepository) {
        CreditMonitoringSharedPrefs prefs = CreditMonitoringModule.INSTANCE.providesCreditMonitoringSharedPref(sharedPrefsRepository);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(prefs);
        return prefs;
    }

    @Override
    public CreditMonitoringSharedPrefs get() {
        return providesCreditMonitoringSharedPref(this.sharedPrefsProvider.get());
    }
}
