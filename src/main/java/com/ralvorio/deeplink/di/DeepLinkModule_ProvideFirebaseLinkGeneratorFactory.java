/*
 * Dagger factory that builds a FirebaseLinkGenerator by taking a LegacyCallbacks from its provider
 * and handing it to DeepLinkModule.INSTANCE.
 */
package com.ralvorio.deeplink.di;

import com.ralvorio.core.utils.legacy.LegacyCallbacks;
import com.ralvorio.deeplink.ui.generators.firebase.FirebaseLinkGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeepLinkModule_ProvideFirebaseLinkGeneratorFactory implements Factory<FirebaseLinkGenerator> {
  /**
   * Resolved on demand: get() asks it for a LegacyCallbacks each time a generator is requested.
   */
  private final Provider<LegacyCallbacks> legacyCallbacksProvider;

  public DeepLinkModule_ProvideFirebaseLinkGeneratorFactory(Provider<LegacyCallbacks> legacyCallbacksProvider) {
    this.legacyCallbacksProvider = legacyCallbacksProvider;
  }

  public static DeepLinkModule_ProvideFirebaseLinkGeneratorFactory create(
      Provider<LegacyCallbacks> legacyCallbacksProvider) {
    return new DeepLinkModule_ProvideFirebaseLinkGeneratorFactory(legacyCallbacksProvider);
  }

  @Override
  public FirebaseLinkGenerator get() {
    // Nothing is cached in this factory, so every get() calls the module method again.
    return provideFirebaseLinkGenerator(legacyCallbacksProvider.get());
  }

  public static FirebaseLinkGenerator provideFirebaseLinkGenerator(LegacyCallbacks legacyCallbacks) {
    FirebaseLinkGenerator generator = DeepLinkModule.INSTANCE.provideFirebaseLinkGenerator(legacyCallbacks);
    // Throws NullPointerException if the module method returns null, so get() never hands out
    // null.
    Preconditions.checkNotNullFromProvides(generator);
    return generator;
  }
}
