package com.ralvorio.savings;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.savings.block.DepositBlockUseCase;

/**
 * Holds one provider per SavingsHomeViewModel constructor argument; no dependency is fetched until
 * get() runs.
 */
public final class SavingsHomeViewModel_Factory implements dagger.internal.b {
  public final dagger.internal.d tipJarsRepositoryProvider;

  public final dagger.internal.d savingsSharedPrefsProvider;

  public final dagger.internal.d depositBlockUseCaseProvider;

  public final dagger.internal.d savingsConfigVarsProvider;

  public final dagger.internal.d onboardingRepositoryProvider;

  public SavingsHomeViewModel_Factory(dagger.internal.d tipJarsRepositoryProvider,
      dagger.internal.d savingsSharedPrefsProvider,
      dagger.internal.d depositBlockUseCaseProvider,
      dagger.internal.d savingsConfigVarsProvider,
      dagger.internal.d onboardingRepositoryProvider) {
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.savingsSharedPrefsProvider = savingsSharedPrefsProvider;
    this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
    this.savingsConfigVarsProvider = savingsConfigVarsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Builds a new view model on every call and asks each provider again. Argument order must
    // match the constructor: tip jars, prefs, deposit block, config vars, onboarding.
    return new SavingsHomeViewModel((TipJarsRepository) tipJarsRepositoryProvider.get(), (SavingsSharedPrefs) savingsSharedPrefsProvider.get(), (DepositBlockUseCase) depositBlockUseCaseProvider.get(), (SavingsConfigVars) savingsConfigVarsProvider.get(), (SavingsOnboardingRepository) onboardingRepositoryProvider.get());
  }
}
