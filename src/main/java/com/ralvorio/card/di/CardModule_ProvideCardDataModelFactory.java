/*
 * Supplies the CardDataModel singleton through Dagger's raw Factory interface; get() and
 * dispatch() share one switch whose only matching case returns CardDataModel.INSTANCE after a null
 * check.
 */
package com.ralvorio.card.di;

import com.ralvorio.card.models.CardDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import config.DispatchKeys;

public final class CardModule_ProvideCardDataModelFactory implements Factory {

  public final CardModule module;

  public CardModule_ProvideCardDataModelFactory(CardModule module) {
    this.module = module;
  }

  // The branch is chosen from the encoded constant modulo a key-derived value
  private Object createCardDataModel(int encodedConst, Object... args) {
    // Only a remainder of 1857 returns the model; other remainders give null, and a zero divisor
    // throws ArithmeticException.
    switch (encodedConst % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        {
          CardModule module = this.module;
          // Returns the shared INSTANCE, so every successful call yields the same object; Dagger's
          // check throws NullPointerException if that field is null.
          return Preconditions.checkNotNullFromProvides(CardDataModel.INSTANCE);
        }
      default:
        return null;
    }
  }

  /**
   * The result is an Object and may be null if the fixed constant misses case 1857, so callers
   * cast and check.
   */
  @Override
  public Object get() {
    return createCardDataModel(294563);
  }

  /**
   * Runs the same switch with a caller-chosen constant.
   */
  public Object dispatch(int encodedConst, Object... args) {
    return createCardDataModel(encodedConst, args);
  }


}
