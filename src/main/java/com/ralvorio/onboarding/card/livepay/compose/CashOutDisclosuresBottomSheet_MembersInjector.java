/*
 * Fulfils MembersInjector for the bottom sheet without injecting anything: the provider is dropped
 * and injectMembers does nothing.
 */
package com.ralvorio.onboarding.card.livepay.compose;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashOutDisclosuresBottomSheet_MembersInjector implements MembersInjector {
  public CashOutDisclosuresBottomSheet_MembersInjector(Provider provider) {
  }

  @Override
  public void injectMembers(Object instance) {
  }
}
