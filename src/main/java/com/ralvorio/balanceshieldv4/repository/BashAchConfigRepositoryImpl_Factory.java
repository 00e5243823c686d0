/*
 * Builds a BashAchConfigRepositoryImpl on each get() call from a BashConfigVars and a
 * JsonSerializer, taken from the two stored providers in that order.
 */
package com.ralvorio.balanceshieldv4.repository;

import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BashAchConfigRepositoryImpl_Factory implements Factory {
  public final Provider bashConfigVarsProvider;

  public final Provider jsonSerializerProvider;

  public BashAchConfigRepositoryImpl_Factory(Provider bashConfigVarsProvider,
      Provider jsonSerializerProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }

  @Override
  public Object get() {
    // Both provider results are cast, so a provider of the wrong type throws ClassCastException
    // here rather than when the factory is constructed.
    return new BashAchConfigRepositoryImpl((BashConfigVars) bashConfigVarsProvider.get(), (JsonSerializer) jsonSerializerProvider.get());
  }
}
