/*
 * Produces GetAccessTokenUseCaseImpl for Dagger from four providers: an OidcRepository, an
 * AuthorizationExceptionMapper, a GetDefaultHeadersUseCase and a SetLoginAttemptUseCase. The
 * constructor stores them untouched. get() resolves each one only when a use case is requested and
 * builds a new instance on every call.
 */
package com.ralvorio.data.authentication.usecases.getaccesstoken;

import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCase;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAccessTokenUseCaseImpl_Factory implements Factory<GetAccessTokenUseCaseImpl> {
  public final Provider<OidcRepository> oidcRepositoryProvider;

  public final Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider;

  public final Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider;

  public final Provider<SetLoginAttemptUseCase> setLoginAttemptUseCaseProvider;

  public GetAccessTokenUseCaseImpl_Factory(Provider<OidcRepository> oidcRepositoryProvider,
      Provider<AuthorizationExceptionMapper> authorizationExceptionMapperProvider,
      Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider,
      Provider<SetLoginAttemptUseCase> setLoginAttemptUseCaseProvider) {
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.authorizationExceptionMapperProvider = authorizationExceptionMapperProvider;
    this.defaultHeadersUseCaseProvider = defaultHeadersUseCaseProvider;
    this.setLoginAttemptUseCaseProvider = setLoginAttemptUseCaseProvider;
  }

  @Override
  public GetAccessTokenUseCaseImpl get() {
    // The arguments follow the use case constructor's parameter order. All four types differ, so a
    // mismatch would fail to compile instead of silently swapping dependencies.
    return new GetAccessTokenUseCaseImpl(oidcRepositoryProvider.get(), authorizationExceptionMapperProvider.get(), defaultHeadersUseCaseProvider.get(), setLoginAttemptUseCaseProvider.get());
  }
}
