/*
 * Holds the four providers that ManageAutoPayV2ViewModel_Factory_Impl reads when it builds a
 * ManageAutoPayV2ViewModel. The constructor only stores the providers and calls none of them, so
 * no dependency is resolved until a view model is created. The fields are public and final because
 * the Impl class reads them directly.
 */
package com.ralvorio.card.screens.autopayv2.viewmodels;

import com.ralvorio.card.tracker.ManageAutoPayV2Tracker;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataSource;

import javax.inject.Provider;

public final class ManageAutoPayV2ViewModel_Factory {

    /**
     * Supplies the first constructor argument of the view model, and is read fresh on each
     * creation.
     */
    public final Provider<SettingsRepository> settingsRepoProvider;

    public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

    public final Provider<HomeDataSource> homeDataSourceProvider;

    public final Provider<ManageAutoPayV2Tracker> trackerProvider;

    public ManageAutoPayV2ViewModel_Factory(Provider<SettingsRepository> settingsRepoProvider,
            Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
            Provider<HomeDataSource> homeDataSourceProvider, Provider<ManageAutoPayV2Tracker> trackerProvider) {
        // Storing the providers, and not their values, puts each get() call off until creation
        // time.
        this.settingsRepoProvider = settingsRepoProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.homeDataSourceProvider = homeDataSourceProvider;
        this.trackerProvider = trackerProvider;
    }
}
