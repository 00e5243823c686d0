/*
 * Assembles the OidcRepository from thirteen injected dependencies that cover authorization,
 * storage, coroutines, configuration, user identity and DPoP. Each one is held as a Provider and
 * resolved only when get() runs. Then all of them go in one call to the ProvidingModule singleton,
 * and the result is null-checked. The constructor, create(), get() and the static method pass
 * arguments by position, so all four must keep the same parameter order.
 */
package com.ralvorio.data.authentication.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.data.authentication.dpop.DPoPKeyManager;
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator;
import com.ralvorio.data.authentication.models.OIDStaticConfig;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase;
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapper;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ProvidingModule_ProvideOidcRepositoryFactory implements Factory<OidcRepository> {
  /**
   * Wraps the AppAuth service. It becomes the first argument of the module method, where it is
   * named service.
   */
  private final Provider<AuthorizationServiceWrapper> serviceProvider;

  private final Provider<LoggerManager> loggerProvider;

  /**
   * Named storageProvider here, but it fills the internalAuthDataSource parameter of the module
   * method. The post-login repository factory in this package also takes the
   * InternalAuthDataSource type.
   */
  private final Provider<InternalAuthDataSource> storageProvider;

  /**
   * Scope and dispatcher are injected as two separate values. The CoroutineScope factory in this
   * package builds its scope from a CoroutineDispatcher.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  /**
   * The OIDStaticConfig factory in this package derives this value from AuthenticationConstants,
   * and this factory also receives those constants directly.
   */
  private final Provider<OIDStaticConfig> openIdStaticConfigProvider;

  private final Provider<UserModelPrefs> userModelPrefsProvider;

  private final Provider<AuthenticationConstants> authenticationConstantsProvider;

  /**
   * The update and reset user identity use cases are only passed on to the repository; this
   * factory never calls them.
   */
  private final Provider<UpdateUserIdentityUseCase> updateUserIdentityUseCaseProvider;

  private final Provider<ResetUserIdentityUseCase> resetUserIdentityUseCaseProvider;

  /**
   * The DPoP key manager and proof generator go into the repository together as its last two
   * arguments.
   */
  private final Provider<DPoPKeyManager> dPoPKeyManagerProvider;

  private final Provider<DPoPProofGenerator> dPoPProofGeneratorProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get(), so building this
   * factory triggers no construction of dependencies.
   */
  public ProvidingModule_ProvideOidcRepositoryFactory(Provider<AuthorizationServiceWrapper> serviceProvider,
      Provider<LoggerManager> loggerProvider, Provider<InternalAuthDataSource> storageProvider,
      Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider,
      Provider<OIDStaticConfig> openIdStaticConfigProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<AuthenticationConstants> authenticationConstantsProvider,
      Provider<UpdateUserIdentityUseCase> updateUserIdentityUseCaseProvider,
      Provider<ResetUserIdentityUseCase> resetUserIdentityUseCaseProvider,
      Provider<DPoPKeyManager> dPoPKeyManagerProvider, Provider<DPoPProofGenerator> dPoPProofGeneratorProvider) {
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    this.openIdStaticConfigProvider = openIdStaticConfigProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.authenticationConstantsProvider = authenticationConstantsProvider;
    this.updateUserIdentityUseCaseProvider = updateUserIdentityUseCaseProvider;
    this.resetUserIdentityUseCaseProvider = resetUserIdentityUseCaseProvider;
    this.dPoPKeyManagerProvider = dPoPKeyManagerProvider;
    this.dPoPProofGeneratorProvider = dPoPProofGeneratorProvider;
  }

  @Override
  public OidcRepository get() {
    // Arguments are evaluated left to right, so the thirteen providers are queried in field order
    // on every call. If one provider throws, the later ones are never reached and no repository is
    // built.
    return provideOidcRepository(serviceProvider.get(), loggerProvider.get(),
        storageProvider.get(), scopeProvider.get(), dispatcherProvider.get(),
        authenticationConfigVarsProvider.get(), openIdStaticConfigProvider.get(),
        userModelPrefsProvider.get(), authenticationConstantsProvider.get(),
            updateUserIdentityUseCaseProvider.get(),
            resetUserIdentityUseCaseProvider.get(),
            dPoPKeyManagerProvider.get(),
            dPoPProofGeneratorProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-input factories in this package, which share
   * one holder instance. The providers are forwarded in the same order the constructor declares.
   */
  public static ProvidingModule_ProvideOidcRepositoryFactory create(
      Provider<AuthorizationServiceWrapper> serviceProvider, Provider<LoggerManager> loggerProvider,
      Provider<InternalAuthDataSource> storageProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider,
      Provider<OIDStaticConfig> openIdStaticConfigProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<AuthenticationConstants> authenticationConstantsProvider,
      Provider<UpdateUserIdentityUseCase> updateUserIdentityUseCaseProvider,
      Provider<ResetUserIdentityUseCase> resetUserIdentityUseCaseProvider,
      Provider<DPoPKeyManager> dPoPKeyManagerProvider,
      Provider<DPoPProofGenerator> dPoPProofGeneratorProvider) {
    return new ProvidingModule_ProvideOidcRepositoryFactory(serviceProvider, loggerProvider, storageProvider, scopeProvider, dispatcherProvider, authenticationConfigVarsProvider, openIdStaticConfigProvider, userModelPrefsProvider, authenticationConstantsProvider,  updateUserIdentityUseCaseProvider, resetUserIdentityUseCaseProvider, dPoPKeyManagerProvider, dPoPProofGeneratorProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the repository without providers.
   * The module receives them in exactly this order.
   */
  public static OidcRepository provideOidcRepository(AuthorizationServiceWrapper service,
      LoggerManager logger, InternalAuthDataSource internalAuthDataSource,
      CoroutineScope scope, CoroutineDispatcher dispatcher,
      AuthenticationConfigVars authenticationConfigVars,
      OIDStaticConfig openIdStaticConfig, UserModelPrefs userModelPrefs,
      AuthenticationConstants authenticationConstants,
      UpdateUserIdentityUseCase updateUserIdentityUseCase,
      ResetUserIdentityUseCase resetUserIdentityUseCase,
      DPoPKeyManager dPoPKeyManager, DPoPProofGenerator dPoPProofGenerator) {
    OidcRepository repository = ProvidingModule.INSTANCE.provideOidcRepository(service, logger,
        internalAuthDataSource, scope, dispatcher, authenticationConfigVars, openIdStaticConfig,
        userModelPrefs, authenticationConstants, updateUserIdentityUseCase,
            resetUserIdentityUseCase, dPoPKeyManager, dPoPProofGenerator);
    // Throws a NullPointerException if the module returned null, so an injected OidcRepository is
    // never null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
