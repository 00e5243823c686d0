/*
 * Wires AlertCardOverrideUseCase into the dependency graph from eleven inputs: location, home
 * strings, several config-var sets, and the job-change and win-back override and eligibility use
 * cases. The constructor only stores providers. get() resolves all of them and forwards them to
 * the static provideAlertCardOverrideUseCase, which passes them unchanged to
 * DomainHomeModule.INSTANCE and rejects a null result. The static method can also be called
 * directly with objects already built, bypassing the providers.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import com.ralvorio.core.utils.location.LocationHelper;
import com.ralvorio.data.home.strings.HomeStringConfigVars;
import com.ralvorio.data.onboarding.FirstCashoutConfigVars;
import com.ralvorio.domain.home.alert.AlertCardOverrideUseCase;
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeAlertCardOverrideUseCase;
import com.ralvorio.domain.home.alert.jobchange.GetJobChangeHomeStateOverrideUseCase;
import com.ralvorio.domain.home.alert.winback.CheckWelcomeBackFunnelCashoutEligibilityUseCase;
import com.ralvorio.domain.home.alert.winback.CheckWinBackEligibilityUseCase;
import com.ralvorio.domain.home.alert.winback.GetWinBackAlertCardOverrideUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DomainHomeModule_ProvideAlertCardOverrideUseCaseFactory implements Factory<AlertCardOverrideUseCase> {
  /**
   * Providers are stored unresolved, so constructing the factory asks none of them for a value.
   * Any cost or failure of a dependency first appears inside get().
   */
  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<HomeStringConfigVars> homeStringConfigVarsProvider;

  private final Provider<GetJobChangeAlertCardOverrideUseCase> getJobChangeAlertCardOverrideUseCaseProvider;

  private final Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider;

  /**
   * This is distinct from the job-change alert-card override two fields above. Both are forwarded,
   * and this factory reads neither of them itself.
   */
  private final Provider<GetJobChangeHomeStateOverrideUseCase> getJobChangeHomeStateOverrideUseCaseProvider;

  private final Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider;

  private final Provider<GetWinBackAlertCardOverrideUseCase> getWinBackAlertCardOverrideUseCaseProvider;

  /**
   * The win-back eligibility check and the welcome-back funnel cash-out check below are separate
   * use cases, each forwarded in its own position.
   */
  private final Provider<CheckWinBackEligibilityUseCase> checkWinBackEligibilityUseCaseProvider;

  private final Provider<CheckWelcomeBackFunnelCashoutEligibilityUseCase> checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider;

  /**
   * The two winback-package factories in this document also build their use cases with
   * WelcomeBackConfigVars. Here the config is additionally forwarded directly.
   */
  private final Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider;

  private final Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider;

  /**
   * The eleven parameters are positional and must line up with the module method. Every type
   * differs, so swapping two would fail to compile instead of miswiring the use case.
   */
  public DomainHomeModule_ProvideAlertCardOverrideUseCaseFactory(
      Provider<LocationHelper> locationHelperProvider,
      Provider<HomeStringConfigVars> homeStringConfigVarsProvider,
      Provider<GetJobChangeAlertCardOverrideUseCase> getJobChangeAlertCardOverrideUseCaseProvider,
      Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider,
      Provider<GetJobChangeHomeStateOverrideUseCase> getJobChangeHomeStateOverrideUseCaseProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<GetWinBackAlertCardOverrideUseCase> getWinBackAlertCardOverrideUseCaseProvider,
      Provider<CheckWinBackEligibilityUseCase> checkWinBackEligibilityUseCaseProvider,
      Provider<CheckWelcomeBackFunnelCashoutEligibilityUseCase> checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider,
      Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider,
      Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.homeStringConfigVarsProvider = homeStringConfigVarsProvider;
    this.getJobChangeAlertCardOverrideUseCaseProvider = getJobChangeAlertCardOverrideUseCaseProvider;
    this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    this.getJobChangeHomeStateOverrideUseCaseProvider = getJobChangeHomeStateOverrideUseCaseProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.getWinBackAlertCardOverrideUseCaseProvider = getWinBackAlertCardOverrideUseCaseProvider;
    this.checkWinBackEligibilityUseCaseProvider = checkWinBackEligibilityUseCaseProvider;
    this.checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider = checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider;
    this.welcomeBackConfigVarsProvider = welcomeBackConfigVarsProvider;
    this.firstCashoutConfigVarsProvider = firstCashoutConfigVarsProvider;
  }

  @Override
  public AlertCardOverrideUseCase get() {
    // Every call asks all eleven providers again, left to right, before the module method runs. If
    // one throws, the later providers are not asked and nothing is built.
    return provideAlertCardOverrideUseCase(locationHelperProvider.get(), homeStringConfigVarsProvider.get(), getJobChangeAlertCardOverrideUseCaseProvider.get(), maxBoostConfigVarsProvider.get(), getJobChangeHomeStateOverrideUseCaseProvider.get(), cashOutLinkConfigVarsProvider.get(), getWinBackAlertCardOverrideUseCaseProvider.get(), checkWinBackEligibilityUseCaseProvider.get(), checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider.get(), welcomeBackConfigVarsProvider.get(), firstCashoutConfigVarsProvider.get());
  }

  /**
   * Equivalent to the constructor with no caching, so two calls yield two independent factories
   * holding the same providers.
   */
  public static DomainHomeModule_ProvideAlertCardOverrideUseCaseFactory create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<HomeStringConfigVars> homeStringConfigVarsProvider,
      Provider<GetJobChangeAlertCardOverrideUseCase> getJobChangeAlertCardOverrideUseCaseProvider,
      Provider<MaxBoostConfigVars> maxBoostConfigVarsProvider,
      Provider<GetJobChangeHomeStateOverrideUseCase> getJobChangeHomeStateOverrideUseCaseProvider,
      Provider<CashOutLinkConfigVars> cashOutLinkConfigVarsProvider,
      Provider<GetWinBackAlertCardOverrideUseCase> getWinBackAlertCardOverrideUseCaseProvider,
      Provider<CheckWinBackEligibilityUseCase> checkWinBackEligibilityUseCaseProvider,
      Provider<CheckWelcomeBackFunnelCashoutEligibilityUseCase> checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider,
      Provider<WelcomeBackConfigVars> welcomeBackConfigVarsProvider,
      Provider<FirstCashoutConfigVars> firstCashoutConfigVarsProvider) {
    return new DomainHomeModule_ProvideAlertCardOverrideUseCaseFactory(locationHelperProvider, homeStringConfigVarsProvider, getJobChangeAlertCardOverrideUseCaseProvider, maxBoostConfigVarsProvider, getJobChangeHomeStateOverrideUseCaseProvider, cashOutLinkConfigVarsProvider, getWinBackAlertCardOverrideUseCaseProvider, checkWinBackEligibilityUseCaseProvider, checkWelcomeBackFunnelCashoutEligibilityUseCaseProvider, welcomeBackConfigVarsProvider, firstCashoutConfigVarsProvider);
  }

  /**
   * Takes ready-made dependencies rather than providers, so each argument is used exactly as
   * given. The only logic added here is the null check.
   */
  public static AlertCardOverrideUseCase provideAlertCardOverrideUseCase(
      LocationHelper locationHelper,
      HomeStringConfigVars homeStringConfigVars,
      GetJobChangeAlertCardOverrideUseCase getJobChangeAlertCardOverrideUseCase,
      MaxBoostConfigVars maxBoostConfigVars,
      GetJobChangeHomeStateOverrideUseCase getJobChangeHomeStateOverrideUseCase,
      CashOutLinkConfigVars cashOutLinkConfigVars,
      GetWinBackAlertCardOverrideUseCase getWinBackAlertCardOverrideUseCase,
      CheckWinBackEligibilityUseCase checkWinBackEligibilityUseCase,
      CheckWelcomeBackFunnelCashoutEligibilityUseCase checkWelcomeBackFunnelCashoutEligibilityUseCase,
      WelcomeBackConfigVars welcomeBackConfigVars,
      FirstCashoutConfigVars firstCashoutConfigVars) {
    // The module decides how the inputs become an alert-card override. This factory forwards them
    // in the same order it received them.
    AlertCardOverrideUseCase alertCardOverrideUseCase = DomainHomeModule.INSTANCE.provideAlertCardOverrideUseCase(locationHelper, homeStringConfigVars, getJobChangeAlertCardOverrideUseCase, maxBoostConfigVars, getJobChangeHomeStateOverrideUseCase, cashOutLinkConfigVars, getWinBackAlertCardOverrideUseCase, checkWinBackEligibilityUseCase, checkWelcomeBackFunnelCashoutEligibilityUseCase, welcomeBackConfigVars, firstCashoutConfigVars);
    // Throws NullPointerException when the module returns null, so neither get() nor this method
    // ever returns null.
    Preconditions.checkNotNullFromProvides(alertCardOverrideUseCase);
    return alertCardOverrideUseCase;
  }
}
