/*
 * Assembles a BashV4LandingViewModel from twelve injected dependencies: four repositories (home,
 * status, app events, products), four use cases (info toast, alert settings, auto-transfer
 * settings, tipless eligibility), two config-var sets and two analytics helpers. Each provider is
 * captured once at construction. Every get() call then pulls a value from all twelve and passes
 * them to the view model's constructor in a fixed order.
 */
package com.ralvorio.balanceshieldv4.landing;

import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase;
import com.ralvorio.balanceshieldv4.autotransfersettings.BashV4AutoTransferSettingsAnalytics;
import com.ralvorio.balanceshieldv4.autotransfersettings.repo.UpdateAutoTransferSettingsUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements the raw Factory interface, so get() returns Object and callers must cast the result
 * to BashV4LandingViewModel.
 */
public final class BashV4LandingViewModel_Factory implements Factory {
  public final Provider homeRepositoryProvider;

  public final Provider balanceShieldV4StatusRepositoryProvider;

  public final Provider getInfoToastStateUseCaseProvider;

  public final Provider updateAlertSettingsUseCaseProvider;

  public final Provider updateAutoTransferSettingsUseCaseProvider;

  public final Provider balanceShieldV4ConfigVarsProvider;

  public final Provider cashOutLinkConfigVarsProvider;

  public final Provider bashV4AutoTransferSettingsAnalyticsProvider;

  public final Provider bashV4LandingAnalyticsTrackerProvider;

  public final Provider appEventRepositoryProvider;

  public final Provider isUserEligibleForTiplessBashUseCaseProvider;

  public final Provider productRepositoryProvider;

  /**
   * Stores the providers as given with no null checks, so a missing provider only surfaces as a
   * NullPointerException on the first get() call.
   */
  public BashV4LandingViewModel_Factory(Provider homeRepositoryProvider,
      Provider balanceShieldV4StatusRepositoryProvider,
      Provider getInfoToastStateUseCaseProvider,
      Provider updateAlertSettingsUseCaseProvider,
      Provider updateAutoTransferSettingsUseCaseProvider,
      Provider balanceShieldV4ConfigVarsProvider,
      Provider cashOutLinkConfigVarsProvider,
      Provider bashV4AutoTransferSettingsAnalyticsProvider,
      Provider bashV4LandingAnalyticsTrackerProvider,
      Provider appEventRepositoryProvider,
      Provider isUserEligibleForTiplessBashUseCaseProvider,
      Provider productRepositoryProvider) {
    // Assignments follow the parameter order. Because the fields are raw Provider, swapping two
    // providers of different types still compiles but fails with ClassCastException in get().
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.balanceShieldV4StatusRepositoryProvider = balanceShieldV4StatusRepositoryProvider;
    this.getInfoToastStateUseCaseProvider = getInfoToastStateUseCaseProvider;
    this.updateAlertSettingsUseCaseProvider = updateAlertSettingsUseCaseProvider;
    this.updateAutoTransferSettingsUseCaseProvider = updateAutoTransferSettingsUseCaseProvider;
    this.balanceShieldV4ConfigVarsProvider = balanceShieldV4ConfigVarsProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.bashV4AutoTransferSettingsAnalyticsProvider = bashV4AutoTransferSettingsAnalyticsProvider;
    this.bashV4LandingAnalyticsTrackerProvider = bashV4LandingAnalyticsTrackerProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.isUserEligibleForTiplessBashUseCaseProvider = isUserEligibleForTiplessBashUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public Object get() {
    // Argument order must match the view model constructor exactly: home, status, info toast,
    // alert settings, auto-transfer settings, balance-shield config, cash-out link config,
    // auto-transfer analytics, landing tracker, app events, tipless eligibility, products. Each
    // call creates a new view model and asks every provider again, so whether dependencies are
    // shared between view models depends on those providers.
    return new BashV4LandingViewModel((HomeRepository) homeRepositoryProvider.get(), (BalanceShieldV4StatusRepository) balanceShieldV4StatusRepositoryProvider.get(), (GetInfoToastStateUseCase) getInfoToastStateUseCaseProvider.get(), (UpdateAlertSettingsUseCase) updateAlertSettingsUseCaseProvider.get(), (UpdateAutoTransferSettingsUseCase) updateAutoTransferSettingsUseCaseProvider.get(), (BalanceShieldV4ConfigVars) balanceShieldV4ConfigVarsProvider.get(), (CashOutLinkConfigVars) cashOutLinkConfigVarsProvider.get(), (BashV4AutoTransferSettingsAnalytics) bashV4AutoTransferSettingsAnalyticsProvider.get(), (BashV4LandingAnalyticsTracker) bashV4LandingAnalyticsTrackerProvider.get(), (AppEventRepository) appEventRepositoryProvider.get(), (IsUserEligibleForTiplessBashUseCase) isUserEligibleForTiplessBashUseCaseProvider.get(), (ProductRepository) productRepositoryProvider.get());
  }
}
