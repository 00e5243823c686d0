/*
 * Supplies a CoroutineScope from CardHomeDataModule's INSTANCE with no inputs, so create() can
 * hand out one shared factory.
 */
package com.ralvorio.data.card.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CardHomeDataModule_ProvideCardCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCardCoroutineScope();
  }

  public static CardHomeDataModule_ProvideCardCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes back to the module method, so whether a new scope or the same one comes back is
   * decided there. A null result throws here.
   */
  public static CoroutineScope provideCardCoroutineScope() {
    CoroutineScope scope = CardHomeDataModule.INSTANCE.provideCardCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final CardHomeDataModule_ProvideCardCoroutineScopeFactory INSTANCE = new CardHomeDataModule_ProvideCardCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
