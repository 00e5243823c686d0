/*
 * Holds the five providers that NewTermsManageAutopayViewModel_Factory_Impl reads when it builds a
 * NewTermsManageAutopayViewModel. Construction only stores them, and each get happens later, once
 * per view model created.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class NewTermsManageAutopayViewModel_Factory {
  public final Provider<SettingsRepository> settingsRepoProvider;

  /**
   * This provider supplies the account API data source, which the view model receives as its third
   * constructor argument.
   */
  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<AutoPayConfigVars> autopayConfigVarsProvider;

  public final Provider<CardTermsTrackingManager> trackingManagerProvider;

  public NewTermsManageAutopayViewModel_Factory(
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AutoPayConfigVars> autopayConfigVarsProvider,
      Provider<CardTermsTrackingManager> trackingManagerProvider) {
    // Providers are kept exactly as passed, with no null check, so a missing binding surfaces only
    // when get is first called during creation.
    this.settingsRepoProvider = settingsRepoProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.autopayConfigVarsProvider = autopayConfigVarsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
