/*
 * Provides the PIF currency data model by handing a JsonSerializer from its provider to
 * CashOutModule's provide method. get uses a fixed key, and dispatch accepts any key for the same
 * routine.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.core.utils.JsonSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.DispatchKeys;

public final class CashOutModule_ProvidePifCurrencyDataModelFactory implements Factory {
  public final Provider<JsonSerializer> serializerProvider;

  public CashOutModule_ProvidePifCurrencyDataModelFactory(
      Provider<JsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public Object get() {
    return providePifCurrencyDataModel(824445);
  }

  // Runs the body selected by the key modulo the dispatch mask.
  private Object providePifCurrencyDataModel(int key, Object... args) {
    // Only a remainder of 1833 fetches the serializer and calls the module. Other remainders
    // return null.
    switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
      case 1833: {
        return CashOutModule.INSTANCE.providePifCurrencyDataModel(serializerProvider.get());
      }
      default: return null;
    }
  }

  public Object dispatch(int key, Object... args) {
    return providePifCurrencyDataModel(key, args);
  }
}
