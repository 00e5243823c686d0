/*
 * Supplies ValidateAmountUseCase for the enter-jar-amount flow, returning a new
 * ValidateAmountUseCaseImpl on each successful get. The module is passed in once at construction
 * and kept in a final field. get returns null if its fixed index does not reduce to case 2372
 * under the runtime key.
 */
package com.ralvorio.savingsv2.enterjaramount.di;

import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCase;
import com.ralvorio.savingsv2.enterjaramount.domain.usecase.ValidateAmountUseCaseImpl;

import constants.DispatchKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterJarAmountDomainModule_ProvideValidateAmountUseCaseFactory implements Factory {
  public final EnterJarAmountDomainModule module;

  public EnterJarAmountDomainModule_ProvideValidateAmountUseCaseFactory(
      EnterJarAmountDomainModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return resolve(567092);
  }

  private Object resolve(int index, Object... params) {
    // The call index is reduced by a runtime key to select the case.
    int i = index % (0x2675ea28 ^ DispatchKeys.mask());
    switch (i) {
      case 2372: {
        EnterJarAmountDomainModule module = this.module;
        // A fresh instance per call; checkNotNullFromProvides throws if construction ever produced
        // null.
        return (ValidateAmountUseCase) Preconditions.checkNotNullFromProvides(new ValidateAmountUseCaseImpl());
      }
      default: return null;
    }
  }

  public Object dispatch(int index, Object... params) {
    return resolve(index, params);
  }
}
