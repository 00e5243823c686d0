/*
 * Builds the authentication feature's object graph from four parent components (core,
 * authentication data, onboarding data and RUM) and hands its pieces to activities and callers.
 * The Builder collects the parents and build() rejects any that are unset, then
 * InternalAuthenticationComponentImpl wires its providers in two steps, initialize and then
 * initialize2. The inject methods assign fields on an activity passed in, and three getters return
 * the view model and launcher factories. Most providers are thin adapters that ask a parent
 * component again on every get(), while those wrapped in DoubleCheck hold one instance per built
 * component.
 */
package com.ralvorio.authentication.di;

import android.content.Context;

import com.ralvorio.authentication.accountrecovery.AccountRecoveryActivity;
import com.ralvorio.authentication.accountrecovery.AccountRecoveryViewModel;
import com.ralvorio.authentication.accountrecovery.AccountRecoveryViewModel_Factory;
import com.ralvorio.authentication.accountrecovery.AccountRecoveryViewModel_Factory_Impl;
import com.ralvorio.authentication.accountrecovery.AccountRecoveryWebActivity;
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlUtils_Factory;
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlValidator;
import com.ralvorio.authentication.login.password.ResetPasswordActivity;
import com.ralvorio.authentication.login.pin.LoginPinActivity;
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase_Factory;
import com.ralvorio.authentication.usl.UslActivity;
import com.ralvorio.authentication.usl.UslLauncher;
import com.ralvorio.authentication.usl.UslLauncherImpl_Factory;
import com.ralvorio.authentication.usl.UslLauncherImpl_Factory_Impl;
import com.ralvorio.authentication.usl.UslViewModel;
import com.ralvorio.authentication.usl.UslViewModel_Factory;
import com.ralvorio.authentication.usl.UslViewModel_Factory_Impl;
import com.ralvorio.authentication.usl.error.UslErrorActivity;
import com.ralvorio.authentication.usl.webview.UslWebViewFallbackActivity;
import com.ralvorio.authentication.util.AuthUtil_Factory;
import com.ralvorio.authentication.util.CustomTabsServiceCoordinator_Factory;
import com.ralvorio.authentication.util.configvars.AuthConfigVars;
import com.ralvorio.authentication.util.configvars.AuthConfigVarsImpl_Factory;
import com.ralvorio.authentication.util.navigation.LoginNavigator;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.AuthenticationConstants;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.dpop.DPoPKeyManager;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase;
import com.ralvorio.network.NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.routing.RoutingComponent;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds only the static builder() entry point and the nested Builder and component implementation;
 * it is never instantiated itself.
 */
public final class DaggerInternalAuthenticationComponent {
    private DaggerInternalAuthenticationComponent() {}

    /**
     * Each call returns an independent Builder, so separate builds share no parents or cached
     * instances.
     */
    public static DaggerInternalAuthenticationComponent.Builder builder() {
        return new DaggerInternalAuthenticationComponent.Builder();
    }

    /**
     * Setters may be called in any order and a repeated call replaces the earlier value; only
     * build() checks that all four parents are present.
     */
    public static final class Builder {
        private AuthenticationDataComponent authenticationDataComponent;

        private CoreComponent coreComponent;

        private OnboardingDataComponent onboardingDataComponent;

        private RumComponent rumComponent;

        /**
         * The int argument is ignored; this just delegates to the private no-argument constructor,
         * leaving every parent field null.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        public DaggerInternalAuthenticationComponent.Builder authenticationDataComponent(
                AuthenticationDataComponent authenticationDataComponent) {
            // Calling getClass() on a null argument throws NullPointerException, so a null parent
            // is rejected here when it is set, not later in build().
            authenticationDataComponent.getClass();
            this.authenticationDataComponent = authenticationDataComponent;
            return this;
        }

        /**
         * Each missing parent makes checkBuilderRequirement throw IllegalStateException naming
         * that class. The checks run in this order, so with only core and authentication data set,
         * the onboarding check fails first. Every call creates a fresh component whose DoubleCheck
         * caches are separate, so two builds yield two separate AuthUtil and pending-auth store
         * instances.
         */
        public InternalAuthenticationComponent build() {
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
            Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
            Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
            return new InternalAuthenticationComponentImpl(coreComponent, authenticationDataComponent, onboardingDataComponent, rumComponent);
        }

