/*
 * Members injector for CashbackOfferDetailsFragment, built from a listener provider; injectMembers
 * takes the instance as an Object.
 */
package com.ralvorio.cashbackrewards.details;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashbackOfferDetailsFragment_MembersInjector implements MembersInjector {
  public CashbackOfferDetailsFragment_MembersInjector(Provider cashbackFragmentListenerProvider) {}
  @Override public void injectMembers(Object instance) {}
}
