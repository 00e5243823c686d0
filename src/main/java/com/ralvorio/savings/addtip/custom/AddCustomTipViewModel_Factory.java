/*
 * Holds the user model and tracking manager providers that AddCustomTipViewModel_Factory_Impl
 * reads each time it builds a view model. This class builds nothing itself.
 */
package com.ralvorio.savings.addtip.custom;

import dagger.internal.Provider;

public final class AddCustomTipViewModel_Factory {
  public final Provider userModelProvider;

  public final Provider trackingManagerProvider;

  public AddCustomTipViewModel_Factory(Provider userModelProvider,
      Provider trackingManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
