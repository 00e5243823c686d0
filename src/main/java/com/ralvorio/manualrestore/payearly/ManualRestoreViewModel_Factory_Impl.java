/*
 * Implements ManualRestoreViewModel.Factory by combining a caller-supplied SavedStateHandle with
 * dependencies drawn from the delegate factory's providers. Both create and the public dispatch
 * entry go through route, which chooses a branch from an integer key. Only the branch for
 * remainder 1122 builds a view model, and every other remainder yields null.
 */
package com.ralvorio.manualrestore.payearly;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.network.cashout.api.CashoutApi;
import com.ralvorio.platform.services.analytics.TrackingManager;

import zs.DispatchKeys;

public final class ManualRestoreViewModel_Factory_Impl implements ManualRestoreViewModel.Factory {
  public final ManualRestoreViewModel_Factory delegateFactory;

  public ManualRestoreViewModel_Factory_Impl(ManualRestoreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the body by the call key modulo the runtime dispatch key.
  private Object route(int i, Object... args) {
    // The divisor is recomputed on each call from DispatchKeys.key(), and if it evaluates to zero
    // the % throws ArithmeticException; a positive key, such as the one create passes, never gives
    // a negative remainder.
    switch (i % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1122:
        {
          // args[0] must be a SavedStateHandle, since another type throws ClassCastException and
          // an empty args array throws ArrayIndexOutOfBoundsException.
          SavedStateHandle handle = (SavedStateHandle) args[0];
          ManualRestoreViewModel_Factory delegateFactory = this.delegateFactory;
          // Every provider is asked again on each call, and whether that yields a new instance is
          // up to the provider.
          CashoutApi api = delegateFactory.cashoutApiProvider.get();
          HomeDataSource source = delegateFactory.homeDataSourceProvider.get();
          FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse> accountActivitySource = delegateFactory.accountActivityProvider.get();
          TrackingManager manager = delegateFactory.trackingManagerProvider.get();
          return new ManualRestoreViewModel(api, source, accountActivitySource, manager, handle);
        }
      default:
        return null;
    }
  }

  @Override
  public ManualRestoreViewModel create(SavedStateHandle stateHandle) {
    // This returns a view model only when 689430 leaves remainder 1122 under the runtime divisor;
    // otherwise route returns null and so does this cast.
    return (ManualRestoreViewModel) route(689430, stateHandle);
  }

  public Object dispatch(int i, Object... args) {
    return route(i, args);
  }
}
