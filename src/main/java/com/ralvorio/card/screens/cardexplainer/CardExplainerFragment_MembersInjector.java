/*
 * Dagger MembersInjector for the card explainer fragment, constructed from a single Provider
 * passed to its constructor.
 */
package com.ralvorio.card.screens.cardexplainer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CardExplainerFragment_MembersInjector implements MembersInjector {
  public CardExplainerFragment_MembersInjector(Provider provider) {
  }
  @Override public void injectMembers(Object instance) {}
}
