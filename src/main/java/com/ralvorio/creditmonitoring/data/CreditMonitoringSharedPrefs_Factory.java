/*
 * Dagger factory that creates a new CreditMonitoringSharedPrefs on every get(), passing it
 * whatever SharedPrefsRepository the provider returns at that moment. The factory itself keeps no
 * instance.
 */
package com.ralvorio.creditmonitoring.data;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringSharedPrefs_Factory implements Factory {
    public final Provider sharedPrefsRepositoryProvider;

    public CreditMonitoringSharedPrefs_Factory(Provider sharedPrefsRepositoryProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new CreditMonitoringSharedPrefs((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
    }
}
