/*
 * Dagger factory that creates a new ReleaseErrorMessageProviderImpl on each get, handing it the
 * Context its one stored provider returns at that moment.
 */
package com.ralvorio.unifiedpayrouter.shared;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReleaseErrorMessageProviderImpl_Factory implements Factory<ReleaseErrorMessageProviderImpl> {
  public final Provider<Context> contextProvider;

  public ReleaseErrorMessageProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ReleaseErrorMessageProviderImpl get() {
    return new ReleaseErrorMessageProviderImpl(contextProvider.get());
  }
}
