/*
 * Builds the landing feature's dependency graph. A Builder collects eleven parent components,
 * checks that every one was set, and passes them to LandingComponentImpl, whose constructor wires
 * all providers once in initialize. Those providers feed a LandingViewModel_Factory, which is
 * wrapped in a single assisted factory instance that getLandingViewModelFactory hands out. The
 * nested provider classes forward each get() to an accessor on a parent component and throw if
 * that accessor returns null. Injecting UslLandingFragment sets only its RUM attributes manager,
 * which is read from the stored RumComponent when injection happens.
 */
package com.ralvorio.landing.di;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.howdidyouhearaboutus.HowDidYouHearAboutUsSurveyConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.configvars.onboarding.BrandedOnboardingConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideEspControllerFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.repos.OidcRepository;
import com.ralvorio.data.authentication.usecases.getloginpreference.GetLoginPreferenceUseCase;
import com.ralvorio.data.authentication.usecases.requestoidcendsession.RequestOidcEndSessionUseCase;
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.lightningspeed.di.LightningSpeedDataComponent;
import com.ralvorio.deeplink.DeepLinkRepository;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.experimentationservice.di.LibExperimentationServiceComponent;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.intercepts.di.InterceptsComponent;
import com.ralvorio.intercepts.di.InterceptsDataComponent;
import com.ralvorio.intercepts.usecase.IsPermissionInterceptNeededUseCase;
import com.ralvorio.landing.ui.fragments.ReturningLandingDataModel;
import com.ralvorio.landing.ui.fragments.ReturningLandingFragment;
import com.ralvorio.landing.ui.fragments.UslLandingFragment;
import com.ralvorio.landing.util.LandingDynamicContentProvider_Factory;
import com.ralvorio.landing.viewmodels.LandingViewModel;
import com.ralvorio.landing.viewmodels.LandingViewModel_Factory;
import com.ralvorio.landing.viewmodels.LandingViewModel_Factory_Impl;
import com.ralvorio.lib.referrals.di.LibReferralsComponent;
import com.ralvorio.lib.referrals.usecase.ReferralSignupCompleteHandler;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.rum.RumAttributesManager;
import com.ralvorio.tools.di.RumComponent;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Holder for the generated component. The private constructor blocks instances, so builder() is
 * the only way in.
 */
public final class DaggerLandingComponent {
  private DaggerLandingComponent() {
  }

  /**
   * Each call returns a new, empty Builder, and nothing is shared between builders. Every parent
   * component must be set on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component implementation. All its providers are created in the constructor, so its dependency
   * graph is fixed once construction returns.
   */
  public static final class LandingComponentImpl implements LandingComponent {
    private final LandingComponentImpl landingComponentImpl = this;

    /**
     * Stored as a field because injectUslLandingFragment reads it at injection time. The other
     * parent components are captured only inside the provider objects built in initialize.
     */
    private final RumComponent rumComponent;

    /**
     * Wraps the native API provider. It yields a LandingRepository through the landing module each
     * time get() is called.
     */
    Provider provideLandingRepositoryProvider;

    Provider getRequestOidcEndSessionUseCaseProvider;

    Provider getGetLoginPreferenceProvider;

    Provider isPermissionInterceptNeededUseCaseProvider;

    Provider getDeepLinkRepositoryProvider;

    Provider getOidcRepositoryProvider;

    Provider getMultiProductConfigVarsProvider;

    Provider getAuthenticationConfigVarsProvider;

    /**
     * Factory for the landing dynamic content object, built on the returning-user landing screen
     * UI repository factory.
     */
    Provider landingDynamicContentProvider;

    Provider getBrandedOnboardingConfigVarsProvider;

    Provider getAuthenticationRumTrackerProvider;

    Provider getExperimentationServiceRepositoryProvider;

    Provider getHowDidYouHearAboutUsSurveyConfigVarsProvider;

    /**
     * Combines the experimentation repository, the survey config vars, the logger, the ESP
     * controller and the onboarding shared prefs into the use case that decides on the survey.
     */
    Provider providesShouldShowHDYHAUSurveyUseCaseProvider;

    Provider getReferralSignupCompleteHandlerProvider;

    /**
     * Kept as its concrete type because LandingViewModel_Factory_Impl takes it directly, not
     * through the Provider interface.
     */
    LandingViewModel_Factory landingViewModelProvider;

    Provider providesNativeApiProvider;

    /**
     * Holds exactly one LandingViewModel_Factory_Impl. InstanceFactory returns that same object
     * from every get(), so all callers share one factory.
     */
    Provider factoryProvider;

