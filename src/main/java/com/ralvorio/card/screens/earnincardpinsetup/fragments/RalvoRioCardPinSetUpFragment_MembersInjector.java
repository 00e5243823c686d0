/*
 * Dagger MembersInjector for the PIN set-up fragment, constructed from a single Provider given to
 * its constructor.
 */
package com.ralvorio.card.screens.earnincardpinsetup.fragments;

import dagger.internal.Provider;

public final class RalvoRioCardPinSetUpFragment_MembersInjector implements dagger.MembersInjector {
  public RalvoRioCardPinSetUpFragment_MembersInjector(Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
