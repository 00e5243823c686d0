/*
 * Provides CardActivationTileConfigVars by delegating to CardDataModule's INSTANCE, through a
 * factory that takes no dependencies and keeps no state.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class CardDataModule_ProvideCardActivationTileConfigVarsFactory implements Factory<CardActivationTileConfigVars> {
  @Override
  public CardActivationTileConfigVars get() {
    return provideCardActivationTileConfigVars();
  }

  public static CardDataModule_ProvideCardActivationTileConfigVarsFactory create() {
    // Every caller gets the one holder instance, and since the factory has no fields, sharing it
    // carries nothing between callers.
    return InstanceHolder.INSTANCE;
  }

  public static CardActivationTileConfigVars provideCardActivationTileConfigVars() {
    CardActivationTileConfigVars configVars = CardDataModule.INSTANCE.provideCardActivationTileConfigVars();
    // Dagger's check throws a NullPointerException if the module method returns null, so a null
    // config never reaches the caller.
    Preconditions.checkNotNullFromProvides(configVars);
    return configVars;
  }

  /**
   * The JVM initializes this holder class once, on first access, so INSTANCE is created lazily
   * without explicit locking.
   */
  public static final class InstanceHolder {
    static final CardDataModule_ProvideCardActivationTileConfigVarsFactory INSTANCE = new CardDataModule_ProvideCardActivationTileConfigVarsFactory();

    private InstanceHolder() {}
  }
}
