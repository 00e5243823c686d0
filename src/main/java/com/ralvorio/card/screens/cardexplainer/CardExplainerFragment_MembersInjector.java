package com.ralvorio.card.screens.cardexplainer;

import dagger.b;
import dagger.internal.Provider;

public final class CardExplainerFragment_MembersInjector implements b {
  /**
   * The provider argument is not stored, so the injector keeps no fields.
   */
  public CardExplainerFragment_MembersInjector(Provider provider) {
  }
}
