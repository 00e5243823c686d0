package com.ralvorio.card.screens.cardontheway;

public final class CardOnTheWayFragment_MembersInjector implements dagger.b {
  /**
   * The provider argument is not kept, so the instance holds no fields.
   */
  public CardOnTheWayFragment_MembersInjector(dagger.internal.d provider) {
  }
}