    /**
     * Stores the RUM component first, then delegates all provider wiring to initialize. The other
     * parameters are not kept as fields on this object.
     */
    public LandingComponentImpl(CoreComponent coreComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        InterceptsComponent interceptsComponentParam,
        DeepLinkComponent deepLinkComponentParam,
        InterceptsDataComponent interceptsDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        LightningSpeedDataComponent lightningSpeedDataComponentParam,
        LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        RumComponent rumComponentParam, LibReferralsComponent libReferralsComponentParam) {

      this.rumComponent = rumComponentParam;
      initialize(coreComponentParam, earningsDataComponentParam, authenticationDataComponentParam, interceptsComponentParam, deepLinkComponentParam, interceptsDataComponentParam, libConfigVarsComponentParam, lightningSpeedDataComponentParam, libExperimentationServiceComponentParam, rumComponentParam, libReferralsComponentParam);

    }

    /**
     * Order matters here. Java passes each field's current value, so a provider must be assigned
     * before a later line passes it on. If the native API line came after the repository line, the
     * repository factory would capture null. The same holds for the experimentation and survey
     * config providers, which the survey use case needs first, and for all eighteen inputs of
     * LandingViewModel_Factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final InterceptsComponent interceptsComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final InterceptsDataComponent interceptsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final LightningSpeedDataComponent lightningSpeedDataComponentParam,
        final LibExperimentationServiceComponent libExperimentationServiceComponentParam,
        final RumComponent rumComponentParam, final LibReferralsComponent libReferralsComponentParam) {

      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      // The repository factory holds the native API provider itself, not a NativeApi, so no API
      // object is requested until a repository is needed.
      this.provideLandingRepositoryProvider = LandingModule_ProvideLandingRepositoryFactory.create(providesNativeApiProvider);
      // These adapters only keep a reference to their parent component. Nothing is fetched from
      // the parents until some get() runs.
      this.getRequestOidcEndSessionUseCaseProvider = new GetRequestOidcEndSessionUseCaseProvider(authenticationDataComponentParam);
      this.getGetLoginPreferenceProvider = new GetGetLoginPreferenceProvider(authenticationDataComponentParam);
      this.isPermissionInterceptNeededUseCaseProvider = new IsPermissionInterceptNeededUseCaseProvider(interceptsDataComponentParam);
      this.getDeepLinkRepositoryProvider = new GetDeepLinkRepositoryProvider(deepLinkComponentParam);
      this.getOidcRepositoryProvider = new GetOidcRepositoryProvider(authenticationDataComponentParam);
      this.getMultiProductConfigVarsProvider = new GetMultiProductConfigVarsProvider(libConfigVarsComponentParam);
      this.getAuthenticationConfigVarsProvider = new GetAuthenticationConfigVarsProvider(authenticationDataComponentParam);
      this.landingDynamicContentProvider = new LandingDynamicContentProvider_Factory(LandingModule_ProvidesReturningUserLandingScreenUiRepositoryFactory.create());
      this.getBrandedOnboardingConfigVarsProvider = new GetBrandedOnboardingConfigVarsProvider(libConfigVarsComponentParam);
      this.getAuthenticationRumTrackerProvider = new GetAuthenticationRumTrackerProvider(authenticationDataComponentParam);
      this.getExperimentationServiceRepositoryProvider = new GetExperimentationServiceRepositoryProvider(libExperimentationServiceComponentParam);
      this.getHowDidYouHearAboutUsSurveyConfigVarsProvider = new GetHowDidYouHearAboutUsSurveyConfigVarsProvider(libConfigVarsComponentParam);
      // The static create() calls build new factory objects here. They are not shared with the
      // equivalent factories passed to the view model factory below.
      this.providesShouldShowHDYHAUSurveyUseCaseProvider = LandingModule_ProvidesShouldShowHDYHAUSurveyUseCaseFactory.create(getExperimentationServiceRepositoryProvider, getHowDidYouHearAboutUsSurveyConfigVarsProvider, PlatformModule_ProvideLoggerManagerFactory.create(), CoreModule_ProvideEspControllerFactory.create(), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create());
      this.getReferralSignupCompleteHandlerProvider = new GetReferralSignupCompleteHandlerProvider(libReferralsComponentParam);
      // All eighteen arguments are providers, not values, so each dependency is resolved lazily
      // when the view model factory creates a LandingViewModel. The logger and onboarding shared
      // prefs factories are created again here and are separate instances from those given to the
      // survey use case.
      this.landingViewModelProvider = new LandingViewModel_Factory(provideLandingRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), getRequestOidcEndSessionUseCaseProvider, PlatformModule_ProvideLoggerManagerFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), getGetLoginPreferenceProvider, isPermissionInterceptNeededUseCaseProvider, getDeepLinkRepositoryProvider, getOidcRepositoryProvider, getMultiProductConfigVarsProvider, getAuthenticationConfigVarsProvider, landingDynamicContentProvider, getBrandedOnboardingConfigVarsProvider, getAuthenticationRumTrackerProvider, providesShouldShowHDYHAUSurveyUseCaseProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getReferralSignupCompleteHandlerProvider);
      // The assisted-injection wrapper is built once and stored as a fixed instance. Every call to
      // getLandingViewModelFactory returns this same object.
      this.factoryProvider = InstanceFactory.create(new LandingViewModel_Factory_Impl(landingViewModelProvider));
    }

    @Override
    public void inject(ReturningLandingFragment returningLandingFragment) {
    }

    /**
     * Delegates to the private helper, which sets the fragment's RUM attribute manager.
     */
    @Override
    public void inject(UslLandingFragment uslLandingFragment) {
      injectUslLandingFragment(uslLandingFragment);
    }

