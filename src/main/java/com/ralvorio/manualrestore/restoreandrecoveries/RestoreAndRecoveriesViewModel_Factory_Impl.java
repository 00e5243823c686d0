/*
 * Implements RestoreAndRecoveriesViewModel.Factory by pairing a caller-supplied SavedStateHandle
 * with the dependencies held by the delegate factory. Both create and dispatch go through route,
 * and only the branch for remainder 1123 constructs a view model, while any other remainder
 * returns null.
 */
package com.ralvorio.manualrestore.restoreandrecoveries;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.manualrestore.ManualRestoreConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeDataSource;
import com.ralvorio.platform.services.analytics.TrackingManager;

import zs.DispatchKeys;

public final class RestoreAndRecoveriesViewModel_Factory_Impl implements RestoreAndRecoveriesViewModel.Factory {
  public final RestoreAndRecoveriesViewModel_Factory delegateFactory;

  public RestoreAndRecoveriesViewModel_Factory_Impl(RestoreAndRecoveriesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the body by the call key modulo the runtime dispatch key.
  private Object route(int i, Object... args) {
    // If DispatchKeys.key() makes this divisor zero, the % throws ArithmeticException; for the
    // positive key create passes, the remainder is never negative.
    switch (i % (0x38ac8705 ^ DispatchKeys.key())) {
      case 1123:
        {
          // The handle must come first in args, because a wrong type throws ClassCastException and
          // an empty array throws ArrayIndexOutOfBoundsException.
          SavedStateHandle handle = (SavedStateHandle) args[0];
          RestoreAndRecoveriesViewModel_Factory delegateFactory = this.delegateFactory;
          // The four providers are read in the same order the view model constructor takes them,
          // anew on every call.
          HomeDataSource source = delegateFactory.homeDataSourceProvider.get();
          ManualRestoreConfig config = delegateFactory.manualRestoreConfigProvider.get();
          ClockProvider provider = delegateFactory.clockProvider.get();
          TrackingManager manager = delegateFactory.trackerManagerProvider.get();
          return new RestoreAndRecoveriesViewModel(source, config, provider, manager, handle);
        }
      default:
        return null;
    }
  }

  @Override
  public RestoreAndRecoveriesViewModel create(SavedStateHandle stateHandle) {
    // The cast succeeds with a view model only when 538339 leaves remainder 1123 under the runtime
    // divisor, and otherwise it returns null.
    return (RestoreAndRecoveriesViewModel) route(538339, stateHandle);
  }

  public Object dispatch(int i, Object... args) {
    return route(i, args);
  }
}
