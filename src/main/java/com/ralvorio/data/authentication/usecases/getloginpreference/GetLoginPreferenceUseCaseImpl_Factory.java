/*
 * Produces GetLoginPreferenceUseCaseImpl for Dagger from four providers: BiometricAuthentication,
 * an Android Context, an AuthDataSource and an IsRefreshTokenAvailableUseCase. The constructor
 * keeps the providers unresolved. get() asks each one for its value and builds a new use case per
 * call.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference;

import android.content.Context;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLoginPreferenceUseCaseImpl_Factory implements Factory<GetLoginPreferenceUseCaseImpl> {
  public final Provider<BiometricAuthentication> biometricAuthenticationProvider;

  /**
   * This is the one Android platform dependency here. The bound provider decides which Context
   * instance the use case receives.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AuthDataSource> authDataSourceProvider;

  public final Provider<IsRefreshTokenAvailableUseCase> isRefreshTokenAvailableUseCaseProvider;

  public GetLoginPreferenceUseCaseImpl_Factory(Provider<BiometricAuthentication> biometricAuthenticationProvider,
      Provider<Context> contextProvider, Provider<AuthDataSource> authDataSourceProvider,
      Provider<IsRefreshTokenAvailableUseCase> isRefreshTokenAvailableUseCaseProvider) {
    this.biometricAuthenticationProvider = biometricAuthenticationProvider;
    this.contextProvider = contextProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.isRefreshTokenAvailableUseCaseProvider = isRefreshTokenAvailableUseCaseProvider;
  }

  @Override
  public GetLoginPreferenceUseCaseImpl get() {
    // The argument order mirrors the use case constructor: biometrics, then context, then auth
    // source, then the refresh-token check.
    return new GetLoginPreferenceUseCaseImpl(biometricAuthenticationProvider.get(), contextProvider.get(), authDataSourceProvider.get(), isRefreshTokenAvailableUseCaseProvider.get());
  }
}