    /**
     * The cast is needed because factoryProvider is a raw Provider. It always succeeds, because
     * the field only ever holds a LandingViewModel_Factory_Impl.
     */
    @Override
    public LandingViewModel.Factory getLandingViewModelFactory() {
      return (LandingViewModel.Factory) factoryProvider.get();
    }

    /**
     * Not cached. Each call builds a new ReturningLandingDataModel from the user model prefs
     * returned by the core module's static provide method.
     */
    @Override
    public ReturningLandingDataModel getReturningLandingDataModel() {
      return LandingModule_ProvidesReturningLandingDataModelFactory.providesReturningLandingDataModel(CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs());
    }

    /**
     * Asks the RUM component for its manager on every injection, so the value is whatever that
     * component returns at that moment. checkNotNullFromComponent throws NullPointerException if
     * it returns null, so the fragment is never given a null manager. The fragment is returned
     * only so calls can be chained.
     */
    private UslLandingFragment injectUslLandingFragment(UslLandingFragment uslLandingFragment) {
      RumAttributesManager rumAttributesManager = rumComponent.getRumAttributesManager();
      Preconditions.checkNotNullFromComponent(rumAttributesManager);
      uslLandingFragment.rumAttributeManager = rumAttributesManager;
      return uslLandingFragment;
    }

    /**
     * Adapts an accessor on the authentication data component to a Provider. get() calls the
     * accessor on every request and caches nothing. It throws NullPointerException if the accessor
     * returns null.
     */
    public static final class GetRequestOidcEndSessionUseCaseProvider implements Provider<RequestOidcEndSessionUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetRequestOidcEndSessionUseCaseProvider(AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public RequestOidcEndSessionUseCase get() {
        RequestOidcEndSessionUseCase requestOidcEndSessionUseCase = authenticationDataComponent.getRequestOidcEndSessionUseCase();
        Preconditions.checkNotNullFromComponent(requestOidcEndSessionUseCase);
        return requestOidcEndSessionUseCase;
      }
    }

    /**
     * Same adapter pattern, for the login preference use case from the authentication data
     * component.
     */
    public static final class GetGetLoginPreferenceProvider implements Provider<GetLoginPreferenceUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetLoginPreferenceProvider(AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public GetLoginPreferenceUseCase get() {
        GetLoginPreferenceUseCase getLoginPreference = authenticationDataComponent.getGetLoginPreference();
        Preconditions.checkNotNullFromComponent(getLoginPreference);
        return getLoginPreference;
      }
    }

    /**
     * Same adapter pattern, but it reads the permission intercept use case from the intercepts
     * data component, not the intercepts component.
     */
    public static final class IsPermissionInterceptNeededUseCaseProvider implements Provider<IsPermissionInterceptNeededUseCase> {
      private final InterceptsDataComponent interceptsDataComponent;

      public IsPermissionInterceptNeededUseCaseProvider(
          InterceptsDataComponent interceptsDataComponentParam) {
        this.interceptsDataComponent = interceptsDataComponentParam;
      }

      @Override
      public IsPermissionInterceptNeededUseCase get() {
        IsPermissionInterceptNeededUseCase permissionInterceptNeededUseCase = interceptsDataComponent.isPermissionInterceptNeededUseCase();
        Preconditions.checkNotNullFromComponent(permissionInterceptNeededUseCase);
        return permissionInterceptNeededUseCase;
      }
    }

