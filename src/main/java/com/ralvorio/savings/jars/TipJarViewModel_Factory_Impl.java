/*
 * Builds one TipJarViewModel per create call, combining the caller's OnboardingEvent and
 * SavedStateHandle with one value from each of the delegate's ten providers.
 */
package com.ralvorio.savings.jars;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase;
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.block.DepositBlockUseCase;
import com.ralvorio.savings.earlypayincentivemodal.EarlyPayIncentiveUseCase;
import com.ralvorio.savings.models.OnboardingEvent;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.InvalidateCacheUseCase;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class TipJarViewModel_Factory_Impl implements TipJarViewModel.Factory {
  public final TipJarViewModel_Factory delegateFactory;

  public TipJarViewModel_Factory_Impl(TipJarViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final TipJarViewModel create(OnboardingEvent onboardingEvent, SavedStateHandle owner) {
    // Arguments follow the constructor's positional order: the two caller values first, then the
    // providers from the user model through to the product repository. Every call invokes get() on
    // all ten providers, so whether instances are shared between view models depends on how those
    // providers are bound. A provider yielding the wrong type throws ClassCastException at its
    // cast before the view model is built.
    return new TipJarViewModel(onboardingEvent, owner,
        (SavingsUserModel) delegateFactory.userModelProvider.get(),
        (SavingsApiRepository) delegateFactory.apiRepositoryProvider.get(),
        (B2bPromoUseCase) delegateFactory.b2bPromoUseCaseProvider.get(),
        (ReferralIncentiveSavingsUseCase) delegateFactory.referralIncentiveUseCaseProvider.get(),
        (TrackingManager) delegateFactory.trackingManagerProvider.get(),
        (DepositBlockUseCase) delegateFactory.depositBlockUseCaseProvider.get(),
        (EarlyPayIncentiveUseCase) delegateFactory.earlyPayIncentiveUseCaseProvider.get(),
        (InvalidateCacheUseCase) delegateFactory.invalidateCacheUseCaseProvider.get(),
        (SavingsConfigVars) delegateFactory.configVarsProvider.get(),
        (ProductRepository) delegateFactory.productRepositoryProvider.get());
  }
}
