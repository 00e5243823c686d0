/*
 * Members injector whose constructor takes a card home repository provider without storing it and
 * whose injectMembers leaves the given instance untouched.
 */
package com.ralvorio.card.screens.autopay.confirmation.views;

import dagger.internal.Provider;

public final class AutoPaySuccessFragmentV2_MembersInjector implements dagger.MembersInjector {
  public AutoPaySuccessFragmentV2_MembersInjector(Provider cardHomeRepositoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
