/*
 * Hands a ShouldShowEarlyPayIncentivesV2TakeoverUseCase to the dependency graph by pulling four
 * dependencies from their providers and passing them to HomeModule. The factory keeps no instance
 * of its own. get() reads each provider at call time, then the static provide method forwards the
 * values and rejects a null result. Callers that already hold the four values can skip the
 * providers and call the static method directly.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.home.usecases.incentivesv2takeover.ShouldShowEarlyPayIncentivesV2TakeoverUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideShouldShowIncentivesV2TakeoverUseCaseFactory implements Factory<ShouldShowEarlyPayIncentivesV2TakeoverUseCase> {
  /**
   * Each provider is read only inside get(), so whether it returns a shared or a fresh object is
   * decided by the graph that built it, not here.
   */
  private final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  private final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  private final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  private final Provider<ClockProvider> clockProvider;

  public HomeModule_ProvideShouldShowIncentivesV2TakeoverUseCaseFactory(
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<ClockProvider> clockProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ShouldShowEarlyPayIncentivesV2TakeoverUseCase get() {
    // Java evaluates these four get() calls left to right, so the repository provider is asked
    // first. The order must match the parameter order of HomeModule's method.
    return provideShouldShowIncentivesV2TakeoverUseCase(directDepositApiRepositoryProvider.get(), ddUpgradeConfigVarsProvider.get(), sharedPrefsRepositoryProvider.get(), clockProvider.get());
  }

  public static HomeModule_ProvideShouldShowIncentivesV2TakeoverUseCaseFactory create(
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<ClockProvider> clockProvider) {
    return new HomeModule_ProvideShouldShowIncentivesV2TakeoverUseCaseFactory(directDepositApiRepositoryProvider, ddUpgradeConfigVarsProvider, sharedPrefsRepositoryProvider, clockProvider);
  }

  public static ShouldShowEarlyPayIncentivesV2TakeoverUseCase provideShouldShowIncentivesV2TakeoverUseCase(
      DirectDepositApiRepository directDepositApiRepository,
      DDUpgradeConfigVars ddUpgradeConfigVars, SharedPrefsRepository sharedPrefsRepository,
      ClockProvider clockProvider) {
    ShouldShowEarlyPayIncentivesV2TakeoverUseCase useCase = HomeModule.INSTANCE.provideShouldShowIncentivesV2TakeoverUseCase(directDepositApiRepository, ddUpgradeConfigVars, sharedPrefsRepository, clockProvider);
    // Throws NullPointerException if HomeModule returned null, so a null use case never reaches an
    // injection site through this factory.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
