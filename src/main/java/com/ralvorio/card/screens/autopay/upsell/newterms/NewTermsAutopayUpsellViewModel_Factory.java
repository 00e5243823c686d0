/*
 * Holds the four providers that NewTermsAutopayUpsellViewModel_Factory_Impl reads whenever it
 * builds a NewTermsAutopayUpsellViewModel. The constructor only stores them, and no provider is
 * asked for a value until that creation path calls get on it.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class NewTermsAutopayUpsellViewModel_Factory {
  public final Provider<SettingsRepository> settingsRepoProvider;

  public final Provider<AutoPayConfigVars> autopayConfigVarsProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<CardTermsTrackingManager> trackingManagerProvider;

  public NewTermsAutopayUpsellViewModel_Factory(
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<AutoPayConfigVars> autopayConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CardTermsTrackingManager> trackingManagerProvider) {
    // There is no null check here, so a null provider fails only later, when its get is called.
    this.settingsRepoProvider = settingsRepoProvider;
    this.autopayConfigVarsProvider = autopayConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
