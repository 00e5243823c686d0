/*
 * Produces LegacyCallbacks from an Android Context by reading the single context provider on each
 * get(), delegating to DeepLinkModule.INSTANCE and rejecting a null result.
 */
package com.ralvorio.deeplink.di;

import android.content.Context;

import com.ralvorio.core.utils.legacy.LegacyCallbacks;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideLegacyCallbacksFactory implements Factory {
  private final Provider contextProvider;

  public DeepLinkModule_ProvideLegacyCallbacksFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DeepLinkModule_ProvideLegacyCallbacksFactory create(
      Provider contextProvider) {
    return new DeepLinkModule_ProvideLegacyCallbacksFactory(contextProvider);
  }

  @Override
  public LegacyCallbacks get() {
    // Which Context arrives is decided by the binding behind contextProvider; this line only casts
    // it.
    return provideLegacyCallbacks((Context) contextProvider.get());
  }

  public static LegacyCallbacks provideLegacyCallbacks(Context context) {
    LegacyCallbacks callbacks = DeepLinkModule.INSTANCE.provideLegacyCallbacks(context);
    // A null result from the module stops injection here with an exception.
    Preconditions.checkNotNullFromProvides(callbacks);
    return callbacks;
  }
}