    /**
     * Adapts the deep link component's repository accessor. Each get() asks the component again
     * and rejects a null result.
     */
    public static final class GetDeepLinkRepositoryProvider implements Provider<DeepLinkRepository> {
      private final DeepLinkComponent deepLinkComponent;

      public GetDeepLinkRepositoryProvider(DeepLinkComponent deepLinkComponentParam) {
        this.deepLinkComponent = deepLinkComponentParam;
      }

      @Override
      public DeepLinkRepository get() {
        DeepLinkRepository deepLinkRepository = deepLinkComponent.getDeepLinkRepository();
        Preconditions.checkNotNullFromComponent(deepLinkRepository);
        return deepLinkRepository;
      }
    }

    /**
     * Adapter for the OIDC repository from the authentication data component. It shares that
     * component with three other adapters, which each call a different accessor.
     */
    public static final class GetOidcRepositoryProvider implements Provider<OidcRepository> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetOidcRepositoryProvider(AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public OidcRepository get() {
        OidcRepository oidcRepository = authenticationDataComponent.getOidcRepository();
        Preconditions.checkNotNullFromComponent(oidcRepository);
        return oidcRepository;
      }
    }

    /**
     * Adapter for multi-product config vars. It is one of three adapters that read from the config
     * vars component.
     */
    public static final class GetMultiProductConfigVarsProvider implements Provider<MultiProductConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetMultiProductConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public MultiProductConfigVars get() {
        MultiProductConfigVars multiProductConfigVars = libConfigVarsComponent.getMultiProductConfigVars();
        Preconditions.checkNotNullFromComponent(multiProductConfigVars);
        return multiProductConfigVars;
      }
    }

    /**
     * Adapter for authentication config vars. They come from the authentication data component,
     * not from the config vars component.
     */
    public static final class GetAuthenticationConfigVarsProvider implements Provider<AuthenticationConfigVars> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthenticationConfigVarsProvider(
          AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public AuthenticationConfigVars get() {
        AuthenticationConfigVars authenticationConfigVars = authenticationDataComponent.getAuthenticationConfigVars();
        Preconditions.checkNotNullFromComponent(authenticationConfigVars);
        return authenticationConfigVars;
      }
    }

