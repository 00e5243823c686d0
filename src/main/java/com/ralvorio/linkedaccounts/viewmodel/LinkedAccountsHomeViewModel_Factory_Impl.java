/*
 * Implements the view model's assisted Factory interface. create() takes the launch mode from the
 * caller and builds LinkedAccountsHomeViewModel from it alone, without reading anything from the
 * delegate factory.
 */
package com.ralvorio.linkedaccounts.viewmodel;

import com.ralvorio.routing.IntentKey;

public final class LinkedAccountsHomeViewModel_Factory_Impl implements LinkedAccountsHomeViewModel.Factory {
  public final LinkedAccountsHomeViewModel_Factory delegateFactory;

  public LinkedAccountsHomeViewModel_Factory_Impl(
      LinkedAccountsHomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final LinkedAccountsHomeViewModel create(IntentKey.LinkedAccounts.LaunchMode launchMode) {
    return new LinkedAccountsHomeViewModel(launchMode);
  }
}
