/*
 * Supplies an AnonymousUserIdProvider from ToolsModule.INSTANCE with no inputs and checks that the
 * result is non-null. Because the factory has no fields, a single lazily created instance is
 * shared.
 */
package com.ralvorio.tools.di;

import com.ralvorio.tools.analytics.AnonymousUserIdProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ToolsModule_ProvideAnonymousUserIdProviderFactory implements Factory<AnonymousUserIdProvider> {
  @Override
  public AnonymousUserIdProvider get() {
    return provideAnonymousUserIdProvider();
  }

  public static ToolsModule_ProvideAnonymousUserIdProviderFactory create() {
    // InstanceHolder is initialized on its first use, so every call returns the same factory
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static AnonymousUserIdProvider provideAnonymousUserIdProvider() {
    AnonymousUserIdProvider provider = ToolsModule.INSTANCE.provideAnonymousUserIdProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    static final ToolsModule_ProvideAnonymousUserIdProviderFactory INSTANCE = new ToolsModule_ProvideAnonymousUserIdProviderFactory();

    private InstanceHolder() {}
  }
}
