/*
 * Dagger members injector for the cash-out fragment. The constructor keeps none of its three
 * providers, and injectMembers changes nothing on the instance passed in.
 */
package com.ralvorio.cashout.cashout.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashOutFragment_MembersInjector implements MembersInjector {

  public CashOutFragment_MembersInjector(
      Provider detailsViewAnalyticsSenderOfflineImplProvider,
      Provider detailsViewMarketingModelProvider, Provider deepLinkManagerProvider) {
  }

  @Override public void injectMembers(Object instance) {}
}
