/*
 * Holds the router factory provider that SavingsV2ViewModel_Factory_Impl reads on each create and
 * builds nothing itself.
 */
package com.ralvorio.savingsv2;

import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router;

import dagger.internal.Provider;

public final class SavingsV2ViewModel_Factory {
  public final Provider<SavingsV2Router.Factory> routerFactoryProvider;

  public SavingsV2ViewModel_Factory(Provider<SavingsV2Router.Factory> routerFactoryProvider) {
    this.routerFactoryProvider = routerFactoryProvider;
  }

}
