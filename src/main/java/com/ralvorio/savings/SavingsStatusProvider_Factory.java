/*
 * Builds a SavingsStatusProvider on each get() call from four stored providers: tip jars, deposit
 * block use case, navigation use case and onboarding repository.
 */
package com.ralvorio.savings;

import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.savings.block.IDepositBlockUseCase;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import dagger.internal.Provider;

public final class SavingsStatusProvider_Factory implements dagger.internal.Factory {
  public final Provider tipJarsRepositoryProvider;

  /**
   * Cast to IDepositBlockUseCase in get(), so its binding must be of that type rather than the
   * DepositBlockUseCase the home view model factory expects.
   */
  public final Provider depositBlockUseCaseProvider;

  public final Provider navigationUseCaseProvider;

  public final Provider onboardingRepositoryProvider;

  public SavingsStatusProvider_Factory(Provider tipJarsRepositoryProvider,
      Provider depositBlockUseCaseProvider,
      Provider navigationUseCaseProvider,
      Provider onboardingRepositoryProvider) {
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached, so two get() calls yield two status providers; the casts fail with
    // ClassCastException if a binding has the wrong type.
    return new SavingsStatusProvider((TipJarsRepository) tipJarsRepositoryProvider.get(), (IDepositBlockUseCase) depositBlockUseCaseProvider.get(), (SavingsV2NavigationUseCase) navigationUseCaseProvider.get(), (SavingsOnboardingRepository) onboardingRepositoryProvider.get());
  }
}
