/*
 * Builds a PendingAuthDataStore from an Android Context for Dagger: each get() reads the Context
 * from its provider, passes it to the AuthenticationModule singleton and returns the store once it
 * is known to be non-null.
 */
package com.ralvorio.authentication.di;

import android.content.Context;

import com.ralvorio.authentication.usl.PendingAuthDataStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticationModule_ProvidePendingAuthDataStoreFactory implements Factory {
  /**
   * Raw Provider; its value is cast to Context in get().
   */
  private final Provider contextProvider;

  public AuthenticationModule_ProvidePendingAuthDataStoreFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingAuthDataStore get() {
    return providePendingAuthDataStore((Context) contextProvider.get());
  }

  public static AuthenticationModule_ProvidePendingAuthDataStoreFactory create(
      Provider contextProvider) {
    return new AuthenticationModule_ProvidePendingAuthDataStoreFactory(contextProvider);
  }

  public static PendingAuthDataStore providePendingAuthDataStore(Context context) {
    PendingAuthDataStore pendingAuthDataStore = AuthenticationModule.INSTANCE.providePendingAuthDataStore(context);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(pendingAuthDataStore);
    return pendingAuthDataStore;
  }
}