    /**
     * Adapter for branded onboarding config vars from the config vars component. It rejects a null
     * result like the others.
     */
    public static final class GetBrandedOnboardingConfigVarsProvider implements Provider<BrandedOnboardingConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetBrandedOnboardingConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public BrandedOnboardingConfigVars get() {
        BrandedOnboardingConfigVars brandedOnboardingConfigVars = libConfigVarsComponent.getBrandedOnboardingConfigVars();
        Preconditions.checkNotNullFromComponent(brandedOnboardingConfigVars);
        return brandedOnboardingConfigVars;
      }
    }

    /**
     * Adapter for the authentication RUM tracker from the authentication data component.
     */
    public static final class GetAuthenticationRumTrackerProvider implements Provider<AuthenticationRumTracker> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetAuthenticationRumTrackerProvider(
          AuthenticationDataComponent authenticationDataComponentParam) {
        this.authenticationDataComponent = authenticationDataComponentParam;
      }

      @Override
      public AuthenticationRumTracker get() {
        AuthenticationRumTracker authenticationRumTracker = authenticationDataComponent.getAuthenticationRumTracker();
        Preconditions.checkNotNullFromComponent(authenticationRumTracker);
        return authenticationRumTracker;
      }
    }

    /**
     * Adapter for the experimentation repository. Here it feeds only the survey use case, not the
     * view model factory directly.
     */
    public static final class GetExperimentationServiceRepositoryProvider implements Provider<ExperimentationServiceRepository> {
      private final LibExperimentationServiceComponent libExperimentationServiceComponent;

      public GetExperimentationServiceRepositoryProvider(
          LibExperimentationServiceComponent libExperimentationServiceComponentParam) {
        this.libExperimentationServiceComponent = libExperimentationServiceComponentParam;
      }

      @Override
      public ExperimentationServiceRepository get() {
        ExperimentationServiceRepository experimentationServiceRepository = libExperimentationServiceComponent.getExperimentationServiceRepository();
        Preconditions.checkNotNullFromComponent(experimentationServiceRepository);
        return experimentationServiceRepository;
      }
    }

    /**
     * Adapter for the survey config vars. Like the experimentation adapter above, it is passed
     * only into the survey use case factory.
     */
    public static final class GetHowDidYouHearAboutUsSurveyConfigVarsProvider implements Provider<HowDidYouHearAboutUsSurveyConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetHowDidYouHearAboutUsSurveyConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public HowDidYouHearAboutUsSurveyConfigVars get() {
        HowDidYouHearAboutUsSurveyConfigVars howDidYouHearAboutUsSurveyConfigVars = libConfigVarsComponent.getHowDidYouHearAboutUsSurveyConfigVars();
        Preconditions.checkNotNullFromComponent(howDidYouHearAboutUsSurveyConfigVars);
        return howDidYouHearAboutUsSurveyConfigVars;
      }
    }

    /**
     * Adapter for the referral signup-complete handler from the referrals component. It is the
     * last input to the view model factory.
     */
    public static final class GetReferralSignupCompleteHandlerProvider implements Provider<ReferralSignupCompleteHandler> {
      private final LibReferralsComponent libReferralsComponent;

      public GetReferralSignupCompleteHandlerProvider(
          LibReferralsComponent libReferralsComponentParam) {
        this.libReferralsComponent = libReferralsComponentParam;
      }

      @Override
      public ReferralSignupCompleteHandler get() {
        ReferralSignupCompleteHandler referralSignupCompleteHandler = libReferralsComponent.getReferralSignupCompleteHandler();
        Preconditions.checkNotNullFromComponent(referralSignupCompleteHandler);
        return referralSignupCompleteHandler;
      }
    }
  }

  /**
   * Collects the parent components. Setters may be called in any order, and calling one again
   * replaces the earlier value.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private EarningsDataComponent earningsDataComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private InterceptsComponent interceptsComponent;

    private DeepLinkComponent deepLinkComponent;

    private InterceptsDataComponent interceptsDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private LightningSpeedDataComponent lightningSpeedDataComponent;

    private LibExperimentationServiceComponent libExperimentationServiceComponent;

    private RumComponent rumComponent;

    private LibReferralsComponent libReferralsComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, so a field is either unset or
     * holds a real component.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    public Builder interceptsComponent(InterceptsComponent interceptsComponent) {
      this.interceptsComponent = Objects.requireNonNull(interceptsComponent);
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      this.deepLinkComponent = Objects.requireNonNull(deepLinkComponent);
      return this;
    }

    public Builder interceptsDataComponent(InterceptsDataComponent interceptsDataComponent) {
      this.interceptsDataComponent = Objects.requireNonNull(interceptsDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder lightningSpeedDataComponent(
        LightningSpeedDataComponent lightningSpeedDataComponent) {
      this.lightningSpeedDataComponent = Objects.requireNonNull(lightningSpeedDataComponent);
      return this;
    }

    public Builder libExperimentationServiceComponent(
        LibExperimentationServiceComponent libExperimentationServiceComponent) {
      this.libExperimentationServiceComponent = Objects.requireNonNull(libExperimentationServiceComponent);
      return this;
    }

    /**
     * This is the only component the built object keeps as a field. Every later fragment injection
     * reads from it.
     */
    public Builder rumComponent(RumComponent rumComponent) {
      this.rumComponent = Objects.requireNonNull(rumComponent);
      return this;
    }

    public Builder libReferralsComponent(LibReferralsComponent libReferralsComponent) {
      this.libReferralsComponent = Objects.requireNonNull(libReferralsComponent);
      return this;
    }

    /**
     * Checks all eleven fields before constructing anything. The first unset one causes an
     * IllegalStateException naming that component class. Each successful call builds a new,
     * independent LandingComponentImpl with its own providers.
     */
    public LandingComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(interceptsComponent, InterceptsComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(interceptsDataComponent, InterceptsDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(lightningSpeedDataComponent, LightningSpeedDataComponent.class);
      Preconditions.checkBuilderRequirement(libExperimentationServiceComponent, LibExperimentationServiceComponent.class);
      Preconditions.checkBuilderRequirement(rumComponent, RumComponent.class);
      Preconditions.checkBuilderRequirement(libReferralsComponent, LibReferralsComponent.class);
      return new LandingComponentImpl(coreComponent, earningsDataComponent, authenticationDataComponent, interceptsComponent, deepLinkComponent, interceptsDataComponent, libConfigVarsComponent, lightningSpeedDataComponent, libExperimentationServiceComponent, rumComponent, libReferralsComponent);
    }
  }
}
