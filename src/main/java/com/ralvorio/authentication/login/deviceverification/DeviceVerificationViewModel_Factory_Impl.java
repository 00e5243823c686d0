/*
 * Implements DeviceVerificationViewModel.Factory. create forwards its three runtime arguments to
 * handle, which adds a repository and a tracking manager taken from the delegate's providers and
 * constructs the view model. create and dispatch both go through a switch whose divisor comes from
 * DispatchKeys.key().
 */
package com.ralvorio.authentication.login.deviceverification;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.login.LoginSource;
import com.ralvorio.platform.services.analytics.TrackingManager;

import config.DispatchKeys;

public final class DeviceVerificationViewModel_Factory_Impl implements DeviceVerificationViewModel.Factory {
  public final DeviceVerificationViewModel_Factory delegateFactory;

  public DeviceVerificationViewModel_Factory_Impl(
      DeviceVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Maps a call id to its case; the divisor is derived from DispatchKeys at runtime.
  private Object handle(int id, Object... args) {
    switch (id % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1001:
        {
          // args are read by position, so dispatch callers must pass a SavedStateHandle, a
          // LoginSource and a String in that order. Fewer than three elements throws
          // ArrayIndexOutOfBoundsException, and a wrong type throws ClassCastException.
          SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
          LoginSource loginSource = (LoginSource) args[1];
          String verificationId = (String) args[2];
          DeviceVerificationViewModel_Factory delegateFactory = this.delegateFactory;
          // The providers are asked on every creation, so each view model gets whatever instance
          // the provider returns at that moment.
          DeviceVerificationRepository deviceVerificationRepo = delegateFactory.deviceVerificationRepoProvider.get();
          TrackingManager trackingManager = delegateFactory.trackingManagerProvider.get();
          return new DeviceVerificationViewModel(savedStateHandle, loginSource, verificationId, deviceVerificationRepo, trackingManager);
        }
      default:
        return null;
    }
  }

  @Override
  public DeviceVerificationViewModel create(SavedStateHandle savedStateHandle,
      LoginSource loginSource, String verificationId) {
    // If the remainder of 276489 is not 1001, handle returns null. The cast of null succeeds, so
    // create returns null.
    return (DeviceVerificationViewModel) handle(276489, savedStateHandle, loginSource, verificationId);
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }
}
