/*
 * Builds an AddCustomTipViewModel from a SavedStateHandle that the caller supplies, plus a user
 * model and tracking manager taken from the delegate factory's providers.
 */
package com.ralvorio.savings.addtip.custom;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class AddCustomTipViewModel_Factory_Impl implements AddCustomTipViewModel.Factory {
  public final AddCustomTipViewModel_Factory delegateFactory;

  public AddCustomTipViewModel_Factory_Impl(AddCustomTipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AddCustomTipViewModel create(SavedStateHandle handle) {
    AddCustomTipViewModel_Factory factory = delegateFactory;
    // Each create call asks both providers again, so whether view models share these objects
    // depends on how the providers are scoped. The raw Provider returns Object, so a wrong binding
    // fails here with ClassCastException.
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    return new AddCustomTipViewModel(userModel, handle, trackingManager);
  }
}
