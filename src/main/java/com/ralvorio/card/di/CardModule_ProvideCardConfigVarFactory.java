/*
 * Supplies a card config value through Dagger's raw Factory interface, so get() returns Object;
 * both get() and dispatch() feed one switch whose single case delegates to PastReferralResponse
 * with the stored module.
 */
package com.ralvorio.card.di;

import com.ralvorio.referrals.history.PastReferralResponse;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class CardModule_ProvideCardConfigVarFactory implements Factory {
  public final CardModule module;

  public CardModule_ProvideCardConfigVarFactory(CardModule module) {
    this.module = module;
  }

  // The branch is chosen from the encoded constant modulo a key-derived value
  private Object createCardConfigVar(int encodedConst, Object... args) {
    // Only a remainder of 1857 yields a value and any other remainder returns null; a divisor of
    // zero would throw ArithmeticException.
    switch (encodedConst % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        return PastReferralResponse.provideCardConfigVar(this.module);
      default:
        return null;
    }
  }

  /**
   * Uses a fixed constant, so the result is either the delegated value or null; callers must cast
   * it.
   */
  @Override
  public Object get(){
    return createCardConfigVar(501179);
  }

  /**
   * Lets a caller choose its own constant for the same switch that get() uses.
   */
  public  Object dispatch(int encodedConst, Object... args){
    return createCardConfigVar(encodedConst, args);
  }
}
