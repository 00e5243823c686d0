/*
 * Exposes the AuthenticationDebugConfig built by the ProvidingModule singleton as a Factory with
 * no dependencies. Both get() and the static method go through the same null check, so either path
 * fails the same way.
 */
package com.ralvorio.data.authentication.di;

import com.ralvorio.data.authentication.debug.AuthenticationDebugConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ProvidingModule_ProvideAuthenticationDebugConfigFactory implements Factory<AuthenticationDebugConfig> {
  @Override
  public AuthenticationDebugConfig get() {
    return provideAuthenticationDebugConfig();
  }

  public static ProvidingModule_ProvideAuthenticationDebugConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationDebugConfig provideAuthenticationDebugConfig() {
    AuthenticationDebugConfig config = ProvidingModule.INSTANCE.provideAuthenticationDebugConfig();
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and JVM class
   * initialization runs that creation once, even when create() is called concurrently.
   */
  public static final class InstanceHolder {
    static final ProvidingModule_ProvideAuthenticationDebugConfigFactory INSTANCE = new ProvidingModule_ProvideAuthenticationDebugConfigFactory();

    private InstanceHolder() {}
  }
}
