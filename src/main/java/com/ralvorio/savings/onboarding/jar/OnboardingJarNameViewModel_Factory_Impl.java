/*
 * Builds an onboarding jar name view model from a validator passed in by the caller. It adds a
 * tracking manager and a funnel repository, both taken from the delegate's providers each time
 * create runs.
 */
package com.ralvorio.savings.onboarding.jar;

import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.utils.TipJarNameValidator;

public final class OnboardingJarNameViewModel_Factory_Impl
    implements OnboardingJarNameViewModel.Factory {
  public final OnboardingJarNameViewModel_Factory delegateFactory;

  public OnboardingJarNameViewModel_Factory_Impl(OnboardingJarNameViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingJarNameViewModel create(TipJarNameValidator args) {
    // The providers are called on every create call, not cached here. The arguments are passed in
    // the order the view model constructor expects: validator, tracking manager, then repository.
    TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
    SavingsFunnelDataRepository funnelRepository = delegateFactory.funnelRepositoryProvider.get();
    return new OnboardingJarNameViewModel(args, trackingManager, funnelRepository);
  }

}
