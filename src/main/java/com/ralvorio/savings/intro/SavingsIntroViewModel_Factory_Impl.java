/*
 * Creates a SavingsIntroViewModel on each create call from one value per delegate provider: the
 * tracking manager first, the funnel data repository second. A wrongly typed provider value fails
 * at its cast.
 */
package com.ralvorio.savings.intro;

import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class SavingsIntroViewModel_Factory_Impl implements SavingsIntroViewModel.Factory {
  public final SavingsIntroViewModel_Factory delegateFactory;

  public SavingsIntroViewModel_Factory_Impl(SavingsIntroViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SavingsIntroViewModel create() {
    return new SavingsIntroViewModel((TrackingManager) delegateFactory.trackingManagerProvider.get(),
        (SavingsFunnelDataRepository) delegateFactory.fundingRepositoryProvider.get());
  }
}
