/*
 * Dagger MembersInjector for the card-on-the-way fragment, constructed from one Provider given to
 * its constructor.
 */
package com.ralvorio.card.screens.cardontheway;

import dagger.internal.Provider;

public final class CardOnTheWayFragment_MembersInjector implements dagger.MembersInjector {
  public CardOnTheWayFragment_MembersInjector(Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
