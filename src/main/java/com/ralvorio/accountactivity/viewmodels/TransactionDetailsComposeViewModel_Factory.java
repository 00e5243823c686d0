/*
 * Holds the seven providers a TransactionDetailsComposeViewModel needs, so that
 * TransactionDetailsComposeViewModel_Factory_Impl can read them when it builds a view model for a
 * given TransactionDetailsDto. This class builds nothing and calls no provider. Its constructor
 * only stores each argument in a public final field.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker;
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase;
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.home.RalvorioAccountDataSource;
import com.ralvorio.data.home.HomeDataSource;

import javax.inject.Provider;

public final class TransactionDetailsComposeViewModel_Factory {
  /**
   * The providers are public so that the Impl class can call get on them at creation time, and
   * final so the set is fixed once this factory is constructed.
   */
  public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

  public final Provider<AccountActivityRepository> accountActivityRepositoryProvider;

  public final Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider;

  public final Provider<HomeDataSource> homeDataSourceProvider;

  public final Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider;

  /**
   * The Impl passes this provider's result as the sixth view model constructor argument, before
   * the config var and the dto.
   */
  public final Provider<ActivityDetailsTracker> trackerProvider;

  public final Provider<AccountActivityConfigVar> accountActivityConfigVarProvider;

  /**
   * Arguments are stored as given, without checks, so a null provider only fails with a
   * NullPointerException when the Impl later calls get on it.
   */
  public TransactionDetailsComposeViewModel_Factory(
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<AccountActivityRepository> accountActivityRepositoryProvider,
      Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider,
      Provider<HomeDataSource> homeDataSourceProvider,
      Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider,
      Provider<ActivityDetailsTracker> trackerProvider,
      Provider<AccountActivityConfigVar> accountActivityConfigVarProvider) {
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.accountActivityRepositoryProvider = accountActivityRepositoryProvider;
    this.transferOutLifecycleConfigVarsProvider = transferOutLifecycleConfigVarsProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.isLsUpgradeEligibleUseCaseProvider = isLsUpgradeEligibleUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.accountActivityConfigVarProvider = accountActivityConfigVarProvider;
  }
}
