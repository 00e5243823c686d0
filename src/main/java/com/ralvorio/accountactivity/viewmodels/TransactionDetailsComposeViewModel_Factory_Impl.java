/*
 * Builds TransactionDetailsComposeViewModel instances for a TransactionDetailsDto by pulling each
 * dependency from the delegate factory's providers at the moment of creation. create and
 * dispatchCall both enter a private dispatch, where the integer key reduced modulo a value mixed
 * with DispatchKeys.getKey() picks the building branch or returns null.
 */
package com.ralvorio.accountactivity.viewmodels;

import com.ralvorio.accountactivity.screens.tracker.ActivityDetailsTracker;
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase;
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto;
import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.home.RalvorioAccountDataSource;
import com.ralvorio.data.home.HomeDataSource;

import config.DispatchKeys;

public final class TransactionDetailsComposeViewModel_Factory_Impl implements TransactionDetailsComposeViewModel.Factory {
  public final TransactionDetailsComposeViewModel_Factory delegateFactory;

  public TransactionDetailsComposeViewModel_Factory_Impl(
      TransactionDetailsComposeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Picks the branch from the key reduced by the runtime modulus.
  private Object dispatch(int i, Object... args) {
    switch (i % (0x4fac69dd ^ DispatchKeys.getKey())) {
      case 999: {
        // The dto must sit at args[0]; dispatchCall with an empty array reaching this case would
        // throw ArrayIndexOutOfBoundsException.
        TransactionDetailsDto dto = (TransactionDetailsDto) args[0];
        TransactionDetailsComposeViewModel_Factory delegateFactory = this.delegateFactory;
        // The seven providers are called in field order on every creation, so unscoped ones give
        // each view model fresh objects.
        RalvorioAccountDataSource ralvorioAccountDataSource = delegateFactory.ralvorioAccountDataSourceProvider.get();
        AccountActivityRepository accountActivityRepository = delegateFactory.accountActivityRepositoryProvider.get();
        TransferOutLifecycleConfigVars transferOutLifecycleConfigVars = delegateFactory.transferOutLifecycleConfigVarsProvider.get();
        HomeDataSource homeDataSource = delegateFactory.homeDataSourceProvider.get();
        IsLsUpgradeEligibleUseCase isLsUpgradeEligibleUseCase = delegateFactory.isLsUpgradeEligibleUseCaseProvider.get();
        ActivityDetailsTracker tracker = delegateFactory.trackerProvider.get();
        AccountActivityConfigVar accountActivityConfigVar = delegateFactory.accountActivityConfigVarProvider.get();
        // The dto goes last, after the seven injected dependencies, and this order must match the
        // view model constructor's parameter order.
        return new TransactionDetailsComposeViewModel(ralvorioAccountDataSource, accountActivityRepository,
            transferOutLifecycleConfigVars, homeDataSource, isLsUpgradeEligibleUseCase, tracker,
            accountActivityConfigVar, dto);
      }
      default:
        return null;
    }
  }

  @Override
  public TransactionDetailsComposeViewModel create(TransactionDetailsDto dto) {
    // The cast holds because this dispatch returns only a TransactionDetailsComposeViewModel or
    // null.
    return (TransactionDetailsComposeViewModel) dispatch(104307, dto);
  }

  public Object dispatchCall(int i, Object... args) {
    // Returns an untyped result for any caller-chosen key, so callers must cast it and handle
    // null.
    return dispatch(i, args);
  }
}
