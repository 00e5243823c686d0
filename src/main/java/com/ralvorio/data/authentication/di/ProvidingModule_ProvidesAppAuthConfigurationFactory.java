package com.ralvorio.data.authentication.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.connectivity.a;

/**
 * AppAuthConfiguration is built from the a instance supplied by connBuilderProvider. That provider
 * is read again on every get(), so this factory holds no builder of its own.
 */
public final class ProvidingModule_ProvidesAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final Provider<a> connBuilderProvider;

  public ProvidingModule_ProvidesAppAuthConfigurationFactory(
      Provider<a> connBuilderProvider) {
    this.connBuilderProvider = connBuilderProvider;
  }

  @Override
  public AppAuthConfiguration get() {
    return providesAppAuthConfiguration(connBuilderProvider.get());
  }

  public static ProvidingModule_ProvidesAppAuthConfigurationFactory create(
      Provider<a> connBuilderProvider) {
    return new ProvidingModule_ProvidesAppAuthConfigurationFactory(connBuilderProvider);
  }

  /**
   * Static path for callers that already hold an a instance.
   */
  public static AppAuthConfiguration providesAppAuthConfiguration(a connBuilder) {
    AppAuthConfiguration configuration = ProvidingModule.INSTANCE.providesAppAuthConfiguration(connBuilder);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
