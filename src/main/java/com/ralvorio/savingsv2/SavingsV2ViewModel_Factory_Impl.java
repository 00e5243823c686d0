/*
 * Creates a savings v2 view model from a caller-supplied navigation flow and screen controller. It
 * adds a router factory taken from the delegate's provider on each call.
 */
package com.ralvorio.savingsv2;

import com.ralvorio.kmp.savingsv2.routing.SavingsV2NavigationFlow;
import com.ralvorio.kmp.savingsv2.routing.SavingsV2Router;
import com.ralvorio.savingsv2.routing.AndroidScreenController;

public final class SavingsV2ViewModel_Factory_Impl implements SavingsV2ViewModel.Factory {
  public final SavingsV2ViewModel_Factory delegateFactory;

  public SavingsV2ViewModel_Factory_Impl(SavingsV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SavingsV2ViewModel create(SavingsV2NavigationFlow parameters,
      AndroidScreenController screenController) {
    SavingsV2Router.Factory routerFactory = delegateFactory.routerFactoryProvider.get();
    // The constructor takes routerFactory, screenController and then parameters, which differs
    // from create's own parameter order, so the arguments are reordered here.
    return new SavingsV2ViewModel(routerFactory, screenController, parameters);
  }

}
