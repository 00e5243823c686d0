/*
 * Supplies a ResolveFunnelCashoutStateUseCase built from an app-event repository, a home
 * repository, an onboard repository and funnel cash-out resolution config. get() resolves the four
 * providers in that order and passes the values through the static provide method to
 * DomainHomeModule.INSTANCE, whose result is checked for null. The factory stores only providers,
 * so it holds no use case between calls.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideResolveFunnelCashoutStateUseCaseFactory implements Factory<ResolveFunnelCashoutStateUseCase> {
  private final Provider<AppEventRepository> appEventRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<OnboardRepository> onboardRepositoryProvider;

  /**
   * Supplies FunnelCashoutStateResolutionConfigVars; it is the fourth argument in get() and in the
   * module call.
   */
  private final Provider<FunnelCashoutStateResolutionConfigVars> configVarsProvider;

  public DomainHomeModule_ProvideResolveFunnelCashoutStateUseCaseFactory(
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<FunnelCashoutStateResolutionConfigVars> configVarsProvider) {
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public ResolveFunnelCashoutStateUseCase get() {
    // Arguments are evaluated left to right, so if a repository provider throws, later providers
    // are not asked and the module is not reached.
    return provideResolveFunnelCashoutStateUseCase(appEventRepositoryProvider.get(), homeRepositoryProvider.get(), onboardRepositoryProvider.get(), configVarsProvider.get());
  }

  public static DomainHomeModule_ProvideResolveFunnelCashoutStateUseCaseFactory create(
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<FunnelCashoutStateResolutionConfigVars> configVarsProvider) {
    // A new factory per call, storing the providers unchecked.
    return new DomainHomeModule_ProvideResolveFunnelCashoutStateUseCaseFactory(appEventRepositoryProvider, homeRepositoryProvider, onboardRepositoryProvider, configVarsProvider);
  }

  public static ResolveFunnelCashoutStateUseCase provideResolveFunnelCashoutStateUseCase(
      AppEventRepository appEventRepository, HomeRepository homeRepository,
      OnboardRepository onboardRepository, FunnelCashoutStateResolutionConfigVars configVars) {
    ResolveFunnelCashoutStateUseCase useCase = DomainHomeModule.INSTANCE.provideResolveFunnelCashoutStateUseCase(appEventRepository, homeRepository, onboardRepository, configVars);
    // NullPointerException here if the module returns null.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
