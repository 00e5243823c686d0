/*
 * Assembles the authentication data layer's object graph from three parent components: a core
 * component, a biometric component and a RUM component. The Builder collects all three and refuses
 * to build until each is set. The component's constructor then wires one provider per dependency
 * in four initialization steps that must run in order, because each step reads providers assigned
 * by the steps before it. The interface getters hand out objects: most come from
 * DoubleCheck-wrapped providers and are created once and cached for the component's lifetime,
 * while a few are built fresh on every call. Nested adapter providers forward requests to the
 * parent components and reject null results.
 */
package com.ralvorio.data.authentication.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.di.LibBiometricComponent;
import com.ralvorio.core.data.security.EncryptedStorage;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvidesOverrideDecisionCacheFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.AuthenticationConfigVarsImpl_Factory;
import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.data.authentication.AuthenticationConstantsImpl_Factory;
import com.ralvorio.data.authentication.dpop.DPoPKeyManager;
import com.ralvorio.data.authentication.dpop.DPoPKeyManagerImpl_Factory;
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator;
import com.ralvorio.data.authentication.dpop.DPoPProofGeneratorImpl_Factory;
import com.ralvorio.data.authentication.dpop.util.DPoPNetworkManager;
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder;
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolderImpl_Factory;
import com.ralvorio.data.authentication.identity.UserIdentityRepositoryImpl_Factory;
import com.ralvorio.data.authentication.mappers.AuthorizationExceptionMapper_Factory;
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs;
import com.ralvorio.data.authentication.repos.AaaRepository;
import com.ralvorio.data.authentication.repos.AaaRepositoryImpl_Factory;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.repos.PostLoginRepository;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.authentication.sources.AuthDataSourceImpl_Factory;
import com.ralvorio.data.authentication.sources.InternalAuthDataSource;
import com.ralvorio.data.authentication.sources.InternalAuthDataSourceImpl_Factory;
import com.ralvorio.data.authentication.sources.LegacyAuthDataSourceImpl_Factory;
import com.ralvorio.data.authentication.state.AuthStateManager;
import com.ralvorio.data.authentication.state.AuthStateManagerImpl_Factory;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase;
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.SetAccessTokenRefreshFlagUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase;
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCaseImpl;
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCase;
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase;
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCase;
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCase;
import com.ralvorio.data.authentication.usecases.isalternateloginpromptrequired.IsAlternateLoginPromptRequiredUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase;
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase;
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCase;
import com.ralvorio.data.authentication.usecases.refreshToken.PreemptiveAuthOperationsUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.setloginattempt.SetLoginAttemptUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCase;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointForNonDebitUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase;
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.stepup.StepUpEligibilityUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.InitializeUserIdentityUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.ResetUserIdentityUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.UpdateUserIdentityUseCaseImpl_Factory;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker_Factory;
import com.ralvorio.data.authentication.utils.AuthorizationServiceWrapperImpl_Factory;
import com.ralvorio.data.authentication.utils.RalvoRioConnectionBuilder_Factory;
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvideAaaUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.aaa.AaaApiModule_ProvideAaaApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.platform.services.rum.RumTraceManager;
import com.ralvorio.platform.services.rum.RumUserManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

/**
 * Holds the builder and the component implementation; the private constructor leaves builder() as
 * the only way in.
 */
public final class DaggerAuthenticationDataComponent {
  private DaggerAuthenticationDataComponent() {
  }

  /**
   * Each call returns an independent Builder, so separate builders share no parent components and
   * no cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the three parent components that build() requires; the setters chain, may be called in
   * any order, and a second call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until its setter runs; checkBuilderRequirements relies on that null to detect a
     * missing component.
     */
    private CoreComponent coreComponent;

