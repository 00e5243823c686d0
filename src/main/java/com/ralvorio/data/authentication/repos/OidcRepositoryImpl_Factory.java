/*
 * Assembles an OidcRepositoryImpl from fifteen providers. They cover the discovery and redirect
 * Uris and client id, the authorization service wrapper, logging, internal auth storage, a
 * coroutine scope and dispatcher, config vars, static config, user prefs, the identity update and
 * reset use cases, and the DPoP key manager and proof generator. The constructor only stores the
 * providers. Nothing is resolved until get() runs, which calls every provider once, in the
 * constructor's parameter order, and passes the results by position.
 */
package com.ralvorio.data.authentication.repos;

import android.net.Uri;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.dpop.DPoPKeyManager;
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator;
import com.ralvorio.data.authentication.models.OIDStaticConfig;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase;
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapper;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class OidcRepositoryImpl_Factory implements Factory<OidcRepositoryImpl> {
  /**
   * Holds the discovery Uri. It shares the type Provider<Uri> with redirectUriProvider, so the
   * compiler cannot catch the two being swapped, and only position keeps them apart.
   */
  public final Provider<Uri> discoveryUriProvider;

  public final Provider<Uri> redirectUriProvider;

  /**
   * The client id is a plain String passed as the third constructor argument, and position is the
   * only thing that ties it to that slot.
   */
  public final Provider<String> clientIdProvider;

  public final Provider<AuthorizationServiceWrapper> authorizationServiceProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<InternalAuthDataSource> dataSourceProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<AuthenticationConfigVars> configVarsProvider;

  public final Provider<OIDStaticConfig> staticConfigProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<UpdateUserIdentityUseCase> updateIdentityUseCaseProvider;

  public final Provider<ResetUserIdentityUseCase> resetIdentityUseCaseProvider;

  /**
   * DPoPProofGeneratorImpl_Factory also pulls a DPoPKeyManager for the generator. Whether the
   * repository and its generator share one manager depends on how that binding is scoped.
   */
  public final Provider<DPoPKeyManager> keyManagerProvider;

  public final Provider<DPoPProofGenerator> proofGeneratorProvider;

  public OidcRepositoryImpl_Factory(Provider<Uri> discoveryUriProvider, Provider<Uri> redirectUriProvider,
      Provider<String> clientIdProvider, Provider<AuthorizationServiceWrapper> authorizationServiceProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<InternalAuthDataSource> dataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationConfigVars> configVarsProvider, Provider<OIDStaticConfig> staticConfigProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<UpdateUserIdentityUseCase> updateIdentityUseCaseProvider,
      Provider<ResetUserIdentityUseCase> resetIdentityUseCaseProvider,
      Provider<DPoPKeyManager> keyManagerProvider, Provider<DPoPProofGenerator> proofGeneratorProvider) {
    this.discoveryUriProvider = discoveryUriProvider;
    this.redirectUriProvider = redirectUriProvider;
    this.clientIdProvider = clientIdProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configVarsProvider = configVarsProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.updateIdentityUseCaseProvider = updateIdentityUseCaseProvider;
    this.resetIdentityUseCaseProvider = resetIdentityUseCaseProvider;
    this.keyManagerProvider = keyManagerProvider;
    this.proofGeneratorProvider = proofGeneratorProvider;
  }

  @Override
  public OidcRepositoryImpl get() {
    // Each call returns a new repository and calls every provider anew. The two Uris must stay in
    // the first two slots, because swapping same-typed arguments still compiles but sends the
    // redirect Uri where discovery is expected.
    return new OidcRepositoryImpl(discoveryUriProvider.get(), redirectUriProvider.get(), clientIdProvider.get(), authorizationServiceProvider.get(), loggerManagerProvider.get(), dataSourceProvider.get(), scopeProvider.get(), dispatcherProvider.get(), configVarsProvider.get(), staticConfigProvider.get(), userModelPrefsProvider.get(), updateIdentityUseCaseProvider.get(), resetIdentityUseCaseProvider.get(), keyManagerProvider.get(), proofGeneratorProvider.get());
  }
}
