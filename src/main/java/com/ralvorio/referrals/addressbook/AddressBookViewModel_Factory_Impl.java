/*
 * Implements AddressBookViewModel.Factory by sending every creation request through one keyed
 * switch in createViewModel. Both create and dispatch end there. The switch either builds an
 * AddressBookViewModel or returns null. A build uses the caller's saved state and context plus
 * five values pulled from the delegate's providers.
 */
package com.ralvorio.referrals.addressbook;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository;

import config.DispatchKeys;

public final class AddressBookViewModel_Factory_Impl implements AddressBookViewModel.Factory {
  public final AddressBookViewModel_Factory delegateFactory;

  public AddressBookViewModel_Factory_Impl(AddressBookViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes the caller's key and arguments straight through. Callers must put a SavedStateHandle
   * first and a Context second, or the casts in the building branch throw ClassCastException;
   * fewer than two arguments throws ArrayIndexOutOfBoundsException.
   */
  public Object dispatch(int key, Object... args) {
    return this.createViewModel(key, args);
  }

  @Override
  public AddressBookViewModel create(SavedStateHandle savedState, Context context) {
    // A key that does not reach the building branch returns null, and casting null succeeds, so
    // callers get null rather than an exception.
    return (AddressBookViewModel)this.createViewModel(517688, savedState, context);
  }
  
  private Object createViewModel(int key, Object ... args) {
    SavedStateHandle savedState = null;
    Context context = null;

    // The branch is chosen by the key modulo a value computed at runtime
    switch(key % (DispatchKeys.dispatchKey() ^ 0x4fac69dd)) {
      case 1148:
        savedState = (SavedStateHandle) args[0];
        context = (Context) args[1];
        // Providers are read in constructor order: config vars, logger, local contacts repository,
        // native API repository, tracking.
        return new AddressBookViewModel(savedState, context, this.delegateFactory.configVarsProvider.get(), this.delegateFactory.loggerManagerProvider.get(), this.delegateFactory.localAddressBookRepoProvider.get(), this.delegateFactory.nativeApiAddressBookRepoProvider.get(), this.delegateFactory.trackingManagerProvider.get());
      default:
        return null;
    }
  }

}
