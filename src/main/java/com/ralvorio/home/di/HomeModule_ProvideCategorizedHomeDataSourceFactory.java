/*
 * Supplies the CategorizedHomeDataSource from a SharedPrefsRepository. get() reads that one
 * provider and forwards the value through provideCategorizedHomeDataSource to HomeModule.INSTANCE.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.home.categorized.data.source.CategorizedHomeDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCategorizedHomeDataSourceFactory implements Factory {
    private final Provider prefsProvider;

    public HomeModule_ProvideCategorizedHomeDataSourceFactory(Provider prefs) {
        this.prefsProvider = prefs;
    }

    @Override
    public CategorizedHomeDataSource get() {
        // A provider bound to a type other than SharedPrefsRepository fails here with
        // ClassCastException. The data source gets whatever instance that provider returns on this
        // call.
        return provideCategorizedHomeDataSource((SharedPrefsRepository) this.prefsProvider.get());
    }

    public static HomeModule_ProvideCategorizedHomeDataSourceFactory create(Provider prefs) {
        return new HomeModule_ProvideCategorizedHomeDataSourceFactory(prefs);
    }

    public static CategorizedHomeDataSource provideCategorizedHomeDataSource(SharedPrefsRepository prefs) {
        CategorizedHomeDataSource provideCategorizedHomeDataSource = HomeModule.INSTANCE.provideCategorizedHomeDataSource(prefs);
        // A null from the module becomes a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideCategorizedHomeDataSource);
        return provideCategorizedHomeDataSource;
    }
}
