/*
 * Derives an OIDStaticConfig from AuthenticationConstants. On each get() the constants come from
 * the injected provider and go to the ProvidingModule singleton, and the result is null-checked
 * before it is returned.
 */
package com.ralvorio.data.authentication.di;

import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.data.authentication.models.OIDStaticConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProvidingModule_ProvideOIDStaticConfigFactory implements Factory<OIDStaticConfig> {
  /**
   * This is the only dependency. It is held as a Provider, not a value, so the constants are
   * resolved when get() runs and not when the factory is built.
   */
  private final Provider<AuthenticationConstants> authenticationConstantsProvider;

  public ProvidingModule_ProvideOIDStaticConfigFactory(
      Provider<AuthenticationConstants> authenticationConstantsProvider) {
    this.authenticationConstantsProvider = authenticationConstantsProvider;
  }

  @Override
  public OIDStaticConfig get() {
    return provideOIDStaticConfig(authenticationConstantsProvider.get());
  }

  public static ProvidingModule_ProvideOIDStaticConfigFactory create(
      Provider<AuthenticationConstants> authenticationConstantsProvider) {
    return new ProvidingModule_ProvideOIDStaticConfigFactory(authenticationConstantsProvider);
  }

  /**
   * Takes constants that are already resolved; a null result from the module throws here instead
   * of being returned.
   */
  public static OIDStaticConfig provideOIDStaticConfig(
      AuthenticationConstants authenticationConstants) {
    OIDStaticConfig config = ProvidingModule.INSTANCE.provideOIDStaticConfig(authenticationConstants);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