        public DaggerInternalAuthenticationComponent.Builder coreComponent(CoreComponent coreComponent) {
            // Same null rejection through getClass() as the other setters.
            coreComponent.getClass();
            this.coreComponent = coreComponent;
            return this;
        }

        public DaggerInternalAuthenticationComponent.Builder onboardingDataComponent(
                OnboardingDataComponent onboardingDataComponent) {
            // Same null rejection through getClass() as the other setters.
            onboardingDataComponent.getClass();
            this.onboardingDataComponent = onboardingDataComponent;
            return this;
        }

        public DaggerInternalAuthenticationComponent.Builder rumComponent(RumComponent rumComponent) {
            // Same null rejection through getClass() as the other setters.
            rumComponent.getClass();
            this.rumComponent = rumComponent;
            return this;
        }
    }

    /**
     * Owns every provider of this graph. The fields are package-private, non-final and raw
     * Provider, are assigned once during construction, and are then only read by the getters and
     * inject methods.
     */
    public static final class InternalAuthenticationComponentImpl implements InternalAuthenticationComponent {
        /**
         * Kept for the inject methods and factory helpers below, which call the parent's getters
         * directly instead of going through a provider field.
         */
        private final AuthenticationDataComponent authenticationDataComponent;

        private final InternalAuthenticationComponentImpl internalAuthenticationComponentImpl = this;

        Provider accountRecoveryUrlUtilsProvider;

        Provider accountRecoveryViewModelFactoryProvider;

        /**
         * Typed as the concrete factory because it is passed to
         * AccountRecoveryViewModel_Factory_Impl rather than exposed as a Provider.
         */
        AccountRecoveryViewModel_Factory accountRecoveryViewModelProvider;

        Provider authUtilProvider;

        Provider bindsAuthConfigVarsProvider;

        /**
         * Backs getUslLauncherFactory; cached, so every caller gets the same launcher factory from
         * one component.
         */
        Provider bindsUslLauncherFactoryProvider;

        Provider checkRegistrationCompleteUseCaseProvider;

        Provider customTabsServiceCoordinatorProvider;

        Provider getAuthenticationConfigVarsProvider;

        Provider getAuthenticationConstantsProvider;

        Provider getAuthenticationRumTrackerProvider;

        Provider getContextProvider;

        Provider getDPoPKeyManagerProvider;

        Provider getFetchUserStatusUseCaseProvider;

        Provider getGetAccessTokenUseCaseProvider;

        Provider getGetAuthenticatedUserDataProvider;

        Provider getGetLoginPreferenceProvider;

        Provider getGetUserIdentityUseCaseProvider;

        Provider getOidcRepositoryProvider;

        Provider getPostLoginUserStatusKeyDiscrepancyProvider;

        Provider getProcessSuccessfulLoginProvider;

        Provider getRequestOidcEndSessionUseCaseProvider;

        Provider isRegistrationCompleteUseCaseProvider;

        /**
         * Cached per component; the same provider goes to both UslViewModel_Factory and
         * UslLauncherImpl_Factory, so the view model and the launcher see one pending-auth store.
         */
        Provider providePendingAuthDataStoreProvider;

        /**
         * Not wrapped in DoubleCheck in this component, so it is asked again each time a launcher
         * is built.
         */
        Provider providesAuthorizationServiceProvider;

        UslLauncherImpl_Factory uslLauncherImplProvider;

        Provider uslLauncherImplFactoryProvider;

        Provider uslViewModelFactoryProvider;

        /**
         * Typed as the concrete factory so it can be passed to UslViewModel_Factory_Impl.
         */
        UslViewModel_Factory uslViewModelProvider;

        public InternalAuthenticationComponentImpl(CoreComponent coreComponent,
                AuthenticationDataComponent authenticationDataComponentParam,
                OnboardingDataComponent onboardingDataComponent, RumComponent rumComponentParam) {
            // Stored before initialize runs so the inject methods and helpers can reach the parent
            // later.
            this.authenticationDataComponent = authenticationDataComponentParam;

            // initialize must run before initialize2, because initialize2 reads
            // getContextProvider, the config vars, RUM tracker and constants providers, and
            // providePendingAuthDataStoreProvider. All of these are set here, so reversing the
            // calls would pass null providers into UslLauncherImpl_Factory.
            initialize(coreComponent, authenticationDataComponentParam, onboardingDataComponent, rumComponentParam);
            initialize2(coreComponent, authenticationDataComponentParam, onboardingDataComponent, rumComponentParam);
        }

