/*
 * Hands out CardNameNormalizer instances through one shared factory object, reached via create(),
 * that holds no state.
 */
package com.ralvorio.home.view.levelup.instrumentation;

import dagger.internal.Factory;

public final class CardNameNormalizer_Factory implements Factory {
  public static CardNameNormalizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    // The factory is shared, but each get still returns a new normalizer.
    return new CardNameNormalizer();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is built
   * lazily and without locking.
   */
  public static final class InstanceHolder {
    public static final CardNameNormalizer_Factory INSTANCE = new CardNameNormalizer_Factory();

    private InstanceHolder() {}
  }
}
