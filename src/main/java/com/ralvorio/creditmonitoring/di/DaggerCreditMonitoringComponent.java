/*
 * Wires the credit-monitoring screens to their dependencies using Dagger's runtime classes. A
 * Builder collects seven parent components, and build() refuses to continue if any is missing.
 * CreditMonitoringComponentImpl serves each screen in one of two ways. Some view-model factories
 * are assembled once in initialize() from chains of Provider objects and handed out as the same
 * instance on every call. Everything else, including view models, use cases, repositories, cached
 * data sources and the API client, is rebuilt on every accessor call by helper methods that call
 * module functions directly. As a result, two screens never share a repository, data source or API
 * object obtained this way.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringLegacyKycViewModel;
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringLegacyKycViewModel_Factory;
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringLegacyKycViewModel_Factory_Impl;
import android.content.Context;

import com.landemex.core.EndpointHandlerNetworkInterface;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.promotions.CreditMonitoringPromoCardConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringActivityViewModel;
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringActivityViewModel_Factory;
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringActivityViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideDefaultDispatcherFactory;
import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel;
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository;
import com.ralvorio.creditmonitoring.data.CreditMonitoringDashboardUseCase;
import com.ralvorio.creditmonitoring.data.CreditMonitoringHardInquiriesRepository;
import com.ralvorio.creditmonitoring.data.CreditMonitoringMarkTosCompletedUseCase_Factory;
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSaveKycRepository;
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel;
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel_Factory;
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsFragment;
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel;
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel;
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel_Factory;
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel;
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel;
import com.ralvorio.creditmonitoring.onboarding.learnmore.LearnMoreBottomSheetViewModel;
import com.ralvorio.creditmonitoring.onboarding.learnmore.LearnMoreBottomSheetViewModel_Factory;
import com.ralvorio.creditmonitoring.onboarding.learnmore.LearnMoreBottomSheetViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel_Factory;
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.onboarding.loading.CreditMonitoringEnrollUserUseCase;
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel;
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel;
import com.ralvorio.creditmonitoring.onboarding.tos.CreditMonitoringTosViewModel;
import com.ralvorio.creditmonitoring.onboarding.tos.CreditMonitoringTosViewModel_Factory;
import com.ralvorio.creditmonitoring.onboarding.tos.CreditMonitoringTosViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel;
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel_Factory;
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel_Factory_Impl;
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryViewModel;
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsViewModel;
import com.ralvorio.creditmonitoring.totalaccounts.data.CreditMonitoringTotalAccountsUseCase;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory;
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringTotalAccountDataSource;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.domain.home.di.DomainHomeComponent;
import com.ralvorio.network.NetworkModule;
import com.ralvorio.network.NetworkModule_ProvideCreditMonitoringUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi;
import com.ralvorio.network.creditmonitoring.model.GetCreditUtilizationResponse;
import com.ralvorio.network.creditmonitoring.model.GetDashboardResponse;
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse;
import com.ralvorio.network.creditmonitoring.model.GetPaymentHistoryResponse;
import com.ralvorio.platform.di.PlatformComponent;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.promotions.presentation.di.PromotionComponent;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;
import dagger.internal.Preconditions;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerCreditMonitoringComponent {
  private DaggerCreditMonitoringComponent() {
  }

  // Returns a fresh, empty Builder. Each of the seven setters must be called before build(), in
  // any order.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the parent components until build() hands them to the component. A setter called twice
  // keeps only the last value.
  public static final class Builder {
    private CoreComponent coreComponent;

    private CreditMonitoringDataComponent creditMonitoringDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private PromotionComponent promotionComponent;

    private DomainHomeComponent domainHomeComponent;

    private PlatformComponent platformComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Calling getClass() on the argument throws NullPointerException right away for a null
      // component. A missing dependency therefore fails at the setter call, not later inside
      // build().
      coreComponent.getClass();
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder creditMonitoringDataComponent(
        CreditMonitoringDataComponent creditMonitoringDataComponent) {
      creditMonitoringDataComponent.getClass();
      this.creditMonitoringDataComponent = creditMonitoringDataComponent;
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      homeDataComponent.getClass();
      this.homeDataComponent = homeDataComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      libConfigVarsComponent.getClass();
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public Builder promotionComponent(PromotionComponent promotionComponent) {
      promotionComponent.getClass();
      this.promotionComponent = promotionComponent;
      return this;
    }

    public Builder domainHomeComponent(DomainHomeComponent domainHomeComponent) {
      domainHomeComponent.getClass();
      this.domainHomeComponent = domainHomeComponent;
      return this;
    }

    public Builder platformComponent(PlatformComponent platformComponent) {
      platformComponent.getClass();
      this.platformComponent = platformComponent;
      return this;
    }

    public CreditMonitoringComponent build() {
      // Each check throws IllegalStateException naming the class when the matching setter was
      // never called. With one setter skipped, say platformComponent, build() stops at that check
      // and no component is created.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(creditMonitoringDataComponent, CreditMonitoringDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(promotionComponent, PromotionComponent.class);
      Preconditions.checkBuilderRequirement(domainHomeComponent, DomainHomeComponent.class);
      Preconditions.checkBuilderRequirement(platformComponent, PlatformComponent.class);
      // The component stores the parents it needs later and passes all seven to initialize() in
      // its constructor. Builder state is not read again after this point.
      return new CreditMonitoringComponentImpl(coreComponent, creditMonitoringDataComponent, homeDataComponent, libConfigVarsComponent, promotionComponent, domainHomeComponent, platformComponent);
    }
  }

  // The only implementation this document provides. Its fields are set once in the constructor and
  // never reassigned afterwards.
  public static final class CreditMonitoringComponentImpl implements CreditMonitoringComponent {
    private final CreditMonitoringComponentImpl creditMonitoringComponentImpl = this;

    /**
     * The data, platform and home-domain parents are kept as fields because the accessors and
     * helpers below call them on every request. The other parents are only reached through the
     * Provider objects built in initialize().
     */
    private final CreditMonitoringDataComponent creditMonitoringDataComponent;

    private final PlatformComponent platformComponent;

    private final DomainHomeComponent domainHomeComponent;

    /**
     * The provider fields below are filled in initialize() and read by later steps of the same
     * method and by the factory accessors. Fields declared as raw Provider lose their type, so
     * their accessors cast the result of get().
     */
    Provider<CreditMonitoringConfigVars> getCreditMonitoringConfigVarsProvider;

    Provider<TrackingManager> getTrackingManagerProvider;

    Provider<CreditMonitoringAnalytics> providesCreditMonitoringAnalyticsProvider;

    Provider<CreditMonitoringStatusDataSource> getCreditMonitoringDataSourceProvider;

    Provider creditMonitoringMarkTosCompletedUseCaseProvider;

    /**
     * Kept as a field because initialize() passes it into the matching _Factory_Impl wrapper on
     * the next step.
     */
    CreditMonitoringTosViewModel_Factory creditMonitoringTosViewModelProvider;

    Provider factoryProvider;

    HardInquiryDetailsViewModel_Factory hardInquiryDetailsViewModelProvider;

    Provider factoryProvider2;

    OnboardingFailureViewModel_Factory onboardingFailureViewModelProvider;

    Provider factoryProvider3;

    Provider<CreditMonitoringApi> providesCreditMonitoringApiProvider;

    Provider providesVerificationQuestionsDataSourceProvider;

    Provider providesCreditMonitoringSharedPrefProvider;

    Provider providesCreditMonitoringVerificationQuestionsRepositoryProvider;

    Provider providesVerificationSubmitAnswersRepositoryProvider;

    Provider providesVerificationSubmitAnswersUseCaseProvider;

    VerificationViewModel_Factory verificationViewModelProvider;

    Provider factoryProvider4;

    Provider<Context> getContextProvider;

    Provider<CreditMonitoringPromoCardConfigVars> getCreditMonitoringPromoCardConfigVarsProvider;

    Provider<GetPromotionsWithPropertiesUseCase> getGetPromotionsWithPropertiesUseCaseProvider;

    Provider<TrackPromotionUiEventUseCase> getTrackPromotionUiEventUseCaseProvider;

    CreditMonitoringPromotionsViewModel_Factory creditMonitoringPromotionsViewModelProvider;

    Provider factoryProvider5;

    public CreditMonitoringComponentImpl(CoreComponent coreComponentParam,
        CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        HomeDataComponent homeDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam,
        PromotionComponent promotionComponentParam, DomainHomeComponent domainHomeComponentParam,
        PlatformComponent platformComponentParam) {
      this.creditMonitoringDataComponent = creditMonitoringDataComponentParam;
      this.platformComponent = platformComponentParam;
      this.domainHomeComponent = domainHomeComponentParam;
      // Must run after the three field assignments above, although initialize() itself reads only
      // its parameters and the provider fields it is filling.
      initialize(coreComponentParam, creditMonitoringDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, promotionComponentParam, domainHomeComponentParam, platformComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final CreditMonitoringDataComponent creditMonitoringDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final PromotionComponent promotionComponentParam,
        final DomainHomeComponent domainHomeComponentParam,
        final PlatformComponent platformComponentParam) {
      this.getCreditMonitoringConfigVarsProvider = new GetCreditMonitoringConfigVarsProvider(creditMonitoringDataComponentParam);
      this.getTrackingManagerProvider = new GetTrackingManagerProvider(platformComponentParam);
      // The analytics provider wraps the tracking-manager provider. The TrackingManager is asked
      // of the platform component only when get() is called, not here.
      this.providesCreditMonitoringAnalyticsProvider = CreditMonitoringModule_ProvidesCreditMonitoringAnalyticsFactory.create(getTrackingManagerProvider);
      this.getCreditMonitoringDataSourceProvider = new GetCreditMonitoringDataSourceProvider(creditMonitoringDataComponentParam);
      // The ToS-completion use case is built on the status data source provider from the line
      // above. It is then fed into the ToS view-model factory on the next step.
      this.creditMonitoringMarkTosCompletedUseCaseProvider = new CreditMonitoringMarkTosCompletedUseCase_Factory(getCreditMonitoringDataSourceProvider);
      this.creditMonitoringTosViewModelProvider = new CreditMonitoringTosViewModel_Factory(getCreditMonitoringConfigVarsProvider, providesCreditMonitoringAnalyticsProvider, creditMonitoringMarkTosCompletedUseCaseProvider);
      // InstanceFactory wraps one already-built object, and its get() returns that same object. So
      // getCreditMonitoringTosViewModelFactory() hands out one shared factory for the component's
      // lifetime.
      this.factoryProvider = InstanceFactory.create(new CreditMonitoringTosViewModel_Factory_Impl(creditMonitoringTosViewModelProvider));
      this.hardInquiryDetailsViewModelProvider = new HardInquiryDetailsViewModel_Factory(providesCreditMonitoringAnalyticsProvider);
      this.factoryProvider2 = InstanceFactory.create(new HardInquiryDetailsViewModel_Factory_Impl(hardInquiryDetailsViewModelProvider));
      // The user-model prefs come from a core-module factory created with no arguments, so no
      // parent component supplies them.
      this.onboardingFailureViewModelProvider = new OnboardingFailureViewModel_Factory(getCreditMonitoringConfigVarsProvider, providesCreditMonitoringAnalyticsProvider, CoreModule_ProvideUserModelPrefsFactory.create());
      this.factoryProvider3 = InstanceFactory.create(new OnboardingFailureViewModel_Factory_Impl(onboardingFailureViewModelProvider));
      // The API used by the verification flow is built through provider factories, with the URL
      // from NetworkModule_ProvideCreditMonitoringUrlFactory. creditMonitoringApi() builds the API
      // for the other screens by a separate path. A change to how the client or URL is chosen has
      // to be made in both places.
      this.providesCreditMonitoringApiProvider = CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory.create(NetworkModule_ProvideCreditMonitoringUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // The questions data source receives the API provider, the credit-monitoring coroutine scope
      // and the default dispatcher, all as providers rather than values.
      this.providesVerificationQuestionsDataSourceProvider = CreditMonitoringModule_ProvidesVerificationQuestionsDataSourceFactory.create(providesCreditMonitoringApiProvider, CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory.create(), DispatcherModule_ProvideDefaultDispatcherFactory.create());
      // One shared-prefs provider feeds both the questions repository and the submit-answers
      // repository below. Replacing it here changes both.
      this.providesCreditMonitoringSharedPrefProvider = CreditMonitoringModule_ProvidesCreditMonitoringSharedPrefFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // The questions repository takes its verification config vars from a module factory with no
      // parent input. The submit-answers repository on the next step instead reads the data
      // component's config vars.
      this.providesCreditMonitoringVerificationQuestionsRepositoryProvider = CreditMonitoringModule_ProvidesCreditMonitoringVerificationQuestionsRepositoryFactory.create(providesVerificationQuestionsDataSourceProvider, CreditMonitoringModule_ProvidesVerificationConfigVarsFactory.create(), providesCreditMonitoringSharedPrefProvider);
      this.providesVerificationSubmitAnswersRepositoryProvider = CreditMonitoringModule_ProvidesVerificationSubmitAnswersRepositoryFactory.create(providesCreditMonitoringApiProvider, getCreditMonitoringConfigVarsProvider, providesCreditMonitoringSharedPrefProvider);
      this.providesVerificationSubmitAnswersUseCaseProvider = CreditMonitoringModule_ProvidesVerificationSubmitAnswersUseCaseFactory.create(providesVerificationSubmitAnswersRepositoryProvider);
      // The verification view model gets its dispatcher from
      // CreditMonitoringModule_ProvideCoroutineDispatcherFactory, not from the DispatcherModule
      // default that the data sources use.
      this.verificationViewModelProvider = new VerificationViewModel_Factory(providesCreditMonitoringVerificationQuestionsRepositoryProvider, providesVerificationSubmitAnswersUseCaseProvider, providesCreditMonitoringAnalyticsProvider, CreditMonitoringModule_ProvideCoroutineDispatcherFactory.create());
      this.factoryProvider4 = InstanceFactory.create(new VerificationViewModel_Factory_Impl(verificationViewModelProvider));
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // The promotion dependencies come from the lib-config-vars and promotion parents. Each is
      // resolved only when the promotions factory asks for it.
      this.getCreditMonitoringPromoCardConfigVarsProvider = new GetCreditMonitoringPromoCardConfigVarsProvider(libConfigVarsComponentParam);
      this.getGetPromotionsWithPropertiesUseCaseProvider = new GetGetPromotionsWithPropertiesUseCaseProvider(promotionComponentParam);
      this.getTrackPromotionUiEventUseCaseProvider = new GetTrackPromotionUiEventUseCaseProvider(promotionComponentParam);
      this.creditMonitoringPromotionsViewModelProvider = new CreditMonitoringPromotionsViewModel_Factory(getContextProvider, getCreditMonitoringPromoCardConfigVarsProvider, getGetPromotionsWithPropertiesUseCaseProvider, getTrackPromotionUiEventUseCaseProvider);
      this.factoryProvider5 = InstanceFactory.create(new CreditMonitoringPromotionsViewModel_Factory_Impl(creditMonitoringPromotionsViewModelProvider));
    }

    /**
     * The body is empty, so this call assigns nothing to the fragment.
     */
    @Override
    public void inject(CreditScoreDetailsFragment fragment) {
    }

    @Override
    public CreditScoreDetailsViewModel getCreditScoreDetailsViewModel() {
      // Each call builds a new dashboard use case, which creates a new cached data source and a
      // new API client. Two instances of this view model therefore share no cached dashboard data.
      return new CreditScoreDetailsViewModel(creditMonitoringDashboardUseCase(), creditMonitoringAnalytics());
    }

    @Override
    public VerificationViewModel.Factory getVerificationViewModelFactory() {
      // The cast is needed because factoryProvider4 is a raw Provider. The object returned is the
      // single VerificationViewModel_Factory_Impl created in initialize().
      return (VerificationViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public LearnMoreBottomSheetViewModel.Factory getLearnMoreBottomSheetViewModelFactory() {
      // Unlike the cached factories, a new factory pair is built on each call. It needs only the
      // config-vars provider, which reads the data component lazily.
      return new LearnMoreBottomSheetViewModel_Factory_Impl(new LearnMoreBottomSheetViewModel_Factory(getCreditMonitoringConfigVarsProvider));
    }

    @Override
    public OnboardingFailureViewModel.Factory getOnboardingFailureViewModelFactory() {
      return (OnboardingFailureViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public CreditMonitoringOnboardingSuccessViewModel getCreditMonitoringOnboardingSuccessViewModel(
        ) {
      CreditMonitoringConfigVars creditMonitoringConfigVars = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
      // Throws NullPointerException if the data component returns null config vars. The view model
      // is then never constructed.
      Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
      return new CreditMonitoringOnboardingSuccessViewModel(creditMonitoringConfigVars, creditMonitoringAnalytics());
    }

    @Override
    public CreditMonitoringPromotionsViewModel.Factory getCreditMonitoringPromotionsViewModelFactory(
        ) {
      // Returns the single promotions factory from initialize(). Context, promo-card config vars
      // and both promotion use cases are read from their parents each time the factory uses its
      // providers.
      return (CreditMonitoringPromotionsViewModel.Factory) factoryProvider5.get();
    }

    /**
     * The onboarding activity's view model factory, over a status use case built per view model.
     */

    @Override
    public CreditMonitoringLegacyKycViewModel.Factory getCreditMonitoringLegacyKycViewModelFactory() {
      // The legacy KYC form reads the KYC user information through its own data source.
      return new CreditMonitoringLegacyKycViewModel_Factory_Impl(new CreditMonitoringLegacyKycViewModel_Factory(getCreditMonitoringConfigVarsProvider,
          () -> CreditMonitoringModule.INSTANCE.providesCreditMonitoringGetKycRepository(CreditMonitoringModule_ProvidesKycDataSourceFactory.providesKycDataSource(creditMonitoringApi(), CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory.provideCreditMonitoringCoroutineScope(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher()), getCreditMonitoringConfigVarsProvider.get()),
          providesCreditMonitoringAnalyticsProvider));
    }

    @Override
    public CreditMonitoringActivityViewModel.Factory getCreditMonitoringActivityViewModelFactory() {
      return new CreditMonitoringActivityViewModel_Factory_Impl(
          new CreditMonitoringActivityViewModel_Factory(this::creditMonitoringStatusUseCase));
    }

    /**
     * Gathers three values from parent components, null-checking each before the next is read. The
     * first null from the data or home-domain component throws NullPointerException and stops the
     * build. Both sets of shared prefs come from module functions rather than parents.
     */
    public CreditMonitoringStatusUseCase creditMonitoringStatusUseCase() {
      CreditMonitoringStatusDataSource creditMonitoringDataSource = creditMonitoringDataComponent.getCreditMonitoringDataSource();
      Preconditions.checkNotNullFromComponent(creditMonitoringDataSource);
      RalvorioAccountDataSource ralvorioAccountDataSource = domainHomeComponent.getRalvorioAccountDataSource();
      Preconditions.checkNotNullFromComponent(ralvorioAccountDataSource);
      CreditMonitoringConfigVars creditMonitoringConfigVars = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
      Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
      return CreditMonitoringModule_ProvidesCreditMonitoringStatusRepositoryFactory.providesCreditMonitoringStatusRepository(
          creditMonitoringDataSource, ralvorioAccountDataSource, creditMonitoringConfigVars,
          CreditMonitoringModule_ProvidesCreditMonitoringSharedPrefFactory.providesCreditMonitoringSharedPref(
              CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository()),
          SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs());
    }

    @Override
    public ShouldShowIdVerificationUseCase getShouldShowIdVerificationUseCase() {
      // Verification config vars come straight from a module function. The result depends on no
      // parent component.
      return new ShouldShowIdVerificationUseCase(
          CreditMonitoringModule_ProvidesVerificationConfigVarsFactory.providesVerificationConfigVars());
    }

    @Override
    public CreditMonitoringTosViewModel.Factory getCreditMonitoringTosViewModelFactory() {
      // Casts the raw factoryProvider to the ToS factory type. The object is the shared instance
      // set up in initialize().
      return (CreditMonitoringTosViewModel.Factory) factoryProvider.get();
    }

    @Override
    public OnboardingLoadingViewModel getOnboardingLoadingViewModel() {
      CreditMonitoringConfigVars creditMonitoringConfigVars = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
      Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
      // The enroll use case is built on a new save-KYC repository, which in turn creates a new API
      // client through creditMonitoringApi().
      return new OnboardingLoadingViewModel(creditMonitoringConfigVars, creditMonitoringEnrollUserUseCase(), creditMonitoringAnalytics());
    }

    @Override
    public HardInquiriesListViewModel getHardInquiriesListViewModel() {
      // Each call yields a repository with its own hard-inquiries data source and API client.
      return new HardInquiriesListViewModel(creditMonitoringHardInquiriesRepository(), creditMonitoringAnalytics());
    }

    @Override
    public HardInquiryDetailsViewModel.Factory getHardInquiryDetailsViewModelFactory() {
      // Returns the shared hard-inquiry details factory. Its only dependency is the analytics
      // provider.
      return (HardInquiryDetailsViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public PaymentHistoryViewModel getPaymentHistoryViewModel() {
      // As with the other list screens, the payment-history data source is built fresh for this
      // view model.
      return new PaymentHistoryViewModel(creditMonitoringPaymentHistoryRepository(), creditMonitoringAnalytics());
    }

    @Override
    public CreditUseViewModel getCreditUseViewModel() {
      // Builds a new credit-use repository over a new credit-utilization data source on every
      // call.
      return new CreditUseViewModel(creditUseRepository(), creditMonitoringAnalytics());
    }

    @Override
    public CreditMonitoringTotalAccountsViewModel getCreditMonitoringTotalAccountsViewModel() {
      // Total accounts come from the data component's data source, not from the API client used by
      // the other screens.
      return new CreditMonitoringTotalAccountsViewModel(creditMonitoringTotalAccountsUseCase());
    }

    /**
     * Builds a new API client on each call, reading the endpoint at that moment. A URL changed in
     * the endpoint handler is picked up by API objects created afterwards, but not by existing
     * ones.
     */
    public CreditMonitoringApi creditMonitoringApi() {
      // Touching NetworkModule.INSTANCE ensures the object is initialized before its static
      // getNetworkInterface() is called.
      NetworkModule.INSTANCE.getClass();
      // Credit monitoring base URL read from the network endpoint configuration
      String url = ((EndpointHandlerNetworkInterface) NetworkModule.getNetworkInterface()).getEndpointHandler().getCreditMonitoringEndpoint();
      // Throws NullPointerException if the endpoint handler returns a null URL. No client is built
      // in that case. The cast on the line above also requires the network interface to implement
      // EndpointHandlerNetworkInterface, or it throws ClassCastException.
      Preconditions.checkNotNullFromProvides(url);
      return CreditMonitoringApiModule_ProvidesCreditMonitoringApiFactory.providesCreditMonitoringApi(url, NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }

    /**
     * Reads the tracking manager from the platform component and wraps it anew on each call. Every
     * view model built here gets its own analytics object over that manager.
     */
    public CreditMonitoringAnalytics creditMonitoringAnalytics() {
      TrackingManager trackingManager = platformComponent.getTrackingManager();
      Preconditions.checkNotNullFromComponent(trackingManager);
      return CreditMonitoringModule_ProvidesCreditMonitoringAnalyticsFactory.providesCreditMonitoringAnalytics(trackingManager);
    }

    public CreditMonitoringDashboardUseCase creditMonitoringDashboardUseCase() {
      // The data source, and with it the API client, is created before the config vars are
      // checked. A null config-vars value therefore still costs one client construction before the
      // NullPointerException.
      CachedFlowDataSource<Void, GetDashboardResponse> source = cachedFlowDataSourceOfVoidAndGetDashboardResponse();
      CreditMonitoringConfigVars creditMonitoringConfigVars = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
      Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
      return CreditMonitoringModule_ProvidesCreditMonitoringDashboardRepositoryFactory.providesCreditMonitoringDashboardRepository(source, creditMonitoringConfigVars);
    }

    public CreditMonitoringEnrollUserUseCase creditMonitoringEnrollUserUseCase() {
      // Enrollment goes through the save-KYC repository, so its network calls use the URL current
      // when this method runs.
      return CreditMonitoringModule_ProvidesEnrollUseCaseFactory.providesEnrollUseCase(creditMonitoringSaveKycRepository());
    }

    public CreditMonitoringHardInquiriesRepository creditMonitoringHardInquiriesRepository() {
      return CreditMonitoringModule_ProvidesCreditMonitoringHardInquiriesRepositoryFactory.providesCreditMonitoringHardInquiriesRepository(cachedFlowDataSourceOfVoidAndGetHardInquiriesResponse());
    }

    public CreditMonitoringPaymentHistoryRepository creditMonitoringPaymentHistoryRepository() {
      return CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryRepositoryFactory.providesCreditMonitoringPaymentHistoryRepository(cachedFlowDataSourceOfVoidAndGetPaymentHistoryResponse());
    }

    public CreditMonitoringSaveKycRepository creditMonitoringSaveKycRepository() {
      // The save-KYC repository is built over a new API client from creditMonitoringApi().
      return CreditMonitoringModule_ProvidesCreditMonitoringSaveKycRepositoryFactory.providesCreditMonitoringSaveKycRepository(creditMonitoringApi());
    }

    public CreditMonitoringTotalAccountsUseCase creditMonitoringTotalAccountsUseCase() {
      // Throws NullPointerException via the check below if the data component has no
      // total-accounts data source.
      CreditMonitoringTotalAccountDataSource creditMonitoringTotalAccountsDataSource = creditMonitoringDataComponent.getCreditMonitoringTotalAccountsDataSource();
      Preconditions.checkNotNullFromComponent(creditMonitoringTotalAccountsDataSource);
      return CreditMonitoringModule_ProvidesCreditMonitoringTotalAccountsUseCaseFactory.providesCreditMonitoringTotalAccountsUseCase(creditMonitoringTotalAccountsDataSource);
    }

    public CreditUseRepository creditUseRepository() {
      return CreditMonitoringModule_ProvidesCreditMonitoringCreditUseRepositoryFactory.providesCreditMonitoringCreditUseRepository(cachedFlowDataSourceOfVoidAndGetCreditUtilizationResponse());
    }

    /**
     * The four cached data sources follow one pattern: a new API client, the credit-monitoring
     * coroutine scope and the default dispatcher, all obtained at call time. Only the module
     * function chosen and the response type differ.
     */
    public CachedFlowDataSource<Void, GetDashboardResponse> cachedFlowDataSourceOfVoidAndGetDashboardResponse(
        ) {
      return CreditMonitoringModule_ProvidesDashboardDataSourceFactory.providesDashboardDataSource(creditMonitoringApi(), CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory.provideCreditMonitoringCoroutineScope(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    public CachedFlowDataSource<Void, GetHardInquiriesResponse> cachedFlowDataSourceOfVoidAndGetHardInquiriesResponse(
        ) {
      // Used only by the hard-inquiries repository above.
      return CreditMonitoringModule_ProvidesHardInquiriesDataSourceFactory.providesHardInquiriesDataSource(creditMonitoringApi(), CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory.provideCreditMonitoringCoroutineScope(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    public CachedFlowDataSource<Void, GetPaymentHistoryResponse> cachedFlowDataSourceOfVoidAndGetPaymentHistoryResponse(
        ) {
      // Used only by the payment-history repository above.
      return CreditMonitoringModule_ProvidesCreditMonitoringPaymentHistoryDataSourceFactory.providesCreditMonitoringPaymentHistoryDataSource(creditMonitoringApi(), CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory.provideCreditMonitoringCoroutineScope(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    public CachedFlowDataSource<Void, GetCreditUtilizationResponse> cachedFlowDataSourceOfVoidAndGetCreditUtilizationResponse(
        ) {
      // Used only by the credit-use repository above.
      return CreditMonitoringModule_ProvidesCreditUseDataSourceFactory.providesCreditUseDataSource(creditMonitoringApi(), CreditMonitoringModule_ProvideCreditMonitoringCoroutineScopeFactory.provideCreditMonitoringCoroutineScope(), DispatcherModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
    }

    /**
     * Reads config vars from the data component each time get() is called, not when the provider
     * is built. Every factory holding this provider therefore sees the component's current value.
     * A null is reported only at the moment of use.
     */
    public static final class GetCreditMonitoringConfigVarsProvider implements Provider<CreditMonitoringConfigVars> {
      private final CreditMonitoringDataComponent creditMonitoringDataComponent;

      public GetCreditMonitoringConfigVarsProvider(
          CreditMonitoringDataComponent creditMonitoringDataComponentParam) {
        this.creditMonitoringDataComponent = creditMonitoringDataComponentParam;
      }

      @Override
      public CreditMonitoringConfigVars get() {
        // A null here throws NullPointerException on the next line, inside whichever factory or
        // view model asked for it.
        CreditMonitoringConfigVars creditMonitoringConfigVars = creditMonitoringDataComponent.getCreditMonitoringConfigVars();
        Preconditions.checkNotNullFromComponent(creditMonitoringConfigVars);
        return creditMonitoringConfigVars;
      }
    }

    /**
     * Defers the platform lookup to get(). The analytics chain built in initialize() reaches the
     * TrackingManager only when a factory actually needs analytics.
     */
    public static final class GetTrackingManagerProvider implements Provider<TrackingManager> {
      private final PlatformComponent platformComponent;

      public GetTrackingManagerProvider(PlatformComponent platformComponentParam) {
        this.platformComponent = platformComponentParam;
      }

      @Override
      public TrackingManager get() {
        TrackingManager trackingManager = platformComponent.getTrackingManager();
        Preconditions.checkNotNullFromComponent(trackingManager);
        return trackingManager;
      }
    }

    /**
     * Feeds the ToS-completion use case in initialize(). The status data source is fetched from
     * the data component on every get().
     */
    public static final class GetCreditMonitoringDataSourceProvider implements Provider<CreditMonitoringStatusDataSource> {
      private final CreditMonitoringDataComponent creditMonitoringDataComponent;

      public GetCreditMonitoringDataSourceProvider(
          CreditMonitoringDataComponent creditMonitoringDataComponentParam) {
        this.creditMonitoringDataComponent = creditMonitoringDataComponentParam;
      }

      @Override
      public CreditMonitoringStatusDataSource get() {
        CreditMonitoringStatusDataSource creditMonitoringDataSource = creditMonitoringDataComponent.getCreditMonitoringDataSource();
        Preconditions.checkNotNullFromComponent(creditMonitoringDataSource);
        return creditMonitoringDataSource;
      }
    }

    /**
     * Supplies the core component's Context lazily. It is used only by the promotions view-model
     * factory.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponentParam) {
        this.coreComponent = coreComponentParam;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Reads promo-card config vars from the lib-config-vars parent each time, with the same null
     * check as the other parent providers.
     */
    public static final class GetCreditMonitoringPromoCardConfigVarsProvider implements Provider<CreditMonitoringPromoCardConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetCreditMonitoringPromoCardConfigVarsProvider(
          LibConfigVarsComponent libConfigVarsComponentParam) {
        this.libConfigVarsComponent = libConfigVarsComponentParam;
      }

      @Override
      public CreditMonitoringPromoCardConfigVars get() {
        CreditMonitoringPromoCardConfigVars creditMonitoringPromoCardConfigVars = libConfigVarsComponent.getCreditMonitoringPromoCardConfigVars();
        Preconditions.checkNotNullFromComponent(creditMonitoringPromoCardConfigVars);
        return creditMonitoringPromoCardConfigVars;
      }
    }

    /**
     * Supplies the promotions-with-properties use case from the promotion parent on demand, for
     * the promotions view-model factory.
     */
    public static final class GetGetPromotionsWithPropertiesUseCaseProvider implements Provider<GetPromotionsWithPropertiesUseCase> {
      private final PromotionComponent promotionComponent;

      public GetGetPromotionsWithPropertiesUseCaseProvider(
          PromotionComponent promotionComponentParam) {
        this.promotionComponent = promotionComponentParam;
      }

      @Override
      public GetPromotionsWithPropertiesUseCase get() {
        GetPromotionsWithPropertiesUseCase getPromotionsWithPropertiesUseCase = promotionComponent.getGetPromotionsWithPropertiesUseCase();
        Preconditions.checkNotNullFromComponent(getPromotionsWithPropertiesUseCase);
        return getPromotionsWithPropertiesUseCase;
      }
    }

    /**
     * Supplies the promotion UI-event tracking use case on demand. A null from the promotion
     * parent throws NullPointerException at get() time.
     */
    public static final class GetTrackPromotionUiEventUseCaseProvider implements Provider<TrackPromotionUiEventUseCase> {
      private final PromotionComponent promotionComponent;

      public GetTrackPromotionUiEventUseCaseProvider(PromotionComponent promotionComponentParam) {
        this.promotionComponent = promotionComponentParam;
      }

      @Override
      public TrackPromotionUiEventUseCase get() {
        TrackPromotionUiEventUseCase trackPromotionUiEventUseCase = promotionComponent.getTrackPromotionUiEventUseCase();
        Preconditions.checkNotNullFromComponent(trackPromotionUiEventUseCase);
        return trackPromotionUiEventUseCase;
      }
    }
  }
}
