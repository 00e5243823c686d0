/*
 * Creates an AutoSaveSetupSuccessViewModel for a savings context. On each call it takes a Context,
 * a funnel data repository, a tracking manager and the early-pay sign-up use case from the
 * delegate factory's providers.
 */
package com.ralvorio.savings.automation.setup;

import android.content.Context;

import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.routing.FragmentKey;
import com.ralvorio.savings.earlypayincentive.EarlyPayIncentiveTipJarSignUpUseCase;

public final class AutoSaveSetupSuccessViewModel_Factory_Impl implements AutoSaveSetupSuccessViewModel.Factory {
  public final AutoSaveSetupSuccessViewModel_Factory delegateFactory;

  public AutoSaveSetupSuccessViewModel_Factory_Impl(AutoSaveSetupSuccessViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AutoSaveSetupSuccessViewModel create(FragmentKey.Savings.Context savingsContext) {
    AutoSaveSetupSuccessViewModel_Factory factory = delegateFactory;
    // The Context comes from a provider rather than the caller, so which Context the view model
    // holds depends on that provider's binding.
    Context context = (Context) factory.contextProvider.get();
    SavingsFunnelDataRepository funnelDataRepository = (SavingsFunnelDataRepository) factory.funnelDataRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    EarlyPayIncentiveTipJarSignUpUseCase earlyPayIncentiveTipJarSignUpUseCase = (EarlyPayIncentiveTipJarSignUpUseCase) factory.useCaseProvider.get();
    // The caller's savingsContext goes first and the provided Android Context second. The two have
    // different types, so they cannot be swapped without a compile error.
    return new AutoSaveSetupSuccessViewModel(savingsContext, context, funnelDataRepository, trackingManager, earlyPayIncentiveTipJarSignUpUseCase);
  }
}
