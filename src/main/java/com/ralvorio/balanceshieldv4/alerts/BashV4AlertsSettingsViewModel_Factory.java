/*
 * Dagger factory for BashV4AlertsSettingsViewModel. It keeps seven providers, set once by the
 * constructor, and on each get() asks each one for a value and passes the values to the view model
 * constructor. No instance is cached here, so every get() yields a new view model.
 */
package com.ralvorio.balanceshieldv4.alerts;

import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase;
import com.ralvorio.balanceshieldv4.shared.BashV4ModalAnalyticsTracker;
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashV4AlertsSettingsViewModel_Factory implements Factory<BashV4AlertsSettingsViewModel> {
  public final Provider<UpdateAlertSettingsUseCase> useCaseProvider;

  public final Provider<BalanceShieldV4StatusRepository> statusRepositoryProvider;

  public final Provider<BashV4AlertAnalyticsTracker> trackerProvider;

  public final Provider<BashV4ModalAnalyticsTracker> modalTrackerProvider;

  public final Provider<BalanceShieldV4ConfigVars> configVarsProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  /**
   * The parameter order is the order the view model constructor expects: use case, status
   * repository, alert tracker, modal tracker, config vars, app event repository, product
   * repository.
   */
  public BashV4AlertsSettingsViewModel_Factory(Provider<UpdateAlertSettingsUseCase> useCaseProvider,
      Provider<BalanceShieldV4StatusRepository> statusRepositoryProvider,
      Provider<BashV4AlertAnalyticsTracker> trackerProvider,
      Provider<BashV4ModalAnalyticsTracker> modalTrackerProvider,
      Provider<BalanceShieldV4ConfigVars> configVarsProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.useCaseProvider = useCaseProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.modalTrackerProvider = modalTrackerProvider;
    this.configVarsProvider = configVarsProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public final BashV4AlertsSettingsViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in that order and any
    // side effects of creating a dependency happen in that order.
    return new BashV4AlertsSettingsViewModel(useCaseProvider.get(), statusRepositoryProvider.get(), trackerProvider.get(), modalTrackerProvider.get(), configVarsProvider.get(), appEventRepositoryProvider.get(), productRepositoryProvider.get());
  }
}
