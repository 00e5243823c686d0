/*
 * Dagger factory for CashOutLinkMigrationCompleteViewModel. The constructor stores six providers,
 * and get() pulls one value from each and passes them to the view model constructor. Nothing is
 * cached here, so every get() builds a new view model. Whether the dependencies are shared between
 * view models depends on the bindings behind each provider.
 */
package com.ralvorio.onboarding.cashoutlink.migrationcomplete;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource;
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository;
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashOutLinkMigrationCompleteViewModel_Factory implements Factory<CashOutLinkMigrationCompleteViewModel> {
  public final Provider<CashOutLinkConfigVars> configVarsProvider;

  public final Provider<CashOutLinkMigrationCompleteAnalyticsTracker> trackerProvider;

  public final Provider<DetermineNewCashOutLinkUserTypeUseCase> useCaseProvider;

  public final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  public final Provider<BalanceShieldV4StatusRepository> statusRepositoryProvider;

  public final Provider<BalanceShieldV4CreateAutoTransferDataSource> autoTransferDataSourceProvider;

  public CashOutLinkMigrationCompleteViewModel_Factory(
      Provider<CashOutLinkConfigVars> configVarsProvider,
      Provider<CashOutLinkMigrationCompleteAnalyticsTracker> trackerProvider,
      Provider<DetermineNewCashOutLinkUserTypeUseCase> useCaseProvider,
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider,
      Provider<BalanceShieldV4StatusRepository> statusRepositoryProvider,
      Provider<BalanceShieldV4CreateAutoTransferDataSource> autoTransferDataSourceProvider) {
    this.configVarsProvider = configVarsProvider;
    this.trackerProvider = trackerProvider;
    this.useCaseProvider = useCaseProvider;
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.autoTransferDataSourceProvider = autoTransferDataSourceProvider;
  }

  @Override
  public CashOutLinkMigrationCompleteViewModel get() {
    // The providers are read in the constructor's parameter order. All six types differ, so a
    // misordered argument fails to compile rather than silently sending one dependency to the
    // wrong parameter.
    return new CashOutLinkMigrationCompleteViewModel(configVarsProvider.get(), trackerProvider.get(), useCaseProvider.get(), cashOutSharedPrefsProvider.get(), statusRepositoryProvider.get(), autoTransferDataSourceProvider.get());
  }
}