    private LibBiometricComponent libBiometricComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    /**
     * Validation runs before construction, so a missing parent fails here instead of surfacing
     * later as a null inside a provider. Every build yields a separate component with its own
     * DoubleCheck caches, so two components built from the same parents do not share the
     * repositories or use cases they cache.
     */
    public AuthenticationDataComponent build() {
      checkBuilderRequirements();
      return new AuthenticationDataComponentImpl(coreComponent, libBiometricComponent, rumComponent);
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Objects.requireNonNull throws NullPointerException at the setter, which points the failure
      // at the caller that passed null rather than at build().
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder libBiometricComponent(LibBiometricComponent libBiometricComponent) {
      this.libBiometricComponent = Objects.requireNonNull(libBiometricComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming the class that was
     * never set; the checks run core, biometric, rum, so only the first missing one is reported.
     */
    private void checkBuilderRequirements() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libBiometricComponent, LibBiometricComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
    }
  }

  /**
   * Implements the component interface by holding one provider per dependency. Every provider
   * field is assigned once, inside the constructor, and the getters only read them.
   */
  public static final class AuthenticationDataComponentImpl implements AuthenticationDataComponent {
    private final AuthenticationDataComponentImpl authenticationDataComponentImpl = this;

    /**
     * Kept as a field because getAuthenticationRumTracker reads the RUM managers straight from
     * this component on every call; the core and biometric components are not stored and are
     * reached only through the adapter providers created during initialization.
     */
    private final RumComponent rumComponent;

    /**
     * The provider fields are raw Provider types, so get() returns Object and each getter casts
     * the result. Names ending in ImplProvider usually hold the uncached factory, and the matching
     * binds or bind field wraps it in DoubleCheck so the object is created once per component.
     */
    Provider provideAaaSharedPrefsProvider;

    Provider getEncryptedStorageProvider;

    /**
     * Uncached factory whose only consumer is the DoubleCheck wrapper on the next field, so
     * everything that needs the auth data source receives the single cached instance.
     */
    Provider authDataSourceImplProvider;

    Provider bindsAuthDataSourceProvider;

    /**
     * Not wrapped in DoubleCheck; caching happens one level up at the repository binding, which is
     * the only consumer.
     */
    Provider provideAaaApiProvider;

    Provider aaaRepositoryImplProvider;

    Provider bindsAaaRepositoryProvider;

    Provider getContextProvider;

    Provider providesDefaultConnectionBuilderProvider;

    Provider bindsDPoPKeyManagerProvider;

    Provider dPoPProofGeneratorImplProvider;

    Provider bindsDPoPProofGeneratorProvider;

    Provider getDPoPHeadersUseCaseImplProvider;

    Provider bindsGetDPoPHeadersUseCaseProvider;

    /**
     * One cached clock is passed to the DPoP headers use case, the internal auth data source, the
     * set-login-attempt use case and the step-up eligibility use case, so all of them read time
     * from the same source.
     */
    Provider provideClockProvider;

    Provider bindAuthenticationConstantsProvider;

    Provider provideOIDStaticConfigProvider;

    Provider getTokenEndpointUseCaseImplProvider;

    Provider bindsGetTokenEndpointUseCaseProvider;

    Provider authenticationConfigVarsImplProvider;

    /**
     * A single cached holder reaches both the connection builder and the RUM tracker, through the
     * tracker factory and through getAuthenticationRumTracker, so both work with the same object.
     */
    Provider bindDPoPOutcomeHolderProvider;

    Provider getAbExperimentUserAttributesSharedPrefsProvider;

    Provider ralvoRioConnectionBuilderProvider;

    Provider bindsRalvoRioConnectionBuilderProvider;

    Provider providesAppAuthConfigurationProvider;

    Provider provideAuthorizationServiceProvider;

    Provider authorizationServiceWrapperImplProvider;

    Provider bindsAuthorizationServiceWrapperProvider;

    Provider internalAuthDataSourceImplProvider;

    Provider bindsInternalAuthDataSourceProvider;

    /**
     * One coroutine scope is shared by the user identity repository, the OIDC repository, the auth
     * state manager and the preemptive auth operations use case.
     */
    Provider provideCoroutineScopeProvider;

    Provider userIdentityRepositoryImplProvider;

    Provider bindsUserIdentityRepositoryProvider;

    Provider updateUserIdentityUseCaseImplProvider;

    Provider bindsUpdateUserIdentityUseCaseProvider;

    Provider resetUserIdentityUseCaseImplProvider;

    Provider bindsResetUserIdentityUseCaseProvider;

    /**
     * The OIDC repository is the hub of the token graph: the access token, token expiry, token
     * state, end-session, refresh-token-available, auth state and preemptive operations providers
     * all depend on it.
     */
    Provider provideOidcRepositoryProvider;

    Provider providesNativeApiProvider;

    Provider legacyAuthDataSourceImplProvider;

    Provider providePostLoginRepositoryProvider;

    Provider setLoginAttemptUseCaseImplProvider;

    Provider bindsSetLoginAttemptUseCaseProvider;

    Provider getAccessTokenUseCaseImplProvider;

    Provider bindsGetAccessTokenUseCaseProvider;

    Provider getAccessTokenExpiryUseCaseImplProvider;

    Provider bindsGetAccessTokenExpiryUseCaseProvider;

    Provider getAccessTokenStateUseCaseImplProvider;

    Provider bindsGetAccessTokenStateUseCaseProvider;

    Provider requestOidcEndSessionUseCaseImplProvider;

    Provider bindsRequestOidcEndSessionUseCaseProvider;

    Provider getLoginAttemptUseCaseImplProvider;

    Provider bindsGetLoginAttemptUseCaseProvider;

    Provider authStateManagerImplProvider;

    Provider bindsAuthStateManagerProvider;

    Provider processSuccessfulLoginUseCaseImplProvider;

    Provider bindsProcessSuccessfulLoginUseCaseProvider;

    Provider getAuthenticatedUserDataUseCaseImplProvider;

    Provider bindsGetAuthenticatedUserDataUseCaseProvider;

    Provider setAccessTokenRefreshFlagUseCaseImplProvider;

    Provider bindSetAccessTokenRefreshFlagUseCaseV5Provider;

    Provider getBiometricAuthenticationProvider;

    Provider isRefreshTokenAvailableUseCaseImplProvider;

    Provider bindIsRefreshTokenAvailableUseCaseProvider;

    Provider getLoginPreferenceUseCaseImplProvider;

    Provider bindGetLoginPreferenceUseCaseProvider;

    Provider getRumActionManagerProvider;

    Provider getRumUserManagerProvider;

    Provider getRumTraceManagerProvider;

    Provider getRumAttributesManagerProvider;

    /**
     * Left uncached and used only as an input to the preemptive operations factory;
     * getAuthenticationRumTracker does not read it and builds its tracker directly.
     */
    Provider authenticationRumTrackerProvider;

    Provider initializeUserIdentityUseCaseImplProvider;

    Provider bindsInitializeUserIdentityUseCaseProvider;

    Provider preemptiveAuthOperationsUseCaseImplProvider;

    Provider bindPreemptiveAuthOperationsUseCaseProvider;

    Provider isAlternateLoginPromptRequiredUseCaseImplProvider;

    Provider bindIsAlternateLoginPromptRequiredUseCaseProvider;

    Provider pinLoginUseCaseImplProvider;

    Provider bindPinLoginUseCaseProvider;

    Provider fetchUserStatusUseCaseImplProvider;

    Provider bindFetchUserStatusUseCaseProvider;

    Provider getUserIdentityUseCaseImplProvider;

    Provider bindsGetUserIdentityUseCaseProvider;

    Provider stepUpEligibilityUseCaseImplProvider;

    Provider bindsStepUpEligibilityUseCaseProvider;

    Provider shouldUseStepUpEndpointUseCaseImplProvider;

    Provider bindsShouldUseStepUpEndpointUseCaseProvider;

    Provider shouldUseStepUpEndpointForNonDebitUseCaseImplProvider;

    Provider bindsShouldUseStepUpEndpointForNonDebitUseCaseProvider;

    /**
     * Uncached, so each request goes back to the module factory with the context provider.
     */
    Provider provideStatusMessageResponseProcessorProvider;

    /**
     * Only the RUM component is stored; the other two parents are passed through to the
     * initialization steps, which capture them inside adapter providers.
     */
    public AuthenticationDataComponentImpl(CoreComponent coreComponentParam,
        LibBiometricComponent libBiometricComponentParam, RumComponent rumComponentParam) {
      this.rumComponent = rumComponentParam;
      // The four steps must run in this order. For example, initialize2 passes getContextProvider
      // and providesAppAuthConfigurationProvider, both assigned in initialize, to the
      // authorization service; swapping the steps would hand those factories null providers.
      initialize(coreComponentParam, libBiometricComponentParam, rumComponentParam);
      initialize2(coreComponentParam, libBiometricComponentParam, rumComponentParam);
      initialize3(coreComponentParam, libBiometricComponentParam, rumComponentParam);
      initialize4(coreComponentParam, libBiometricComponentParam, rumComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final LibBiometricComponent libBiometricComponentParam, final RumComponent rumComponentParam) {
      // The first step starts with providers that need no earlier field, such as the AAA shared
      // preferences, which are cached and shared by both login-attempt use cases.
      this.provideAaaSharedPrefsProvider = DoubleCheck.provider(ProvidingModule_ProvideAaaSharedPrefsFactory.create());
      // The adapter asks the core component for encrypted storage on each get; both the auth data
      // source and the internal auth data source are built from it.
      this.getEncryptedStorageProvider = new GetEncryptedStorageProvider(coreComponentParam);
      this.authDataSourceImplProvider = new AuthDataSourceImpl_Factory(getEncryptedStorageProvider);
      this.bindsAuthDataSourceProvider = DoubleCheck.provider(authDataSourceImplProvider);
      // The AAA API uses the network module's AAA URL, HTTP client and JSON serializer; the same
      // serializer factory is passed again to the repository on the next lines.
      this.provideAaaApiProvider = new AaaApiModule_ProvideAaaApiFactory(NetworkModule_ProvideAaaUrlFactory.getInstance(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The repository reads the client id from the constants, so they are built first.
      this.bindAuthenticationConstantsProvider = DoubleCheck.provider(AuthenticationConstantsImpl_Factory.create());
      this.aaaRepositoryImplProvider = new AaaRepositoryImpl_Factory(provideAaaApiProvider, NetworkModule_ProvidesJsonSerializerFactory.create(), bindAuthenticationConstantsProvider);
      this.bindsAaaRepositoryProvider = DoubleCheck.provider(aaaRepositoryImplProvider);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // The default connection builder is cached and later wrapped by the RalvoRio connection
      // builder below.
      this.providesDefaultConnectionBuilderProvider = DoubleCheck.provider(ProvidingModule_ProvidesDefaultConnectionBuilderFactory.create());
      // The cached key manager reaches the proof generator, the OIDC repository and
      // getDPoPKeyManager, so all three see the same key manager instance.
      this.bindsDPoPKeyManagerProvider = DoubleCheck.provider(DPoPKeyManagerImpl_Factory.create());
      this.dPoPProofGeneratorImplProvider = new DPoPProofGeneratorImpl_Factory(bindsDPoPKeyManagerProvider);
      this.bindsDPoPProofGeneratorProvider = DoubleCheck.provider(dPoPProofGeneratorImplProvider);
      this.provideClockProvider = DoubleCheck.provider(ProvidingModule_ProvideClockProviderFactory.create());
      // The DPoP headers use case combines default headers, the cached proof generator, the shared
      // clock and the logger.
      this.getDPoPHeadersUseCaseImplProvider = new GetDPoPHeadersUseCaseImpl_Factory(NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.create(), bindsDPoPProofGeneratorProvider, provideClockProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindsGetDPoPHeadersUseCaseProvider = DoubleCheck.provider(getDPoPHeadersUseCaseImplProvider);
      // The OID static configuration is derived from the cached constants and shared by the token
      // endpoint use case and the OIDC repository.
      this.provideOIDStaticConfigProvider = DoubleCheck.provider(ProvidingModule_ProvideOIDStaticConfigFactory.create(bindAuthenticationConstantsProvider));
      this.getTokenEndpointUseCaseImplProvider = new GetTokenEndpointUseCaseImpl_Factory(provideOIDStaticConfigProvider);
      this.bindsGetTokenEndpointUseCaseProvider = DoubleCheck.provider(getTokenEndpointUseCaseImplProvider);
      // Config vars are cached directly with no separate binding field, so this one provider
      // serves getAuthenticationConfigVars and the many use cases that read configuration.
      this.authenticationConfigVarsImplProvider = DoubleCheck.provider(AuthenticationConfigVarsImpl_Factory.create());
      this.bindDPoPOutcomeHolderProvider = DoubleCheck.provider(DPoPOutcomeHolderImpl_Factory.create());
      this.getAbExperimentUserAttributesSharedPrefsProvider = new GetAbExperimentUserAttributesSharedPrefsProvider(coreComponentParam);
      // The connection builder takes eleven inputs, so every provider it names (DPoP headers,
      // token endpoint, config vars, outcome holder and the A/B experiment prefs adapter) must
      // already be assigned above this line.
      this.ralvoRioConnectionBuilderProvider = new RalvoRioConnectionBuilder_Factory(providesDefaultConnectionBuilderProvider, NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.create(), bindsGetDPoPHeadersUseCaseProvider, bindsGetTokenEndpointUseCaseProvider, authenticationConfigVarsImplProvider, bindDPoPOutcomeHolderProvider, PlatformModule_ProvideLoggerManagerFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), CoreModule_ProvideDeviceInfoSourceFactory.create(), getAbExperimentUserAttributesSharedPrefsProvider);
      this.bindsRalvoRioConnectionBuilderProvider = DoubleCheck.provider(ralvoRioConnectionBuilderProvider);
      // The app auth configuration is built from the cached connection builder and is assigned
      // last in this step because initialize2 starts with the authorization service that needs it.
      this.providesAppAuthConfigurationProvider = DoubleCheck.provider(ProvidingModule_ProvidesAppAuthConfigurationFactory.create(bindsRalvoRioConnectionBuilderProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final LibBiometricComponent libBiometricComponentParam, final RumComponent rumComponentParam) {
      // The authorization service needs the context adapter and the configuration from initialize;
      // the cached instance is shared by its wrapper and by the end-session use case.
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(ProvidingModule_ProvideAuthorizationServiceFactory.create(getContextProvider, providesAppAuthConfigurationProvider));
      this.authorizationServiceWrapperImplProvider = new AuthorizationServiceWrapperImpl_Factory(provideAuthorizationServiceProvider);
      this.bindsAuthorizationServiceWrapperProvider = DoubleCheck.provider(authorizationServiceWrapperImplProvider);
      // The internal auth data source is built from the same encrypted storage adapter as the auth
      // data source, plus the shared preferences repository, clock and logger.
      this.internalAuthDataSourceImplProvider = new InternalAuthDataSourceImpl_Factory(getEncryptedStorageProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), provideClockProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindsInternalAuthDataSourceProvider = DoubleCheck.provider(internalAuthDataSourceImplProvider);
      // The shared coroutine scope is built on the default dispatcher; the OIDC repository also
      // receives that dispatcher separately.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(ProvidingModule_ProvideCoroutineScopeFactory.create(DispatcherModule_ProvideDefaultDispatcherFactory.create()));
      this.userIdentityRepositoryImplProvider = new UserIdentityRepositoryImpl_Factory(provideCoroutineScopeProvider);
      this.bindsUserIdentityRepositoryProvider = DoubleCheck.provider(userIdentityRepositoryImplProvider);
      // The update and reset use cases both wrap the same cached user identity repository, so a
      // reset and a later update act on one instance.
      this.updateUserIdentityUseCaseImplProvider = new UpdateUserIdentityUseCaseImpl_Factory(bindsUserIdentityRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.bindsUpdateUserIdentityUseCaseProvider = DoubleCheck.provider(updateUserIdentityUseCaseImplProvider);
      this.resetUserIdentityUseCaseImplProvider = new ResetUserIdentityUseCaseImpl_Factory(bindsUserIdentityRepositoryProvider);
      this.bindsResetUserIdentityUseCaseProvider = DoubleCheck.provider(resetUserIdentityUseCaseImplProvider);
      // The OIDC repository takes thirteen inputs: the authorization service wrapper, logger,
      // internal auth data source, scope, dispatcher, config vars, OID static config, user model
      // prefs, constants, the update and reset identity use cases, and the DPoP key manager and
      // proof generator. That is why the identity use cases are wired earlier in this step.
      this.provideOidcRepositoryProvider = DoubleCheck.provider(ProvidingModule_ProvideOidcRepositoryFactory.create(bindsAuthorizationServiceWrapperProvider, PlatformModule_ProvideLoggerManagerFactory.create(), bindsInternalAuthDataSourceProvider, provideCoroutineScopeProvider, DispatcherModule_ProvideDefaultDispatcherFactory.create(), authenticationConfigVarsImplProvider, provideOIDStaticConfigProvider, CoreModule_ProvideUserModelPrefsFactory.create(), bindAuthenticationConstantsProvider, bindsUpdateUserIdentityUseCaseProvider, bindsResetUserIdentityUseCaseProvider, bindsDPoPKeyManagerProvider, bindsDPoPProofGeneratorProvider));
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // The legacy data source is cached and shared by the post-login repository and the
      // set-access-token-refresh-flag use case.
      this.legacyAuthDataSourceImplProvider = DoubleCheck.provider(new LegacyAuthDataSourceImpl_Factory(providesNativeApiProvider));
      this.providePostLoginRepositoryProvider = DoubleCheck.provider(ProvidingModule_ProvidePostLoginRepositoryFactory.create(legacyAuthDataSourceImplProvider, bindsInternalAuthDataSourceProvider, authenticationConfigVarsImplProvider));
      // This use case writes through the same cached AAA prefs that the get-login-attempt use case
      // reads, with the zone id and shared clock as further inputs.
      this.setLoginAttemptUseCaseImplProvider = new SetLoginAttemptUseCaseImpl_Factory(ProvidingModule_ProvidesZoneIdFactory.create(), provideAaaSharedPrefsProvider, provideClockProvider);
      this.bindsSetLoginAttemptUseCaseProvider = DoubleCheck.provider(setLoginAttemptUseCaseImplProvider);
      // The access token use case depends on the OIDC repository and the set-login-attempt use
      // case; the step-up eligibility use case in initialize4 depends on this cached binding in
      // turn.
      this.getAccessTokenUseCaseImplProvider = new GetAccessTokenUseCaseImpl_Factory(provideOidcRepositoryProvider, AuthorizationExceptionMapper_Factory.create(), NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.create(), bindsSetLoginAttemptUseCaseProvider);
      this.bindsGetAccessTokenUseCaseProvider = DoubleCheck.provider(getAccessTokenUseCaseImplProvider);
      this.getAccessTokenExpiryUseCaseImplProvider = new GetAccessTokenExpiryUseCaseImpl_Factory(provideOidcRepositoryProvider);
      this.bindsGetAccessTokenExpiryUseCaseProvider = DoubleCheck.provider(getAccessTokenExpiryUseCaseImplProvider);
      this.getAccessTokenStateUseCaseImplProvider = new GetAccessTokenStateUseCaseImpl_Factory(provideOidcRepositoryProvider);
      this.bindsGetAccessTokenStateUseCaseProvider = DoubleCheck.provider(getAccessTokenStateUseCaseImplProvider);
      // The end-session use case receives both the raw authorization service and the OIDC
      // repository.
      this.requestOidcEndSessionUseCaseImplProvider = new RequestOidcEndSessionUseCaseImpl_Factory(provideAuthorizationServiceProvider, provideOidcRepositoryProvider);
      this.bindsRequestOidcEndSessionUseCaseProvider = DoubleCheck.provider(requestOidcEndSessionUseCaseImplProvider);
      this.getLoginAttemptUseCaseImplProvider = new GetLoginAttemptUseCaseImpl_Factory(provideAaaSharedPrefsProvider);
      this.bindsGetLoginAttemptUseCaseProvider = DoubleCheck.provider(getLoginAttemptUseCaseImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final CoreComponent coreComponentParam,
        final LibBiometricComponent libBiometricComponentParam, final RumComponent rumComponentParam) {
      // The third step begins with the auth state manager, built from the OIDC repository, the
      // identity repository, the update use case and the shared scope; the
      // process-successful-login and preemptive operations use cases both consume the cached
      // instance.
      this.authStateManagerImplProvider = new AuthStateManagerImpl_Factory(provideOidcRepositoryProvider, bindsUserIdentityRepositoryProvider, bindsUpdateUserIdentityUseCaseProvider, provideCoroutineScopeProvider);
      this.bindsAuthStateManagerProvider = DoubleCheck.provider(authStateManagerImplProvider);
      this.processSuccessfulLoginUseCaseImplProvider = new ProcessSuccessfulLoginUseCaseImpl_Factory(CoreModule_ProvideUserModelPrefsFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), CoreModule_ProvidesOverrideDecisionCacheFactory.create(), bindsAuthStateManagerProvider);
      this.bindsProcessSuccessfulLoginUseCaseProvider = DoubleCheck.provider(processSuccessfulLoginUseCaseImplProvider);
      this.getAuthenticatedUserDataUseCaseImplProvider = new GetAuthenticatedUserDataUseCaseImpl_Factory(providePostLoginRepositoryProvider);
      this.bindsGetAuthenticatedUserDataUseCaseProvider = DoubleCheck.provider(getAuthenticatedUserDataUseCaseImplProvider);
      // Both the legacy and internal auth data sources are passed here, the same two that feed the
      // post-login repository.
      this.setAccessTokenRefreshFlagUseCaseImplProvider = new SetAccessTokenRefreshFlagUseCaseImpl_Factory(legacyAuthDataSourceImplProvider, bindsInternalAuthDataSourceProvider);
      this.bindSetAccessTokenRefreshFlagUseCaseV5Provider = DoubleCheck.provider(setAccessTokenRefreshFlagUseCaseImplProvider);
      // The biometric adapter is shared by the login preference use case and the alternate login
      // prompt use case, and asks the biometric component for its object on each get.
      this.getBiometricAuthenticationProvider = new GetBiometricAuthenticationProvider(libBiometricComponentParam);
      this.isRefreshTokenAvailableUseCaseImplProvider = new IsRefreshTokenAvailableUseCaseImpl_Factory(provideOidcRepositoryProvider);
      this.bindIsRefreshTokenAvailableUseCaseProvider = DoubleCheck.provider(isRefreshTokenAvailableUseCaseImplProvider);
      // Login preference combines biometrics, the context, the cached auth data source and the
      // refresh-token-available check, which itself reads the OIDC repository.
      this.getLoginPreferenceUseCaseImplProvider = new GetLoginPreferenceUseCaseImpl_Factory(getBiometricAuthenticationProvider, getContextProvider, bindsAuthDataSourceProvider, bindIsRefreshTokenAvailableUseCaseProvider);
      this.bindGetLoginPreferenceUseCaseProvider = DoubleCheck.provider(getLoginPreferenceUseCaseImplProvider);
      // The four RUM adapters each forward to the RUM component on every get and feed only the
      // tracker factory below.
      this.getRumActionManagerProvider = new GetRumActionManagerProvider(rumComponentParam);
      this.getRumUserManagerProvider = new GetRumUserManagerProvider(rumComponentParam);
      this.getRumTraceManagerProvider = new GetRumTraceManagerProvider(rumComponentParam);
      this.getRumAttributesManagerProvider = new GetRumAttributesManagerProvider(rumComponentParam);
      this.authenticationRumTrackerProvider = new AuthenticationRumTracker_Factory(PlatformModule_ProvideLoggerManagerFactory.create(), getRumActionManagerProvider, getRumUserManagerProvider, getRumTraceManagerProvider, getRumAttributesManagerProvider, bindDPoPOutcomeHolderProvider);
      this.initializeUserIdentityUseCaseImplProvider = new InitializeUserIdentityUseCaseImpl_Factory(bindsInternalAuthDataSourceProvider, bindsUpdateUserIdentityUseCaseProvider);
      this.bindsInitializeUserIdentityUseCaseProvider = DoubleCheck.provider(initializeUserIdentityUseCaseImplProvider);
      // Preemptive operations take ten inputs, including login preference, authenticated user
      // data, the RUM tracker factory, identity initialization and the auth state manager, so it
      // comes last in this step, after all of them.
      this.preemptiveAuthOperationsUseCaseImplProvider = new PreemptiveAuthOperationsUseCaseImpl_Factory(provideOidcRepositoryProvider, authenticationConfigVarsImplProvider, bindGetLoginPreferenceUseCaseProvider, bindsGetAuthenticatedUserDataUseCaseProvider, NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), provideCoroutineScopeProvider, authenticationRumTrackerProvider, bindsInitializeUserIdentityUseCaseProvider, bindsAuthStateManagerProvider);
      this.bindPreemptiveAuthOperationsUseCaseProvider = DoubleCheck.provider(preemptiveAuthOperationsUseCaseImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final CoreComponent coreComponentParam,
        final LibBiometricComponent libBiometricComponentParam, final RumComponent rumComponentParam) {
      // The final step wires use cases that only read providers from earlier steps, starting with
      // the alternate login prompt check over the auth data source, user model prefs and
      // biometrics.
      this.isAlternateLoginPromptRequiredUseCaseImplProvider = new IsAlternateLoginPromptRequiredUseCaseImpl_Factory(bindsAuthDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create(), getBiometricAuthenticationProvider);
      this.bindIsAlternateLoginPromptRequiredUseCaseProvider = DoubleCheck.provider(isAlternateLoginPromptRequiredUseCaseImplProvider);
      // PIN login reads both auth data sources, user model prefs and config vars.
      this.pinLoginUseCaseImplProvider = new PinLoginUseCaseImpl_Factory(bindsAuthDataSourceProvider, bindsInternalAuthDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create(), authenticationConfigVarsImplProvider);
      this.bindPinLoginUseCaseProvider = DoubleCheck.provider(pinLoginUseCaseImplProvider);
      // The status message processor is built from the context and stays uncached.
      this.provideStatusMessageResponseProcessorProvider = ProvidingModule_ProvideStatusMessageResponseProcessorFactory.create(getContextProvider);
      this.fetchUserStatusUseCaseImplProvider = new FetchUserStatusUseCaseImpl_Factory(providesNativeApiProvider, PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), provideStatusMessageResponseProcessorProvider);
      this.bindFetchUserStatusUseCaseProvider = DoubleCheck.provider(fetchUserStatusUseCaseImplProvider);
      this.getUserIdentityUseCaseImplProvider = new GetUserIdentityUseCaseImpl_Factory(bindsUserIdentityRepositoryProvider, PlatformModule_ProvideLoggerManagerFactory.create());
      this.bindsGetUserIdentityUseCaseProvider = DoubleCheck.provider(getUserIdentityUseCaseImplProvider);
      // Step-up eligibility is built on the cached access token use case, config vars, logger and
      // clock; the should-use-step-up use case on the next lines consumes its cached binding.
      this.stepUpEligibilityUseCaseImplProvider = new StepUpEligibilityUseCaseImpl_Factory(bindsGetAccessTokenUseCaseProvider, authenticationConfigVarsImplProvider, PlatformModule_ProvideLoggerManagerFactory.create(), provideClockProvider);
      this.bindsStepUpEligibilityUseCaseProvider = DoubleCheck.provider(stepUpEligibilityUseCaseImplProvider);
      this.shouldUseStepUpEndpointUseCaseImplProvider = new ShouldUseStepUpEndpointUseCaseImpl_Factory(authenticationConfigVarsImplProvider, bindsStepUpEligibilityUseCaseProvider);
      this.bindsShouldUseStepUpEndpointUseCaseProvider = DoubleCheck.provider(shouldUseStepUpEndpointUseCaseImplProvider);
      // The non-debit variant depends only on config vars, not on the eligibility use case.
      this.shouldUseStepUpEndpointForNonDebitUseCaseImplProvider = new ShouldUseStepUpEndpointForNonDebitUseCaseImpl_Factory(authenticationConfigVarsImplProvider);
      this.bindsShouldUseStepUpEndpointForNonDebitUseCaseProvider = DoubleCheck.provider(shouldUseStepUpEndpointForNonDebitUseCaseImplProvider);
    }

    /**
     * Each getter casts the Object from a raw provider to the interface type. Getters backed by a
     * DoubleCheck provider return the same instance on every call within this component.
     */
    @Override
    public AuthDataSource getAuthDataSource() {
      return (AuthDataSource)bindsAuthDataSourceProvider.get();
    }

    @Override
    public AaaRepository getAaaRepo() {
      // The first call builds the repository from the AAA API, serializer and constants; later
      // calls return that cached repository.
      return (AaaRepository)bindsAaaRepositoryProvider.get();
    }

    @Override
    public AuthenticationConstants getAuthenticationConstants() {
      return (AuthenticationConstants)bindAuthenticationConstantsProvider.get();
    }

    @Override
    public AuthenticationConfigVars getAuthenticationConfigVars() {
      return (AuthenticationConfigVars)authenticationConfigVarsImplProvider.get();
    }

    @Override
    public DPoPKeyManager getDPoPKeyManager() {
      return (DPoPKeyManager)bindsDPoPKeyManagerProvider.get();
    }

    @Override
    public DPoPProofGenerator getDPoPProofGenerator() {
      return (DPoPProofGenerator)bindsDPoPProofGeneratorProvider.get();
    }

    @Override
    public GetDPoPHeadersUseCase getGetDPoPHeadersUseCase() {
      return (GetDPoPHeadersUseCase)bindsGetDPoPHeadersUseCaseProvider.get();
    }

    /**
     * A new DPoPNetworkManager is built on each call, but every one shares the cached proof
     * generator and therefore the cached key manager behind it.
     */
    @Override
    public DPoPNetworkManager getDPoPNetworkManager() {
      return new DPoPNetworkManager((DPoPProofGenerator) bindsDPoPProofGeneratorProvider.get(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
    }

    /**
     * Built fresh on every call with no dependencies.
     */
    @Override
    public PostLoginUserStatusKeyDiscrepancy getPostLoginUserStatusKeyDiscrepancy() {
      return new PostLoginUserStatusKeyDiscrepancy();
    }

    @Override
    public AaaSharedPrefs getAaaSharedPrefs() {
      return (AaaSharedPrefs)provideAaaSharedPrefsProvider.get();
    }

    @Override
    public OidcRepository getOidcRepository() {
      return (OidcRepository)provideOidcRepositoryProvider.get();
    }

    @Override
    public PostLoginRepository getPostLoginRepository() {
      return (PostLoginRepository)providePostLoginRepositoryProvider.get();
    }

    @Override
    public GetAuthenticatedUserDataUseCase getGetAuthenticatedUserData() {
      return (GetAuthenticatedUserDataUseCase)bindsGetAuthenticatedUserDataUseCaseProvider.get();
    }

    @Override
    public PinLoginUseCase getPinLoginUseCase() {
      return (PinLoginUseCase)bindPinLoginUseCaseProvider.get();
    }

    @Override
    public InitializeUserIdentityUseCase getInitializeUserIdentityUseCase() {
      return (InitializeUserIdentityUseCase)bindsInitializeUserIdentityUseCaseProvider.get();
    }

    @Override
    public UpdateUserIdentityUseCase getUpdateUserIdentityUseCase() {
      return (UpdateUserIdentityUseCase)bindsUpdateUserIdentityUseCaseProvider.get();
    }

    @Override
    public ResetUserIdentityUseCase getResetUserIdentityUseCase() {
      return (ResetUserIdentityUseCase)bindsResetUserIdentityUseCaseProvider.get();
    }

    @Override
    public GetUserIdentityUseCase getGetUserIdentityUseCase() {
      return (GetUserIdentityUseCase)bindsGetUserIdentityUseCaseProvider.get();
    }

    /**
     * A new use case object is built on each call around the cached AAA repository and the cached
     * config vars.
     */
    @Override
    public GetSignUpHasGrantedAccessUseCase getGetSignUpHasGrantedAccessUseCase() {
      return new GetSignUpHasGrantedAccessUseCase((AaaRepository) bindsAaaRepositoryProvider.get(), (AuthenticationConfigVars) authenticationConfigVarsImplProvider.get());
    }

    /**
     * Delegates to the public builder method below, so each call gets a new headers use case.
     */
    @Override
    public GetAuthorizationHeadersUseCase getGetAuthorizationHeaders() {
      return getAuthorizationHeadersUseCaseImpl();
    }

    @Override
    public FetchUserStatusUseCase getFetchUserStatusUseCase() {
      return (FetchUserStatusUseCase)bindFetchUserStatusUseCaseProvider.get();
    }

    @Override
    public ShouldUseStepUpEndpointForNonDebitUseCase getShouldUseStepUpEndpointForNonDebitUseCase(
        ) {
      return (ShouldUseStepUpEndpointForNonDebitUseCase)bindsShouldUseStepUpEndpointForNonDebitUseCaseProvider.get();
    }

    @Override
    public ShouldUseStepUpEndpointUseCase getShouldUseStepUpEndpointUseCase() {
      return (ShouldUseStepUpEndpointUseCase)bindsShouldUseStepUpEndpointUseCaseProvider.get();
    }

    @Override
    public GetLoginPreferenceUseCase getGetLoginPreference() {
      return (GetLoginPreferenceUseCase)bindGetLoginPreferenceUseCaseProvider.get();
    }

    /**
     * Builds a new tracker on each call rather than using authenticationRumTrackerProvider. Each
     * RUM manager is fetched from the stored RUM component and checked, so a null from that
     * component throws NullPointerException here; the outcome holder is the shared cached one.
     */
    @Override
    public AuthenticationRumTracker getAuthenticationRumTracker() {
      LoggerManager manager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      RumActionManager rumActionManager = rumComponent.getRumActionManager();
      Preconditions.checkNotNullFromComponent(rumActionManager);
      RumUserManager rumUserManager = rumComponent.getRumUserManager();
      Preconditions.checkNotNullFromComponent(rumUserManager);
      RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
      Preconditions.checkNotNullFromComponent(rumTraceManager);
      RumAttributesManager rumAttributesManager = rumComponent.getRumAttributesManager();
      Preconditions.checkNotNullFromComponent(rumAttributesManager);
      DPoPOutcomeHolder holder = (DPoPOutcomeHolder) bindDPoPOutcomeHolderProvider.get();
      return new AuthenticationRumTracker(manager, rumActionManager, rumUserManager, rumTraceManager, rumAttributesManager, holder);
    }

    @Override
    public PreemptiveAuthOperationsUseCase getPreemptiveAuthOperationsUseCase() {
      return (PreemptiveAuthOperationsUseCase)bindPreemptiveAuthOperationsUseCaseProvider.get();
    }

    @Override
    public IsAlternateLoginPromptRequiredUseCase isAlternateLoginPromptRequiredUseCase() {
      return (IsAlternateLoginPromptRequiredUseCase)bindIsAlternateLoginPromptRequiredUseCaseProvider.get();
    }

    /**
     * Example trace: the first call makes DoubleCheck invoke the use case factory, which needs the
     * OIDC repository, whose first creation in turn builds the authorization service wrapper,
     * internal auth data source, identity use cases and DPoP key objects. A second call skips all
     * of this and returns the same object.
     */
    @Override
    public GetAccessTokenUseCase getGetAccessTokenUseCase() {
      return (GetAccessTokenUseCase)bindsGetAccessTokenUseCaseProvider.get();
    }

    @Override
    public GetAccessTokenExpiryUseCase getGetAccessTokenExpiryUseCase() {
      return (GetAccessTokenExpiryUseCase)bindsGetAccessTokenExpiryUseCaseProvider.get();
    }

    @Override
    public GetAccessTokenStateUseCase getGetAccessTokenStateUseCase() {
      return (GetAccessTokenStateUseCase)bindsGetAccessTokenStateUseCaseProvider.get();
    }

    /**
     * The backing field's name ends in V5, but it holds the same set-refresh-flag binding wired in
     * initialize3.
     */
    @Override
    public SetAccessTokenRefreshFlagUseCase getSetAccessTokenRefreshFlagUseCase() {
      return (SetAccessTokenRefreshFlagUseCase)bindSetAccessTokenRefreshFlagUseCaseV5Provider.get();
    }

    @Override
    public RequestOidcEndSessionUseCase getRequestOidcEndSessionUseCase() {
      return (RequestOidcEndSessionUseCase)bindsRequestOidcEndSessionUseCaseProvider.get();
    }

    @Override
    public ProcessSuccessfulLoginUseCase getProcessSuccessfulLogin() {
      return (ProcessSuccessfulLoginUseCase)bindsProcessSuccessfulLoginUseCaseProvider.get();
    }

    @Override
    public GetLoginAttemptUseCase getGetLoginAttemptUseCase() {
      return (GetLoginAttemptUseCase)bindsGetLoginAttemptUseCaseProvider.get();
    }

    @Override
    public GetTokenEndpointUseCase getGetTokenEndpointUseCase() {
      return (GetTokenEndpointUseCase)bindsGetTokenEndpointUseCaseProvider.get();
    }

    @Override
    public AuthStateManager getAuthStateManager() {
      return (AuthStateManager)bindsAuthStateManagerProvider.get();
    }

    /**
     * Public, so code holding the concrete component can get the implementation type; each call
     * pairs a default headers use case with the cached internal auth data source.
     */
    public GetAuthorizationHeadersUseCaseImpl getAuthorizationHeadersUseCaseImpl() {
      return new GetAuthorizationHeadersUseCaseImpl(NetworkModule.buildDefaultHeadersUseCase(), (InternalAuthDataSource) bindsInternalAuthDataSourceProvider.get());
    }

    /**
     * Adapts the core component's encrypted storage to a Provider. Nothing is cached here, so each
     * get asks the core component again, and Preconditions.checkNotNullFromComponent throws
     * NullPointerException if it returns null.
     */
    public static final class GetEncryptedStorageProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetEncryptedStorageProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public EncryptedStorage get() {
        EncryptedStorage encryptedStorage = coreComponent.getEncryptedStorage();
        Preconditions.checkNotNullFromComponent(encryptedStorage);
        return encryptedStorage;
      }
    }

    /**
     * Forwards to the core component's context on every get, with the same null check; the
     * authorization service, login preference and status message processor depend on it.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Forwards the core component's A/B experiment user attributes prefs on every get, with the
     * same null check; only the connection builder factory uses it.
     */
    public static final class GetAbExperimentUserAttributesSharedPrefsProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetAbExperimentUserAttributesSharedPrefsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ABExperimentUserAttributesSharedPrefs get() {
        ABExperimentUserAttributesSharedPrefs abExperimentUserAttributesSharedPrefs = coreComponent.getAbExperimentUserAttributesSharedPrefs();
        Preconditions.checkNotNullFromComponent(abExperimentUserAttributesSharedPrefs);
        return abExperimentUserAttributesSharedPrefs;
      }
    }

    /**
     * Forwards to the biometric component on every get and throws NullPointerException if it
     * returns null.
     */
    public static final class GetBiometricAuthenticationProvider implements Provider {
      private final LibBiometricComponent libBiometricComponent;

      public GetBiometricAuthenticationProvider(LibBiometricComponent libBiometricComponent) {
        this.libBiometricComponent = libBiometricComponent;
      }

      @Override
      public BiometricAuthentication get() {
        BiometricAuthentication biometricAuthentication = libBiometricComponent.getBiometricAuthentication();
        Preconditions.checkNotNullFromComponent(biometricAuthentication);
        return biometricAuthentication;
      }
    }

    /**
     * Forwards the RUM action manager on every get; it has the same shape as the three RUM
     * adapters that follow, each rejecting a null from the RUM component.
     */
    public static final class GetRumActionManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumActionManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumActionManager get() {
        RumActionManager rumActionManager = rumComponent.getRumActionManager();
        Preconditions.checkNotNullFromComponent(rumActionManager);
        return rumActionManager;
      }
    }

    /**
     * Forwards the RUM user manager on every get, with the same null check.
     */
    public static final class GetRumUserManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumUserManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumUserManager get() {
        RumUserManager rumUserManager = rumComponent.getRumUserManager();
        Preconditions.checkNotNullFromComponent(rumUserManager);
        return rumUserManager;
      }
    }

    /**
     * Forwards the RUM trace manager on every get, with the same null check.
     */
    public static final class GetRumTraceManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumTraceManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumTraceManager get() {
        RumTraceManager rumTraceManager = rumComponent.getRumTraceManager();
        Preconditions.checkNotNullFromComponent(rumTraceManager);
        return rumTraceManager;
      }
    }

    /**
     * Forwards the RUM attributes manager on every get, with the same null check.
     */
    public static final class GetRumAttributesManagerProvider implements Provider {
      private final RumComponent rumComponent;

      public GetRumAttributesManagerProvider(RumComponent rumComponent) {
        this.rumComponent = rumComponent;
      }

      @Override
      public RumAttributesManager get() {
        RumAttributesManager rumAttributesManager = rumComponent.getRumAttributesManager();
        Preconditions.checkNotNullFromComponent(rumAttributesManager);
        return rumAttributesManager;
      }
    }
  }
}
