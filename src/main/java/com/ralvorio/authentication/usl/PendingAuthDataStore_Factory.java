/*
 * Dagger factory that creates a PendingAuthDataStore from the Android Context its provider
 * supplies, constructing a new store on each get call.
 */
package com.ralvorio.authentication.usl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PendingAuthDataStore_Factory implements Factory {
  public final Provider contextProvider;

  public PendingAuthDataStore_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new PendingAuthDataStore(context);
  }
}
