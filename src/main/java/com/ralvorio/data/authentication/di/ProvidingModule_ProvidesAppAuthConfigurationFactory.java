package com.ralvorio.data.authentication.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.connectivity.ConnectionBuilder;

/**
 * AppAuthConfiguration is built from the ConnectionBuilder instance supplied by connBuilderProvider. That provider
 * is read again on every get(), so this factory holds no builder of its own.
 */
public final class ProvidingModule_ProvidesAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final Provider<ConnectionBuilder> connBuilderProvider;

  public ProvidingModule_ProvidesAppAuthConfigurationFactory(
      Provider<ConnectionBuilder> connBuilderProvider) {
    this.connBuilderProvider = connBuilderProvider;
  }

  @Override
  public AppAuthConfiguration get() {
    return providesAppAuthConfiguration(connBuilderProvider.get());
  }

  public static ProvidingModule_ProvidesAppAuthConfigurationFactory create(
      Provider<ConnectionBuilder> connBuilderProvider) {
    return new ProvidingModule_ProvidesAppAuthConfigurationFactory(connBuilderProvider);
  }

  /**
   * Static path for callers that already hold a ConnectionBuilder instance.
   */
  public static AppAuthConfiguration providesAppAuthConfiguration(ConnectionBuilder connBuilder) {
    AppAuthConfiguration configuration = ProvidingModule.INSTANCE.providesAppAuthConfiguration(connBuilder);
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
