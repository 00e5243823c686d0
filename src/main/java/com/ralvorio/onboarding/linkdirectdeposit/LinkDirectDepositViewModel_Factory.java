/*
 * Builds a LinkDirectDepositViewModel from three injected providers: config vars, the onboarding
 * repository and the tracking manager. The providers are stored at construction and are queried
 * only inside get, so each call resolves its dependencies at that moment.
 */
package com.ralvorio.onboarding.linkdirectdeposit;

import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LinkDirectDepositViewModel_Factory implements Factory<LinkDirectDepositViewModel> {
  public final Provider<ExternalDocumentConfigVars> varsProvider;

  public final Provider<OnboardRepository> repositoryProvider;

  public final Provider<TrackingManager> managerProvider;

  public LinkDirectDepositViewModel_Factory(Provider<ExternalDocumentConfigVars> varsProvider,
      Provider<OnboardRepository> repositoryProvider, Provider<TrackingManager> managerProvider) {
    this.varsProvider = varsProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public LinkDirectDepositViewModel get() {
    // The argument order must match the view model constructor: config vars, then repository, then
    // tracking manager.
    return new LinkDirectDepositViewModel(varsProvider.get(), repositoryProvider.get(), managerProvider.get());
  }
}
