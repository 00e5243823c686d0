/*
 * Builds an AppAuth AuthorizationService from an Android Context and an AppAuthConfiguration, both
 * taken from injected providers. Because the factory has inputs, each create() call returns a new
 * factory rather than a shared one. Every get() reads both providers again before it calls the
 * ProvidingModule singleton.
 */
package com.ralvorio.data.authentication.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

public final class ProvidingModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppAuthConfiguration> configurationProvider;

  public ProvidingModule_ProvideAuthorizationServiceFactory(Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AuthorizationService get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // configuration provider. This factory stores no result, so whether repeated calls share a
    // service depends only on the module method.
    return provideAuthorizationService(contextProvider.get(), configurationProvider.get());
  }

  public static ProvidingModule_ProvideAuthorizationServiceFactory create(
      Provider<Context> contextProvider, Provider<AppAuthConfiguration> configurationProvider) {
    return new ProvidingModule_ProvideAuthorizationServiceFactory(contextProvider,configurationProvider);
  }

  public static AuthorizationService provideAuthorizationService(Context context, AppAuthConfiguration configuration) {
    AuthorizationService service = ProvidingModule.INSTANCE.provideAuthorizationService(context, configuration);
    // A null from the module fails here with a NullPointerException instead of later, where the
    // service is used.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
