/*
 * Dagger factory whose get method pulls a JsonSerializer from its provider at call time and
 * returns a new PifCurrencyDataModel built with it.
 */
package com.ralvorio.cashout.datamodels;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PifCurrencyDataModel_Factory implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public PifCurrencyDataModel_Factory(Provider<JsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public final Object get() {
    return new PifCurrencyDataModel(serializerProvider.get());
  }
}