        /**
         * Providers are created before the providers that take them, for example the onboarding
         * use case before the registration check, and context before the pending-auth store.
         * Creating a provider does not call any parent getter; parents are queried only on get(),
         * so a parent returning null fails at first use, not at build().
         */
        private void initialize(CoreComponent coreComponent,
                AuthenticationDataComponent authenticationDataComponentParam,
                OnboardingDataComponent onboardingDataComponent, RumComponent rumComponentParam) {
            getOidcRepositoryProvider = new GetOidcRepositoryProvider(authenticationDataComponentParam);
            getGetAuthenticatedUserDataProvider = new GetGetAuthenticatedUserDataProvider(authenticationDataComponentParam);
            getRequestOidcEndSessionUseCaseProvider = new GetRequestOidcEndSessionUseCaseProvider(authenticationDataComponentParam);
            // DoubleCheck makes the first get() create AuthUtil and every later get() return that
            // same object.
            authUtilProvider = DoubleCheck.provider(new AuthUtil_Factory(CoreModule_ProvideUserModelPrefsFactory.create()));
            getProcessSuccessfulLoginProvider = new GetProcessSuccessfulLoginProvider(authenticationDataComponentParam);
            // Cached, so UslViewModel and the UslActivity, fallback and account recovery
            // injections all share one AuthConfigVars.
            bindsAuthConfigVarsProvider = DoubleCheck.provider(AuthConfigVarsImpl_Factory.create());
            getGetLoginPreferenceProvider = new GetGetLoginPreferenceProvider(authenticationDataComponentParam);
            isRegistrationCompleteUseCaseProvider = new IsRegistrationCompleteUseCaseProvider(onboardingDataComponent);
            // Wraps the onboarding parent's use case, so registration status reaches UslViewModel
            // only through this provider.
            checkRegistrationCompleteUseCaseProvider = new CheckRegistrationCompleteUseCase_Factory(isRegistrationCompleteUseCaseProvider);
            getAuthenticationConfigVarsProvider = new GetAuthenticationConfigVarsProvider(authenticationDataComponentParam);
            getContextProvider = new GetContextProvider(coreComponent);
            // Needs the core Context, hence getContextProvider is created first.
            providePendingAuthDataStoreProvider = DoubleCheck.provider(AuthenticationModule_ProvidePendingAuthDataStoreFactory.create(getContextProvider));
            getAuthenticationRumTrackerProvider = new GetAuthenticationRumTrackerProvider(authenticationDataComponentParam);
            getAuthenticationConstantsProvider = new GetAuthenticationConstantsProvider(authenticationDataComponentParam);
            // Not cached: each UslViewModel built receives its own coordinator, made from logger,
            // tracking, config vars and constants providers.
            customTabsServiceCoordinatorProvider = new CustomTabsServiceCoordinator_Factory(PlatformModule_ProvideLoggerManagerFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), getAuthenticationConfigVarsProvider, getAuthenticationConstantsProvider);
            getGetAccessTokenUseCaseProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponentParam);
            getFetchUserStatusUseCaseProvider = new GetFetchUserStatusUseCaseProvider(authenticationDataComponentParam);
            getDPoPKeyManagerProvider = new GetDPoPKeyManagerProvider(authenticationDataComponentParam);
            getGetUserIdentityUseCaseProvider = new GetGetUserIdentityUseCaseProvider(authenticationDataComponentParam);
            getPostLoginUserStatusKeyDiscrepancyProvider = new GetPostLoginUserStatusKeyDiscrepancyProvider(authenticationDataComponentParam);
            // Twenty-one providers, matched to the factory's constructor by position. Because
            // every field is a raw Provider, two swapped arguments may still compile, so any edit
            // must keep this order exactly.
            uslViewModelProvider = new UslViewModel_Factory(getOidcRepositoryProvider, getGetAuthenticatedUserDataProvider, getRequestOidcEndSessionUseCaseProvider, authUtilProvider, getProcessSuccessfulLoginProvider, PlatformModule_ProvideLoggerManagerFactory.create(), NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), bindsAuthConfigVarsProvider, getGetLoginPreferenceProvider, CoreModule_ProvideUserModelPrefsFactory.create(), checkRegistrationCompleteUseCaseProvider, getAuthenticationConfigVarsProvider, providePendingAuthDataStoreProvider, getAuthenticationRumTrackerProvider, customTabsServiceCoordinatorProvider, getGetAccessTokenUseCaseProvider, getFetchUserStatusUseCaseProvider, getDPoPKeyManagerProvider, getGetUserIdentityUseCaseProvider, getPostLoginUserStatusKeyDiscrepancyProvider);
            // InstanceFactory returns the same UslViewModel_Factory_Impl on every get(), so
            // getUslViewModelFactory always hands out one factory object.
            uslViewModelFactoryProvider = InstanceFactory.create(new UslViewModel_Factory_Impl(uslViewModelProvider));
            accountRecoveryUrlUtilsProvider = new AccountRecoveryUrlUtils_Factory(getAuthenticationConstantsProvider);
            // Of the six inputs, four are this component's providers or stateless module factories
            // and the account recovery UI config vars come straight from a module factory with no
            // dependencies.
            accountRecoveryViewModelProvider = new AccountRecoveryViewModel_Factory(getAuthenticationRumTrackerProvider, accountRecoveryUrlUtilsProvider, NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.create(), getGetAccessTokenUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create(), AuthenticationModule_ProvideAccountRecoveryUIConfigVarsFactory.create());
            // As with the USL factory, the wrapped _Impl is one fixed instance returned by every
            // get().
            accountRecoveryViewModelFactoryProvider = InstanceFactory.create(new AccountRecoveryViewModel_Factory_Impl(accountRecoveryViewModelProvider));
        }

        /**
         * Wires the USL launcher chain; it relies on providers that initialize has already
         * assigned.
         */
        private void initialize2(CoreComponent coreComponent,
                AuthenticationDataComponent authenticationDataComponentParam,
                OnboardingDataComponent onboardingDataComponent, RumComponent rumComponentParam) {
            providesAuthorizationServiceProvider = AuthenticationModule_ProvidesAuthorizationServiceFactory.create(getContextProvider);
            // Shares the pending-auth store and the RUM, constants and config vars providers with
            // UslViewModel, so both sides of the login flow read the same sources.
            uslLauncherImplProvider = new UslLauncherImpl_Factory(providesAuthorizationServiceProvider, PlatformModule_ProvideLoggerManagerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), getAuthenticationConfigVarsProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getAuthenticationRumTrackerProvider, getAuthenticationConstantsProvider, providePendingAuthDataStoreProvider);
            uslLauncherImplFactoryProvider = InstanceFactory.create(new UslLauncherImpl_Factory_Impl(uslLauncherImplProvider));
            // DoubleCheck over an InstanceFactory: both return the one
            // UslLauncherImpl_Factory_Impl, so the cached provider simply keeps that instance for
            // getUslLauncherFactory.
            bindsUslLauncherFactoryProvider = DoubleCheck.provider(uslLauncherImplFactoryProvider);
        }

        @Override
        public void inject(UslActivity uslActivity) {
            injectUslActivity(uslActivity);
        }

        @Override
        public void inject(UslErrorActivity uslErrorActivity) {
            injectUslErrorActivity(uslErrorActivity);
        }

        @Override
        public void inject(UslWebViewFallbackActivity uslWebViewFallbackActivity) {
            injectUslWebViewFallbackActivity(uslWebViewFallbackActivity);
        }

        @Override
        public void inject(LoginPinActivity loginPinActivity) {
            injectLoginPinActivity(loginPinActivity);
        }

        @Override
        public void inject(AccountRecoveryActivity accountRecoveryActivity) {
            injectAccountRecoveryActivity(accountRecoveryActivity);
        }

        @Override
        public void inject(AccountRecoveryWebActivity accountRecoveryWebActivity) {
            injectAccountRecoveryWebActivity(accountRecoveryWebActivity);
        }

        @Override
        public void inject(ResetPasswordActivity resetPasswordActivity) {
            injectResetPasswordActivity(resetPasswordActivity);
        }

        @Override
        public AccountRecoveryViewModel.Factory getAccountRecoveryViewModelFactory() {
            // The cast is needed because the provider field is raw; each call returns the same
            // factory instance.
            return (AccountRecoveryViewModel.Factory) accountRecoveryViewModelFactoryProvider.get();
        }

        @Override
        public UslViewModel.Factory getUslViewModelFactory() {
            // Returns the single factory held by InstanceFactory; the cast is needed because the
            // field is raw.
            return (UslViewModel.Factory) uslViewModelFactoryProvider.get();
        }

        @Override
        public UslLauncher.Factory getUslLauncherFactory() {
            // Returns the cached launcher factory; repeated calls give the same object.
            return (UslLauncher.Factory) bindsUslLauncherFactoryProvider.get();
        }

        /**
         * Config vars come from the cached provider, while authenticationConfigVars is read
         * straight from the parent. checkNotNullFromComponent throws NullPointerException if the
         * parent returns null, so injection aborts before later fields are set.
         */
        private UslActivity injectUslActivity(UslActivity instance) {
            instance.authConfigVars = (AuthConfigVars) bindsAuthConfigVarsProvider.get();
            AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
            Preconditions.checkNotNullFromComponent(authenticationConfigVars);
            instance.authenticationConfigVars = authenticationConfigVars;
            // Logger and login tracker come from static module methods called afresh on each
            // injection, not from any field of this component.
            instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            instance.loginTracker = AuthenticationModule_ProvideLoginTrackerFactory.provideLoginTracker();
            return instance;
        }

        /**
         * Needs nothing from the parent components; the navigator comes from the static
         * RoutingComponent accessor.
         */
        private UslErrorActivity injectUslErrorActivity(UslErrorActivity instance) {
            instance.navigator = RoutingComponent.getNavigator();
            instance.loginTracker = AuthenticationModule_ProvideLoginTrackerFactory.provideLoginTracker();
            return instance;
        }

        /**
         * Same config vars handling as UslActivity, plus a tracking manager and no login tracker.
         */
        private UslWebViewFallbackActivity injectUslWebViewFallbackActivity(
                UslWebViewFallbackActivity instance) {
            instance.authConfigVars = (AuthConfigVars) bindsAuthConfigVarsProvider.get();
            AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
            Preconditions.checkNotNullFromComponent(authenticationConfigVars);
            instance.authenticationConfigVars = authenticationConfigVars;
            instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            return instance;
        }

        /**
         * A new LoginNavigator is built on each injection; it fails with NullPointerException if
         * the login preference use case or the RUM tracker is null.
         */
        private LoginPinActivity injectLoginPinActivity(LoginPinActivity instance) {
            instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            instance.loginNavigator = loginNavigator();
            // The RUM tracker is only null-checked here, not stored.
            Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAuthenticationRumTracker());
            instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            instance.loginTracker = AuthenticationModule_ProvideLoginTrackerFactory.provideLoginTracker();
            return instance;
        }

        /**
         * Receives only the shared cached AuthConfigVars.
         */
        private AccountRecoveryActivity injectAccountRecoveryActivity(AccountRecoveryActivity instance) {
            instance.authConfigVars = (AuthConfigVars) bindsAuthConfigVarsProvider.get();
            return instance;
        }

        /**
         * A fresh validator is built on each injection from the parent's constants.
         */
        private AccountRecoveryWebActivity injectAccountRecoveryWebActivity(
                AccountRecoveryWebActivity instance) {
            instance.accountRecoveryUrlValidator = accountRecoveryUrlValidator();
            return instance;
        }

        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            // Same navigator construction as the PIN activity, so a null login preference or RUM
            // tracker fails injection the same way.
            instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
            instance.loginNavigator = loginNavigator();
            // The RUM tracker and login tracker are obtained but not stored.
            Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAuthenticationRumTracker());
            instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
            AuthenticationModule_ProvideLoginTrackerFactory.provideLoginTracker();
            return instance;
        }

        /**
         * Reads constants from the parent, null-checks them, and passes them to the module method;
         * nothing is cached, so each call may return a different validator.
         */
        public AccountRecoveryUrlValidator accountRecoveryUrlValidator() {
            AuthenticationConstants authenticationConstants = authenticationDataComponent.getAuthenticationConstants();
            Preconditions.checkNotNullFromComponent(authenticationConstants);
            return AuthenticationModule_ProvideAccountRecoveryUrlValidatorFactory.provideAccountRecoveryUrlValidator(authenticationConstants);
        }

        /**
         * Builds a new navigator from three inputs on every call: the parent's login preference
         * use case, the statically provided user model prefs, and the parent's RUM tracker. Either
         * parent value being null throws NullPointerException before construction. Callers here
         * are the PIN and reset password injections.
         */
        public LoginNavigator loginNavigator() {
            GetLoginPreferenceUseCase getLoginPreference = authenticationDataComponent.getGetLoginPreference();
            Preconditions.checkNotNullFromComponent(getLoginPreference);
            UserModelPrefs prefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
            AuthenticationRumTracker authenticationRumTracker = authenticationDataComponent.getAuthenticationRumTracker();
            Preconditions.checkNotNullFromComponent(authenticationRumTracker);
            return new LoginNavigator(getLoginPreference, prefs, authenticationRumTracker);
        }

        /**
         * Every adapter below keeps one parent and forwards get() to it with a null check; whether
         * repeated calls return the same object depends on the parent. This one feeds
         * UslViewModel, the custom tabs coordinator and UslLauncherImpl.
         */
        public static final class GetAuthenticationConfigVarsProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetAuthenticationConfigVarsProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public AuthenticationConfigVars get() {
                AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
                Preconditions.checkNotNullFromComponent(authenticationConfigVars);
                return authenticationConfigVars;
            }
        }

        /**
         * Feeds the custom tabs coordinator, the account recovery URL utilities and
         * UslLauncherImpl; accountRecoveryUrlValidator reads the parent directly instead.
         */
        public static final class GetAuthenticationConstantsProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetAuthenticationConstantsProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public AuthenticationConstants get() {
                AuthenticationConstants authenticationConstants = authenticationDataComponent.getAuthenticationConstants();
                Preconditions.checkNotNullFromComponent(authenticationConstants);
                return authenticationConstants;
            }
        }

        /**
         * Feeds UslViewModel, AccountRecoveryViewModel and UslLauncherImpl; loginNavigator and two
         * inject methods query the parent directly instead.
         */
        public static final class GetAuthenticationRumTrackerProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetAuthenticationRumTrackerProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public AuthenticationRumTracker get() {
                AuthenticationRumTracker authenticationRumTracker = authenticationDataComponent.getAuthenticationRumTracker();
                Preconditions.checkNotNullFromComponent(authenticationRumTracker);
                return authenticationRumTracker;
            }
        }

        /**
         * The only adapter over CoreComponent; it supplies Context to the pending-auth store and
         * the authorization service.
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
         * Used only by UslViewModel.
         */
        public static final class GetDPoPKeyManagerProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetDPoPKeyManagerProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public DPoPKeyManager get() {
                DPoPKeyManager dPoPKeyManager = authenticationDataComponent.getDPoPKeyManager();
                Preconditions.checkNotNullFromComponent(dPoPKeyManager);
                return dPoPKeyManager;
            }
        }

        /**
         * Used only by UslViewModel.
         */
        public static final class GetFetchUserStatusUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetFetchUserStatusUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public FetchUserStatusUseCase get() {
                FetchUserStatusUseCase fetchUserStatusUseCase = authenticationDataComponent.getFetchUserStatusUseCase();
                Preconditions.checkNotNullFromComponent(fetchUserStatusUseCase);
                return fetchUserStatusUseCase;
            }
        }

        /**
         * Shared by UslViewModel and AccountRecoveryViewModel, with a fresh parent call on every
         * get().
         */
        public static final class GetGetAccessTokenUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetAccessTokenUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetAccessTokenUseCase get() {
                GetAccessTokenUseCase getAccessTokenUseCase = authenticationDataComponent.getGetAccessTokenUseCase();
                Preconditions.checkNotNullFromComponent(getAccessTokenUseCase);
                return getAccessTokenUseCase;
            }
        }

        /**
         * Used only by UslViewModel.
         */
        public static final class GetGetAuthenticatedUserDataProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetAuthenticatedUserDataProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetAuthenticatedUserDataUseCase get() {
                GetAuthenticatedUserDataUseCase getAuthenticatedUserData = authenticationDataComponent.getGetAuthenticatedUserData();
                Preconditions.checkNotNullFromComponent(getAuthenticatedUserData);
                return getAuthenticatedUserData;
            }
        }

        /**
         * Feeds UslViewModel; loginNavigator asks the parent directly and does not use this
         * adapter.
         */
        public static final class GetGetLoginPreferenceProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetLoginPreferenceProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetLoginPreferenceUseCase get() {
                GetLoginPreferenceUseCase getLoginPreference = authenticationDataComponent.getGetLoginPreference();
                Preconditions.checkNotNullFromComponent(getLoginPreference);
                return getLoginPreference;
            }
        }

        /**
         * Used only by UslViewModel.
         */
        public static final class GetGetUserIdentityUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetGetUserIdentityUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public GetUserIdentityUseCase get() {
                GetUserIdentityUseCase getUserIdentityUseCase = authenticationDataComponent.getGetUserIdentityUseCase();
                Preconditions.checkNotNullFromComponent(getUserIdentityUseCase);
                return getUserIdentityUseCase;
            }
        }

        /**
         * Used only by UslViewModel, as its first constructor argument.
         */
        public static final class GetOidcRepositoryProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetOidcRepositoryProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public OidcRepository get() {
                OidcRepository oidcRepository = authenticationDataComponent.getOidcRepository();
                Preconditions.checkNotNullFromComponent(oidcRepository);
                return oidcRepository;
            }
        }

        /**
         * Used only by UslViewModel.
         */
        public static final class GetPostLoginUserStatusKeyDiscrepancyProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetPostLoginUserStatusKeyDiscrepancyProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public PostLoginUserStatusKeyDiscrepancy get() {
                PostLoginUserStatusKeyDiscrepancy postLoginUserStatusKeyDiscrepancy = authenticationDataComponent.getPostLoginUserStatusKeyDiscrepancy();
                Preconditions.checkNotNullFromComponent(postLoginUserStatusKeyDiscrepancy);
                return postLoginUserStatusKeyDiscrepancy;
            }
        }

        /**
         * Used only by UslViewModel.
         */
        public static final class GetProcessSuccessfulLoginProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetProcessSuccessfulLoginProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public ProcessSuccessfulLoginUseCase get() {
                ProcessSuccessfulLoginUseCase processSuccessfulLogin = authenticationDataComponent.getProcessSuccessfulLogin();
                Preconditions.checkNotNullFromComponent(processSuccessfulLogin);
                return processSuccessfulLogin;
            }
        }

        /**
         * Used only by UslViewModel.
         */
        public static final class GetRequestOidcEndSessionUseCaseProvider implements Provider {
            private final AuthenticationDataComponent authenticationDataComponent;

            public GetRequestOidcEndSessionUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
                this.authenticationDataComponent = authenticationDataComponent;
            }

            @Override
            public RequestOidcEndSessionUseCase get() {
                RequestOidcEndSessionUseCase requestOidcEndSessionUseCase = authenticationDataComponent.getRequestOidcEndSessionUseCase();
                Preconditions.checkNotNullFromComponent(requestOidcEndSessionUseCase);
                return requestOidcEndSessionUseCase;
            }
        }

        /**
         * The only adapter over OnboardingDataComponent; its value reaches UslViewModel only
         * through the registration check factory.
         */
        public static final class IsRegistrationCompleteUseCaseProvider implements Provider {
            private final OnboardingDataComponent onboardingDataComponent;

            public IsRegistrationCompleteUseCaseProvider(OnboardingDataComponent onboardingDataComponent) {
                this.onboardingDataComponent = onboardingDataComponent;
            }

            @Override
            public IsRegistrationCompleteUseCase get() {
                IsRegistrationCompleteUseCase registrationCompleteUseCase = onboardingDataComponent.isRegistrationCompleteUseCase();
                Preconditions.checkNotNullFromComponent(registrationCompleteUseCase);
                return registrationCompleteUseCase;
            }
        }
    }
}
