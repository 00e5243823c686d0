package com.ralvorio.authentication.usl;

import android.content.Context;

import dagger.internal.b;
import dagger.internal.d;

public final class PendingAuthDataStore_Factory implements b {
  public final d contextProvider;

  public PendingAuthDataStore_Factory(d contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new PendingAuthDataStore(context);
  }
}
