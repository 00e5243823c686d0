/*
 * A Dagger Factory that builds a new IsUserInUnionPlusUseCaseImpl on each get call, from the value
 * returned by its single config-vars provider.
 */
package com.ralvorio.cashout.unionplus;

import com.ralvorio.configvars.cashout.UnionPlusConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserInUnionPlusUseCaseImpl_Factory implements Factory {
  public final Provider unionPlusConfigVarsProvider;

  public IsUserInUnionPlusUseCaseImpl_Factory(Provider unionPlusConfigVarsProvider) {
    this.unionPlusConfigVarsProvider = unionPlusConfigVarsProvider;
  }

  @Override
  public final Object get() {
    return new IsUserInUnionPlusUseCaseImpl((UnionPlusConfigVars) unionPlusConfigVarsProvider.get());
  }
}
