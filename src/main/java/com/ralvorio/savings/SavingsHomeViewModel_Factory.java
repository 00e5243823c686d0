/*
 * Builds a SavingsHomeViewModel on each get() call from five injected providers, which the
 * constructor stores as given and get() reads in constructor-argument order.
 */
package com.ralvorio.savings;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.savings.block.DepositBlockUseCase;
import dagger.internal.Provider;

public final class SavingsHomeViewModel_Factory implements dagger.internal.Factory {
  /**
   * Each provider field is read only inside get(); a null provider is not caught here and fails
   * there with a NullPointerException.
   */
  public final Provider tipJarsRepositoryProvider;

  public final Provider savingsSharedPrefsProvider;

  public final Provider depositBlockUseCaseProvider;

  public final Provider savingsConfigVarsProvider;

  public final Provider onboardingRepositoryProvider;

  public SavingsHomeViewModel_Factory(Provider tipJarsRepositoryProvider,
      Provider savingsSharedPrefsProvider,
      Provider depositBlockUseCaseProvider,
      Provider savingsConfigVarsProvider,
      Provider onboardingRepositoryProvider) {
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
    this.savingsSharedPrefsProvider = savingsSharedPrefsProvider;
    this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
    this.savingsConfigVarsProvider = savingsConfigVarsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new view model is built on every call, with no caching; each provider's value is cast to
    // the parameter type it fills, so a provider wired to the wrong binding fails here with a
    // ClassCastException.
    return new SavingsHomeViewModel((TipJarsRepository) tipJarsRepositoryProvider.get(), (SavingsSharedPrefs) savingsSharedPrefsProvider.get(), (DepositBlockUseCase) depositBlockUseCaseProvider.get(), (SavingsConfigVars) savingsConfigVarsProvider.get(), (SavingsOnboardingRepository) onboardingRepositoryProvider.get());
  }
}
