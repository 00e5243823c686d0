/*
 * Dagger factory that waits until get to resolve the Navigator, then wraps it in a new
 * NavigateToHelpCenterUseCaseImpl each time get is called.
 */
package com.ralvorio.savingsv2.common.usecases.navigation;

import com.ralvorio.routing.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigateToHelpCenterUseCaseImpl_Factory implements Factory {
  public final Provider navigatorProvider;

  public NavigateToHelpCenterUseCaseImpl_Factory(Provider navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Object get() {
    return new NavigateToHelpCenterUseCaseImpl((Navigator) navigatorProvider.get());
  }
}
