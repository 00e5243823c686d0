/*
 * Keeps five providers that CardTermsInterceptViewModel_Factory_Impl reads to construct a
 * CardTermsInterceptViewModel: the settings repository, the home repository, the card-terms
 * tracking manager, the autopay config vars and the card-upgrade config vars. The constructor only
 * stores them. The Impl pulls them in this same order, right after the two caller arguments.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Provider;

public final class CardTermsInterceptViewModel_Factory {
  public final Provider<SettingsRepository> settingsRepoProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<CardTermsTrackingManager> trackingManagerProvider;

  public final Provider<AutoPayConfigVars> autopayConfigVarsProvider;

  public final Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider;

  public CardTermsInterceptViewModel_Factory(Provider<SettingsRepository> settingsRepoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CardTermsTrackingManager> trackingManagerProvider,
      Provider<AutoPayConfigVars> autopayConfigVarsProvider,
      Provider<CardUpgradeConfigVars> cardUpgradeConfigVarsProvider) {
    // The fields are final, so the provider set is fixed for the life of the factory.
    this.settingsRepoProvider = settingsRepoProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.autopayConfigVarsProvider = autopayConfigVarsProvider;
    this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVarsProvider;
  }
}
