/*
 * Wires the login, PIN, biometric, device verification, one-time code and password reset screens
 * to their dependencies through Dagger. A caller sets all nine parent components on the Builder
 * and calls build, which creates an AuthenticationComponentImpl. Its constructor runs initialize
 * and then initialize2, chaining Provider objects from the parent components and module factories
 * into view model factories. The accessor methods then hand out those factories or build view
 * models and navigators on demand, and the inject methods fill fields on activities and fragments.
 * The only state is the Provider fields: a few are memoized per component, while the forwarding
 * providers ask their parent component again on every get.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.authentication.base.BaseAuthFragment;
import com.ralvorio.authentication.base.LoginActivity;
import com.ralvorio.authentication.enrollment.pin.LoginPreferenceEnrollmentActivity;
import com.ralvorio.authentication.enrollment.pin.PinViewModel;
import com.ralvorio.authentication.login.LoginViewModel;
import com.ralvorio.authentication.login.LoginViewModel_Factory;
import com.ralvorio.authentication.login.LoginViewModel_Factory_Impl;
import com.ralvorio.authentication.login.biometric.LoginBiometricActivity;
import com.ralvorio.authentication.login.deviceverification.DeviceVerificationViewModel;
import com.ralvorio.authentication.login.deviceverification.DeviceVerificationViewModel_Factory;
import com.ralvorio.authentication.login.deviceverification.DeviceVerificationViewModel_Factory_Impl;
import com.ralvorio.authentication.login.otp.OtpViewModel;
import com.ralvorio.authentication.login.otp.OtpViewModel_Factory;
import com.ralvorio.authentication.login.otp.OtpViewModel_Factory_Impl;
import com.ralvorio.data.authentication.usecases.otp.OtpUseCaseImpl_Factory;
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCaseImpl_Factory;
import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel;
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel_Factory;
import com.ralvorio.authentication.passwordreset.email.ResetPasswordViewModel_Factory_Impl;
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel;
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel_Factory;
import com.ralvorio.authentication.passwordreset.savenewpassword.PasswordResetSaveNewPasswordViewModel_Factory_Impl;
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel;
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel_Factory;
import com.ralvorio.authentication.passwordreset.validateotp.PasswordResetOTPViewModel_Factory_Impl;
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase;
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase_Factory;
import com.ralvorio.authentication.usecase.RequestPasswordResetOTPUseCase_Factory;
import com.ralvorio.authentication.usecase.ResendPasswordResetUseCase_Factory;
import com.ralvorio.authentication.usecase.SaveNewPasswordUseCase_Factory;
import com.ralvorio.authentication.usecase.VerifyCodePasswordResetUseCase_Factory;
import com.ralvorio.authentication.util.AuthUtil_Factory;
import com.ralvorio.authentication.util.configvars.AuthConfigVars;
import com.ralvorio.authentication.util.configvars.AuthConfigVarsImpl_Factory;
import com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel;
import com.ralvorio.authentication.util.navigation.LoginNavigator;
import com.ralvorio.authentication.verification.VerifyPinViewModel;
import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.prefs.AaaSharedPrefs;
import com.ralvorio.data.authentication.repos.AaaRepository;
import com.ralvorio.data.authentication.sources.AuthDataSource;
import com.ralvorio.data.authentication.usecases.fetchuserstatus.FetchUserStatusUseCase;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCase;
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase;
import com.ralvorio.data.authentication.usecases.processsuccessfullogin.ProcessSuccessfulLoginUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.intercepts.di.InterceptsComponent;
import com.ralvorio.intercepts.di.InterceptsDataComponent;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.tools.di.RumComponent;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * The raw Provider fields and the casts on their get results are why unchecked and rawtypes
 * warnings are silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthenticationComponent {
  // Never instantiated. builder() is the only entry point, and this outer class holds no state of
  // its own.
  private DaggerAuthenticationComponent() {
  }

  // Each call returns a new, empty Builder, so separate builds never share builder state. Every
  // field starts null until its setter runs.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the nine parent components the graph reads from. Setters return this for chaining,
  // and if a setter is called twice the last value is kept.
  public static final class Builder {
    private CoreComponent coreComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private InterceptsComponent interceptsComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private EarningsDataComponent earningsDataComponent;

    private DeepLinkComponent deepLinkComponent;

    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    private InterceptsDataComponent interceptsDataComponent;

    private RumComponent rumComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null component is caught here rather
     * than later in build. The other eight setters follow the same rule.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Preconditions.checkNotNull(authenticationDataComponent);
      return this;
    }

    public Builder interceptsComponent(InterceptsComponent interceptsComponent) {
      this.interceptsComponent = Preconditions.checkNotNull(interceptsComponent);
      return this;
    }

    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Preconditions.checkNotNull(onboardingDataComponent);
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Preconditions.checkNotNull(earningsDataComponent);
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      this.deepLinkComponent = Preconditions.checkNotNull(deepLinkComponent);
      return this;
    }

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      this.libExperimentationServiceComponent = Preconditions.checkNotNull(libExperimentationServiceComponent);
      return this;
    }

    public Builder interceptsDataComponent(InterceptsDataComponent interceptsDataComponent) {
      this.interceptsDataComponent = Preconditions.checkNotNull(interceptsDataComponent);
      return this;
    }

    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Preconditions.checkNotNull(rumComponent);
      return this;
    }

    /**
     * Checks the nine fields in declaration order and throws IllegalStateException for the first
     * one still null. For example, with only coreComponent and authenticationDataComponent set,
     * the InterceptsComponent check fails and no component is created.
     */
    public AuthenticationComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(interceptsComponent, InterceptsComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      Preconditions.checkBuilderRequirement(interceptsDataComponent, InterceptsDataComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      // Each build makes a separate AuthenticationComponentImpl, so memoized providers such as the
      // biometric one give one instance per built component, not one per process.
      return new AuthenticationComponentImpl(coreComponent, authenticationDataComponent, interceptsComponent, onboardingDataComponent, earningsDataComponent, deepLinkComponent, libExperimentationServiceComponent, interceptsDataComponent, rumComponent);
    }
  }

  // Holds the Provider graph built in the constructor and implements AuthenticationComponent on
  // top of it. The Provider fields are package-visible and assigned once, in initialize or
  // initialize2. The accessor and inject methods read them afterwards.
  public static final class AuthenticationComponentImpl implements AuthenticationComponent {
    /**
     * Kept because many accessor and inject methods call this data component each time they run
     * instead of caching what it returns.
     */
    private final AuthenticationDataComponent authenticationDataComponent;

    private final AuthenticationComponentImpl authenticationComponentImpl = this;

    /**
     * Wraps the single LoginViewModel_Factory_Impl built in initialize. getLoginViewModelFactory
     * returns that one object on every call.
     */
    Provider factoryProvider;

    /**
     * Same pattern for the reset-password factory, which getResetPasswordViewModelFactory reads.
     */
    Provider factoryProvider2;

    /**
     * Holds the password-reset one-time code factory read by getPasswordResetOTPViewModelFactory.
     */
    Provider factoryProvider3;

    Provider getProcessSuccessfulLoginProvider;

    Provider getGetAccessTokenUseCaseProvider;

    Provider authUtilProvider;

    Provider isRegistrationCompleteUseCaseProvider;

    Provider checkRegistrationCompleteUseCaseProvider;

    /**
     * Memoized through DoubleCheck. PinViewModel and the biometric and enrollment activities
     * injected by one component therefore share one BiometricAuthentication.
     */
    Provider provideBiometricAuthenticationProvider;

    Provider provideFingerprintGeneralUtilProvider;

    Provider getPinLoginUseCaseProvider;

    Provider getAuthenticationConfigVarsProvider;

    Provider getAuthenticationRumTrackerProvider;

    Provider getGetLoginPreferenceProvider;

    Provider getAaaRepoProvider;

    Provider requestPasswordResetOTPUseCaseProvider;

    Provider verifyCodePasswordResetUseCaseProvider;

    Provider resendPasswordResetUseCaseProvider;

    Provider getGetAuthorizationHeadersProvider;

    /**
     * Typed as the concrete factory because it is passed straight into LoginViewModel_Factory_Impl
     * rather than read through get.
     */
    LoginViewModel_Factory loginViewModelProvider;

    Provider getAuthDataSourceProvider;

    Provider saveNewPasswordUseCaseProvider;

    /**
     * Assigned in initialize2, not initialize, and read by
     * getPasswordResetSaveNewPasswordViewModelFactory.
     */
    Provider factoryProvider4;

    /**
     * Memoized, so the LoginViewModel factory and every VerifyPinViewModel from this component get
     * the same AuthConfigVars.
     */
    Provider bindsAuthConfigVarsProvider;

    PasswordResetOTPViewModel_Factory passwordResetOTPViewModelProvider;

    ResetPasswordViewModel_Factory resetPasswordViewModelProvider;

    PasswordResetSaveNewPasswordViewModel_Factory passwordResetSaveNewPasswordViewModelProvider;

    Provider getGetAuthenticatedUserDataProvider;

    /**
     * Used only by getLoginDeepLinkViewModel, which asks it for a repository on each call.
     */
    private final DeepLinkComponent deepLinkComponent;

    /**
     * Used by getCheckRegistrationCompleteUseCase. That method builds its own use case from this
     * component instead of going through checkRegistrationCompleteUseCaseProvider.
     */
    private final OnboardingDataComponent onboardingDataComponent;

    /**
     * Stores three of the nine parent components as fields. The other six reach only the two
     * initialize methods.
     */
    public AuthenticationComponentImpl(CoreComponent coreComponent,
        AuthenticationDataComponent authenticationDataComponent,
        InterceptsComponent interceptsComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        EarningsDataComponent earningsDataComponentParam, DeepLinkComponent deepLinkComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        InterceptsDataComponent interceptsDataComponentParam, RumComponent rumComponentParam) {
      this.authenticationDataComponent = authenticationDataComponent;
      this.deepLinkComponent = deepLinkComponentParam;
      this.onboardingDataComponent = onboardingDataComponentParam;
      // initialize must run before initialize2, because initialize2 reads getAaaRepoProvider and
      // getAuthDataSourceProvider. With the calls swapped, both fields would still be null when
      // passed to SaveNewPasswordUseCase_Factory.
      initialize(coreComponent, authenticationDataComponent, interceptsComponentParam, onboardingDataComponentParam, earningsDataComponentParam, deepLinkComponentParam, libExperimentationServiceComponentParam, interceptsDataComponentParam, rumComponentParam);
      initialize2(coreComponent, authenticationDataComponent, interceptsComponentParam, onboardingDataComponentParam, earningsDataComponentParam, deepLinkComponentParam, libExperimentationServiceComponentParam, interceptsDataComponentParam, rumComponentParam);

    }

    /**
     * Builds the providers for the login and reset-password flows. Statements run top to bottom,
     * and each reads only fields assigned above it. Moving a line above the assignment of a field
     * it reads would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent,
        final AuthenticationDataComponent authenticationDataComponent,
        final InterceptsComponent interceptsComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        final InterceptsDataComponent interceptsDataComponentParam,
        final RumComponent rumComponentParam) {
      // DoubleCheck creates the BiometricAuthentication on the first get and hands back that same
      // instance on later gets from this component.
      this.provideBiometricAuthenticationProvider = DoubleCheck.provider(AuthenticationModule_ProvideBiometricAuthenticationFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create()));

      // Memoized the same way. This factory takes both the shared-prefs and the user-model-prefs
      // module factories.
      this.provideFingerprintGeneralUtilProvider = DoubleCheck.provider(AuthenticationModule_ProvideFingerprintGeneralUtilFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create()));

      this.bindsAuthConfigVarsProvider = DoubleCheck.provider(AuthConfigVarsImpl_Factory.create());

      // Not wrapped in DoubleCheck, so each get forwards to the data component again. Whether that
      // returns the same use case is decided by the data component.
      this.getGetAccessTokenUseCaseProvider = new GetGetAccessTokenUseCaseProvider(authenticationDataComponent);

      // Memoized, so every get on authUtilProvider returns the same AuthUtil for this component.
      this.authUtilProvider = DoubleCheck.provider(new AuthUtil_Factory(CoreModule_ProvideUserModelPrefsFactory.create()));

      this.getProcessSuccessfulLoginProvider = new GetProcessSuccessfulLoginProvider(authenticationDataComponent);

      this.getGetAuthorizationHeadersProvider = new GetGetAuthorizationHeadersProvider(authenticationDataComponent);

      this.getGetAuthenticatedUserDataProvider = new GetGetAuthenticatedUserDataProvider(authenticationDataComponent);

      // Must be assigned before the next line, which hands this provider to
      // CheckRegistrationCompleteUseCase_Factory.
      this.isRegistrationCompleteUseCaseProvider = new IsRegistrationCompleteUseCaseProvider(onboardingDataComponentParam);

      this.checkRegistrationCompleteUseCaseProvider = new CheckRegistrationCompleteUseCase_Factory(isRegistrationCompleteUseCaseProvider);

      this.getAuthenticationConfigVarsProvider = new GetAuthenticationConfigVarsProvider(authenticationDataComponent);

      this.getAuthenticationRumTrackerProvider = new GetAuthenticationRumTrackerProvider(authenticationDataComponent);

      this.getPinLoginUseCaseProvider = new GetPinLoginUseCaseProvider(authenticationDataComponent);

      this.getGetLoginPreferenceProvider = new GetGetLoginPreferenceProvider(authenticationDataComponent);

      // Takes fifteen providers in the order the LoginViewModel_Factory constructor declares them.
      // Every field passed here is assigned above this line. The module factories from create()
      // are passed as providers and are not asked for values at this point.
      this.loginViewModelProvider = new LoginViewModel_Factory(CoreModule_ProvideUserModelPrefsFactory.create(), getGetAccessTokenUseCaseProvider, authUtilProvider, CoreModule_ProvideSharedPrefsRepositoryFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), getProcessSuccessfulLoginProvider, bindsAuthConfigVarsProvider, getGetAuthorizationHeadersProvider, getGetAuthenticatedUserDataProvider, checkRegistrationCompleteUseCaseProvider, getAuthenticationConfigVarsProvider, getAuthenticationRumTrackerProvider, AuthenticationModule_ProvideLoginTrackerFactory.create(), getPinLoginUseCaseProvider, getGetLoginPreferenceProvider);

      // InstanceFactory holds one fixed object, so get returns the same
      // LoginViewModel_Factory_Impl each time. Creating it from null would throw.
      this.factoryProvider = InstanceFactory.create(new LoginViewModel_Factory_Impl(loginViewModelProvider));

      // One forwarding provider object feeds the request, verify, resend and save-new-password use
      // cases here, as well as the one-time code use cases in getOtpViewModelFactory.
      this.getAaaRepoProvider = new GetAaaRepoProvider(authenticationDataComponent);

      // Feeds both ResetPasswordViewModel_Factory and ResendPasswordResetUseCase_Factory below, so
      // it has to be assigned before either of them.
      this.requestPasswordResetOTPUseCaseProvider = new RequestPasswordResetOTPUseCase_Factory(getAaaRepoProvider);

      // The login validation config vars and user model prefs come straight from module factories,
      // not from a parent component.
      this.resetPasswordViewModelProvider = new ResetPasswordViewModel_Factory(requestPasswordResetOTPUseCaseProvider, AuthenticationModule_ProvideLoginValidationConfigVarsFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create());

      this.factoryProvider2 = InstanceFactory.create(new ResetPasswordViewModel_Factory_Impl(resetPasswordViewModelProvider));

      this.verifyCodePasswordResetUseCaseProvider = new VerifyCodePasswordResetUseCase_Factory(getAaaRepoProvider);

      // Needs both the request provider assigned above and getAaaRepoProvider.
      this.resendPasswordResetUseCaseProvider = new ResendPasswordResetUseCase_Factory(requestPasswordResetOTPUseCaseProvider, getAaaRepoProvider);

      // Combines the verify and resend use cases with the tracking manager factory. The next line
      // wraps this factory exactly once.
      this.passwordResetOTPViewModelProvider = new PasswordResetOTPViewModel_Factory(verifyCodePasswordResetUseCaseProvider, resendPasswordResetUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create());

      this.factoryProvider3 = InstanceFactory.create(new PasswordResetOTPViewModel_Factory_Impl(passwordResetOTPViewModelProvider));

      // Assigned here but read only in initialize2, by the save-new-password use case.
      this.getAuthDataSourceProvider = new GetAuthDataSourceProvider(authenticationDataComponent);
    }

    /**
     * Finishes the graph with the save-new-password chain. It receives all nine components but
     * reads only fields that initialize has already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponent,
        final AuthenticationDataComponent authenticationDataComponent,
        final InterceptsComponent interceptsComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        final InterceptsDataComponent interceptsDataComponentParam,
        final RumComponent rumComponentParam) {
      // Reads getAaaRepoProvider and getAuthDataSourceProvider, which is why initialize2 has to
      // follow initialize.
      this.saveNewPasswordUseCaseProvider = new SaveNewPasswordUseCase_Factory(getAaaRepoProvider, getAuthDataSourceProvider, CoreModule_ProvideUserModelPrefsFactory.create());

      this.passwordResetSaveNewPasswordViewModelProvider = new PasswordResetSaveNewPasswordViewModel_Factory(PlatformModule_ProvideTrackingManagerFactory.create(), saveNewPasswordUseCaseProvider);

      // Wrapped once, so getPasswordResetSaveNewPasswordViewModelFactory returns the same factory
      // object on each call.
      this.factoryProvider4 = InstanceFactory.create(new PasswordResetSaveNewPasswordViewModel_Factory_Impl(passwordResetSaveNewPasswordViewModelProvider));
    }

    /**
     * Forwards to the data component on each call. A null result throws NullPointerException
     * instead of being returned.
     */
    @Override
    public AaaRepository getAaaRepo() {
      AaaRepository aaaRepo = authenticationDataComponent.getAaaRepo();
      Preconditions.checkNotNullFromComponent(aaaRepo);
      return aaaRepo;
    }

    @Override
    public AaaSharedPrefs getAaaSharedPrefs() {
      AaaSharedPrefs aaaSharedPrefs = authenticationDataComponent.getAaaSharedPrefs();
      Preconditions.checkNotNullFromComponent(aaaSharedPrefs);
      return aaaSharedPrefs;
    }

    /**
     * Builds a new CheckRegistrationCompleteUseCase on each call, straight from the onboarding
     * component rather than through checkRegistrationCompleteUseCaseProvider.
     */
    @Override
    public CheckRegistrationCompleteUseCase getCheckRegistrationCompleteUseCase() {
      IsRegistrationCompleteUseCase registrationCompleteUseCase = onboardingDataComponent.isRegistrationCompleteUseCase();
      Preconditions.checkNotNullFromComponent(registrationCompleteUseCase);
      return new CheckRegistrationCompleteUseCase(registrationCompleteUseCase);
    }

    /**
     * Returns a new LoginDeepLinkViewModel on each call, built around whatever repository the deep
     * link component returns at that moment.
     */
    @Override
    public LoginDeepLinkViewModel getLoginDeepLinkViewModel() {
      DeepLinkRepository deepLinkRepository = deepLinkComponent.getDeepLinkRepository();
      Preconditions.checkNotNullFromComponent(deepLinkRepository);
      return new LoginDeepLinkViewModel(deepLinkRepository);
    }

    /**
     * Casts the object held by factoryProvider. Repeated calls give the same factory, since
     * InstanceFactory stores one instance.
     */
    @Override
    public LoginViewModel.Factory getLoginViewModelFactory() {
      return (LoginViewModel.Factory) factoryProvider.get();
    }

    @Override
    public PasswordResetOTPViewModel.Factory getPasswordResetOTPViewModelFactory() {
      return (PasswordResetOTPViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public PasswordResetSaveNewPasswordViewModel.Factory getPasswordResetSaveNewPasswordViewModelFactory(
        ) {
      return (PasswordResetSaveNewPasswordViewModel.Factory) factoryProvider4.get();
    }

    /**
     * Returns a new PinViewModel on each call. The use case and data source are fetched afresh
     * from the data component and null-checked in that order. The biometric and fingerprint
     * helpers come from the memoized providers and are shared with other users of this component.
     */
    @Override
    public PinViewModel getPinViewModel() {
      FetchUserStatusUseCase fetchUserStatusUseCase = authenticationDataComponent.getFetchUserStatusUseCase();
      Preconditions.checkNotNullFromComponent(fetchUserStatusUseCase);
      AuthDataSource authDataSource = authenticationDataComponent.getAuthDataSource();
      Preconditions.checkNotNullFromComponent(authDataSource);
      return new PinViewModel(fetchUserStatusUseCase, authDataSource, (BiometricAuthentication) provideBiometricAuthenticationProvider.get(), (FingerprintGeneralUtil) provideFingerprintGeneralUtilProvider.get());
    }

    /**
     * The repository reads the user API from the endpoint handler, as the onboarding data component
     * builds it.
     */
    @Override
    public DeviceVerificationViewModel.Factory getDeviceVerificationViewModelFactory() {
      // The lambda is a Provider whose body runs only when the repository factory calls get, and
      // it runs again on each such call. It casts the current network interface to
      // EndpointHandlerNetworkInterface, so any other implementation fails with ClassCastException
      // at that moment.
      AuthenticationModule_ProvideDeviceVerificationRepositoryFactory deviceVerificationRepositoryProvider =
          new AuthenticationModule_ProvideDeviceVerificationRepositoryFactory(() -> UserApiModule_ProvidesUserApiFactory.providesUserApi(
              ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getUserEndpoint(),
              NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer()));
      // Unlike the login factory, a new factory chain is built on each call, so two calls return
      // different factory objects.
      return new DeviceVerificationViewModel_Factory_Impl(new DeviceVerificationViewModel_Factory(deviceVerificationRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create()));
    }

    /**
     * Both use cases read the component's AAA repository, so the one-time code and a resend go with
     * the session the credential login opened.
     */
    @Override
    public OtpViewModel.Factory getOtpViewModelFactory() {
      // Builds a new factory chain per call, unlike the factory accessors backed by
      // InstanceFactory fields. Both use-case factories receive the same getAaaRepoProvider
      // object.
      return new OtpViewModel_Factory_Impl(new OtpViewModel_Factory(new OtpUseCaseImpl_Factory(getAaaRepoProvider), new ResendOtpUseCaseImpl_Factory(getAaaRepoProvider), PlatformModule_ProvideTrackingManagerFactory.create()));
    }

    @Override
    public ResetPasswordViewModel.Factory getResetPasswordViewModelFactory() {
      // Returns the object held by factoryProvider2, which initialize set up.
      return (ResetPasswordViewModel.Factory) factoryProvider2.get();
    }

    /**
     * Returns a new VerifyPinViewModel on each call. The authorization-header and PIN login use
     * cases are fetched and null-checked each time. The config vars come from the memoized
     * bindsAuthConfigVarsProvider, so they are shared.
     */
    @Override
    public VerifyPinViewModel getVerifyPinViewModel() {
      GetAuthorizationHeadersUseCase getAuthorizationHeaders = authenticationDataComponent.getGetAuthorizationHeaders();
      Preconditions.checkNotNullFromComponent(getAuthorizationHeaders);
      PinLoginUseCase pinLoginUseCase = authenticationDataComponent.getPinLoginUseCase();
      Preconditions.checkNotNullFromComponent(pinLoginUseCase);
      return new VerifyPinViewModel(getAuthorizationHeaders, pinLoginUseCase, (AuthConfigVars) bindsAuthConfigVarsProvider.get());
    }

    /**
     * Each inject overload hands off to a private method that sets fields and returns the same
     * instance. Java picks the overload by the static type of the argument.
     */
    @Override
    public void inject(BaseAuthFragment baseAuthFragment) {
      injectBaseAuthFragment(baseAuthFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginBiometricActivity loginBiometricActivity) {
      injectLoginBiometricActivity(loginBiometricActivity);
    }

    @Override
    public void inject(LoginPreferenceEnrollmentActivity loginPreferenceEnrollmentActivity) {
      injectLoginPreferenceEnrollmentActivity(loginPreferenceEnrollmentActivity);
    }

    /**
     * Sets the navigator, rum tracker and logger on the fragment. If the data component returns a
     * null tracker, this throws before the tracker and logger fields are set, leaving only the
     * navigator assigned.
     */
    private BaseAuthFragment injectBaseAuthFragment(BaseAuthFragment instance) {
      // loginNavigator builds a new navigator per call, so each injected object gets its own
      // instance.
      instance.loginNavigator = loginNavigator();
      AuthenticationRumTracker authenticationRumTracker = authenticationDataComponent.getAuthenticationRumTracker();
      Preconditions.checkNotNullFromComponent(authenticationRumTracker);
      instance.rumTracker = authenticationRumTracker;
      instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return instance;
    }

    /**
     * Sets the tracking manager, navigator and logger, in that order.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      instance.loginNavigator = loginNavigator();
      // The rum tracker is only checked here, not stored on the activity
      Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAuthenticationRumTracker());
      instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      return instance;
    }

    /**
     * Injects the most fields of the four inject methods. Besides the tracking, navigator and
     * logger fields, it sets the login tracker, biometric helper, config vars, rum tracker and
     * user prefs.
     */
    private LoginBiometricActivity injectLoginBiometricActivity(LoginBiometricActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      instance.loginNavigator = loginNavigator();
      // A null rum tracker stops injection here with NullPointerException, after the tracking
      // manager and navigator are already set.
      Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAuthenticationRumTracker());
      instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      instance.loginTracker = AuthenticationModule_ProvideLoginTrackerFactory.provideLoginTracker();
      // The memoized instance, so this activity shares its BiometricAuthentication with
      // PinViewModel and the enrollment activity from the same component.
      instance.biometricAuthentication = (BiometricAuthentication) provideBiometricAuthenticationProvider.get();
      AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
      Preconditions.checkNotNullFromComponent(authenticationConfigVars);
      instance.authenticationConfigVars = authenticationConfigVars;
      // The data component is asked for the tracker a second time, and this later result is the
      // one stored.
      AuthenticationRumTracker authenticationRumTracker = authenticationDataComponent.getAuthenticationRumTracker();
      Preconditions.checkNotNullFromComponent(authenticationRumTracker);
      instance.rumTracker = authenticationRumTracker;
      // User prefs come straight from the core module's static provider, not from the data
      // component.
      instance.userPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      return instance;
    }

    /**
     * Follows the biometric activity's steps but sets neither config vars nor user prefs. A null
     * rum tracker again stops it after the tracking manager and navigator are set.
     */
    private LoginPreferenceEnrollmentActivity injectLoginPreferenceEnrollmentActivity(
        LoginPreferenceEnrollmentActivity instance) {
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      instance.loginNavigator = loginNavigator();
      Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAuthenticationRumTracker());
      instance.loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      instance.loginTracker = AuthenticationModule_ProvideLoginTrackerFactory.provideLoginTracker();
      instance.biometricAuthentication = (BiometricAuthentication) provideBiometricAuthenticationProvider.get();
      AuthenticationRumTracker authenticationRumTracker = authenticationDataComponent.getAuthenticationRumTracker();
      Preconditions.checkNotNullFromComponent(authenticationRumTracker);
      instance.rumTracker = authenticationRumTracker;
      return instance;
    }

    /**
     * Builds a fresh LoginNavigator on each call from the login preference use case, the user
     * model prefs and the rum tracker. A null from either data-component call throws before the
     * navigator is constructed.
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
     * Each forwarding provider below keeps its parent component and asks it on every get,
     * null-checking the answer. None of them caches, so sharing one instance depends on the parent
     * component.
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
     * Feeds LoginViewModel_Factory with the successful-login use case, fetched anew on each get.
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
     * Read by LoginViewModel_Factory. getVerifyPinViewModel calls the data component directly
     * instead of using this provider.
     */
    public static final class GetGetAuthorizationHeadersProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetAuthorizationHeadersProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetAuthorizationHeadersUseCase get() {
        GetAuthorizationHeadersUseCase getAuthorizationHeaders = authenticationDataComponent.getGetAuthorizationHeaders();
        Preconditions.checkNotNullFromComponent(getAuthorizationHeaders);
        return getAuthorizationHeaders;
      }
    }

    /**
     * Used only by LoginViewModel_Factory in this component.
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
     * The one provider here that forwards to the onboarding component rather than the
     * authentication data component. It feeds CheckRegistrationCompleteUseCase_Factory.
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

    /**
     * Feeds LoginViewModel_Factory. The biometric activity injection fetches the same config vars
     * directly.
     */
    public static final class GetAuthenticationConfigVarsProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthenticationConfigVarsProvider(
          AuthenticationDataComponent authenticationDataComponent) {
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
     * Feeds LoginViewModel_Factory. The inject methods and loginNavigator fetch the tracker
     * directly instead.
     */
    public static final class GetAuthenticationRumTrackerProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthenticationRumTrackerProvider(
          AuthenticationDataComponent authenticationDataComponent) {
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
     * Feeds LoginViewModel_Factory. getVerifyPinViewModel fetches the PIN login use case directly.
     */
    public static final class GetPinLoginUseCaseProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetPinLoginUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public PinLoginUseCase get() {
        PinLoginUseCase pinLoginUseCase = authenticationDataComponent.getPinLoginUseCase();
        Preconditions.checkNotNullFromComponent(pinLoginUseCase);
        return pinLoginUseCase;
      }
    }

    /**
     * Feeds LoginViewModel_Factory. loginNavigator fetches the same use case directly.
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
     * Shared by the password-reset and one-time code use-case factories. getAaaRepo fetches the
     * repository directly instead.
     */
    public static final class GetAaaRepoProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAaaRepoProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public AaaRepository get() {
        AaaRepository aaaRepo = authenticationDataComponent.getAaaRepo();
        Preconditions.checkNotNullFromComponent(aaaRepo);
        return aaaRepo;
      }
    }

    /**
     * Read only by SaveNewPasswordUseCase_Factory in initialize2. getPinViewModel fetches the data
     * source directly.
     */
    public static final class GetAuthDataSourceProvider implements Provider {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthDataSourceProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public AuthDataSource get() {
        AuthDataSource authDataSource = authenticationDataComponent.getAuthDataSource();
        Preconditions.checkNotNullFromComponent(authDataSource);
        return authDataSource;
      }
    }
  }
}
