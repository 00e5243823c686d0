/*
 * Creates GetAuthorizationHeadersUseCaseImpl for Dagger by combining a GetDefaultHeadersUseCase
 * and an InternalAuthDataSource, both taken from their providers when get() is called.
 */
package com.ralvorio.data.authentication.usecases.getauthorizationheaders;

import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAuthorizationHeadersUseCaseImpl_Factory implements Factory<GetAuthorizationHeadersUseCaseImpl> {
  public final Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider;

  public final Provider<InternalAuthDataSource> internalAuthDataSourceProvider;

  public GetAuthorizationHeadersUseCaseImpl_Factory(
      Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider,
      Provider<InternalAuthDataSource> internalAuthDataSourceProvider) {
    this.defaultHeadersUseCaseProvider = defaultHeadersUseCaseProvider;
    this.internalAuthDataSourceProvider = internalAuthDataSourceProvider;
  }

  @Override
  public GetAuthorizationHeadersUseCaseImpl get() {
    // The default-headers use case goes first and the internal auth source second, matching the
    // use case constructor. A new instance comes back from every call.
    return new GetAuthorizationHeadersUseCaseImpl(defaultHeadersUseCaseProvider.get(), internalAuthDataSourceProvider.get());
  }
}
