/*
 * Implements DirectDepositBankFeesViewModel.Factory with a create that takes no arguments and
 * passes a fixed number to call. When the remainder matches the single case, call reads all six
 * providers from the delegate factory and constructs a new DirectDepositBankFeesViewModel.
 * Otherwise it returns null, which create casts and returns unchanged.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfig;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.ddupgrade.tracker.DirectDepositFeesInterstitialTracker;

import config.DispatchKeys;

public final class DirectDepositBankFeesViewModel_Factory_Impl implements DirectDepositBankFeesViewModel.Factory {
  public final DirectDepositBankFeesViewModel_Factory delegateFactory;

  public DirectDepositBankFeesViewModel_Factory_Impl(
      DirectDepositBankFeesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1087: {
        // The providers are asked in turn, in the same order as the view model's constructor
        // parameters. Each build therefore receives whatever the providers return at that moment.
        DirectDepositBankFeesViewModel_Factory delegateFactory = this.delegateFactory;
        HomeDataSource homeDataSource = delegateFactory.homeDataSourceProvider.get();
        DirectDepositFeesInterstitialTracker tracker = delegateFactory.trackerProvider.get();
        DDUpgradeConfig ddUpgradeConfig = delegateFactory.ddUpgradeConfigProvider.get();
        // The field named payrollProviderRepositoryProvider is what supplies the
        // PaycheckRouterRepository here.
        PaycheckRouterRepository paycheckRouterRepository = delegateFactory.payrollProviderRepositoryProvider.get();
        HomeStateSharedPrefs homeStateSharedPrefs = delegateFactory.homeStateSharedPrefsProvider.get();
        RalvorioAccountApiDataSource ralvorioAccountApiDataSource = delegateFactory.ralvorioAccountApiDataSourceProvider.get();
        return new DirectDepositBankFeesViewModel(homeDataSource, tracker, ddUpgradeConfig,
            paycheckRouterRepository, homeStateSharedPrefs, ralvorioAccountApiDataSource);
      }
      default:
        // Any other remainder skips every provider call and returns null.
        return null;
    }
  }

  @Override
  public DirectDepositBankFeesViewModel create() {
    // No arguments are passed, so os is empty; the building case reads nothing from it.
    return (DirectDepositBankFeesViewModel) call(663980);
  }

  /**
   * Any extra arguments given here are ignored by the building case.
   */
  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
