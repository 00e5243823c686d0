/*
 * Assembles the notification center's object graph from twelve parent components and hands out
 * view-model factories built on that graph. A caller gets a Builder, supplies every parent
 * component and calls build(), which rejects any component left unset before the implementation
 * wires its providers in initialize and then initialize2. The wiring turns parent-component
 * getters into providers and wraps the content-card storage and the notification repository in
 * DoubleCheck, so each component instance keeps one of each. Those are fed to unscoped use-case
 * factories. The five public getters return fixed factory objects held in InstanceFactory
 * wrappers, so repeated calls on one component return the same factory.
 */
package com.ralvorio.notificationcenter.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars;
import com.ralvorio.configvars.notificationcenter.NotificationCenterConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.earnings.di.EarningsDataComponent;
import com.ralvorio.data.earnings.location.GpsEarningsRepository;
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.notificationpreferences.NotificationPreferencesProvider;
import com.ralvorio.data.notificationpreferences.di.NotificationPreferenceDataComponent;
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository;
import com.ralvorio.data.onboarding.di.OnboardingDataComponent;
import com.ralvorio.data.product.di.ProductDataComponent;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.deeplink.di.DeepLinkComponent;
import com.ralvorio.intercepts.di.InterceptsComponent;
import com.ralvorio.intercepts.di.InterceptsDataComponent;
import com.ralvorio.intercepts.utils.AHInterceptManager;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.notificationcenter.data.BrazeContentCardsStorageImpl_Factory;
import com.ralvorio.notificationcenter.data.NotificationRepositoryImpl_Factory;
import com.ralvorio.notificationcenter.domain.ClickNotificationsUseCase_Factory;
import com.ralvorio.notificationcenter.domain.GetInterceptMessageOverrideUseCaseImpl_Factory;
import com.ralvorio.notificationcenter.domain.GetInterceptsUseCaseImpl_Factory;
import com.ralvorio.notificationcenter.domain.GetNotificationsUseCase_Factory;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase_Factory;
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModel;
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModel_Factory;
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModel_Factory_Impl;
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModelV2;
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModelV2_Factory;
import com.ralvorio.notificationcenter.home.ui.NotificationCenterViewModelV2_Factory_Impl;
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsViewModel;
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsViewModel_Factory;
import com.ralvorio.notificationcenter.intercepts.ResolveIssuesInterceptsViewModel_Factory_Impl;
import com.ralvorio.notificationcenter.prefs.NotificationPreferenceViewModel;
import com.ralvorio.notificationcenter.prefs.NotificationPreferenceViewModel_Factory;
import com.ralvorio.notificationcenter.prefs.NotificationPreferenceViewModel_Factory_Impl;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds only static entry points: builder() and the nested Builder and component implementation.
 * The unchecked and rawtypes suppressions are needed because every provider field below is a raw
 * Provider and is cast back to its concrete type in the getters.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationCenterInternalComponent {
  // Private so the class is never instantiated; all access goes through builder().
  private DaggerNotificationCenterInternalComponent() {
  }

  // Each call returns a fresh Builder with every slot null, so two builders never share components
  // or the singletons built from them.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the parent components the graph draws from. Each setter fails fast with a
  // NullPointerException on a null argument, while build() catches any setter that was never
  // called. Calling a setter twice simply overwrites the earlier value.
  public static final class Builder {
    private CoreComponent coreComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private InterceptsComponent interceptsComponent;

    private HomeDataComponent homeDataComponent;

    private OnboardingDataComponent onboardingDataComponent;

    private EarningsDataComponent earningsDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private InterceptsDataComponent interceptsDataComponent;

    private DeepLinkComponent deepLinkComponent;

    private RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

    private NotificationPreferenceDataComponent notificationPreferenceDataComponent;

    private ProductDataComponent productDataComponent;

    private Builder() {
    }

    /**
     * All twelve setters follow this pattern: null is rejected here, the value is stored, and the
     * builder is returned for chaining.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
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

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Objects.requireNonNull(homeDataComponent);
      return this;
    }

    public Builder onboardingDataComponent(OnboardingDataComponent onboardingDataComponent) {
      this.onboardingDataComponent = Objects.requireNonNull(onboardingDataComponent);
      return this;
    }

    public Builder earningsDataComponent(EarningsDataComponent earningsDataComponent) {
      this.earningsDataComponent = Objects.requireNonNull(earningsDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Objects.requireNonNull(libConfigVarsComponent);
      return this;
    }

    public Builder interceptsDataComponent(InterceptsDataComponent interceptsDataComponent) {
      this.interceptsDataComponent = Objects.requireNonNull(interceptsDataComponent);
      return this;
    }

    public Builder deepLinkComponent(DeepLinkComponent deepLinkComponent) {
      this.deepLinkComponent = Objects.requireNonNull(deepLinkComponent);
      return this;
    }

    public Builder ralvoRioPayrollDataComponent(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
      this.ralvoRioPayrollDataComponent = Objects.requireNonNull(ralvoRioPayrollDataComponent);
      return this;
    }

    public Builder notificationPreferenceDataComponent(
        NotificationPreferenceDataComponent notificationPreferenceDataComponent) {
      this.notificationPreferenceDataComponent = Objects.requireNonNull(notificationPreferenceDataComponent);
      return this;
    }

    public Builder productDataComponent(ProductDataComponent productDataComponent) {
      this.productDataComponent = Objects.requireNonNull(productDataComponent);
      return this;
    }

    /**
     * Checks the slots in declaration order, so only the first unset one is reported, as an
     * IllegalStateException naming its class. The builder is not cleared afterwards. Calling
     * build() twice yields two independent components, each with its own DoubleCheck singletons.
     */
    public NotificationCenterInternalComponent build() {
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(interceptsComponent, InterceptsComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(onboardingDataComponent, OnboardingDataComponent.class);
      Preconditions.checkBuilderRequirement(earningsDataComponent, EarningsDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(interceptsDataComponent, InterceptsDataComponent.class);
      Preconditions.checkBuilderRequirement(deepLinkComponent, DeepLinkComponent.class);
      Preconditions.checkBuilderRequirement(ralvoRioPayrollDataComponent, RalvoRioPayrollDataComponent.class);
      Preconditions.checkBuilderRequirement(notificationPreferenceDataComponent, NotificationPreferenceDataComponent.class);
      Preconditions.checkBuilderRequirement(productDataComponent, ProductDataComponent.class);
      // The arguments are positional and must keep the same order as the constructor parameters.
      // Several parameters share the LibConfigVars or NotificationPreferenceData types, but a swap
      // between differently typed components would not compile.
      return new NotificationCenterInternalComponentImpl(coreComponent, authenticationDataComponent, interceptsComponent, homeDataComponent, onboardingDataComponent, earningsDataComponent, libConfigVarsComponent, interceptsDataComponent, deepLinkComponent, ralvoRioPayrollDataComponent, notificationPreferenceDataComponent, productDataComponent);
    }
  }

  // Implements the component interface by holding providers in fields. Providers created in
  // initialize are read again in initialize2, so the fields act as shared wiring state between the
  // two setup steps.
  public static final class NotificationCenterInternalComponentImpl implements NotificationCenterInternalComponent {
    private final NotificationCenterInternalComponentImpl notificationCenterInternalComponentImpl = this;

    Provider getContextProvider;

    Provider getNotificationCenterConfigVarsProvider;

    /**
     * The Appboy provider is read by two consumers: the notification repository factory and the
     * home repository factory built in initialize2.
     */
    Provider provideAppboyProvider;

    /**
     * Unscoped storage factory; only the DoubleCheck wrapper in the next field is passed
     * downstream, so every consumer sees one storage instance.
     */
    Provider brazeContentCardsStorageImplProvider;

    Provider bindBrazeContentCardsStorageProvider;

    /**
     * Raw repository factory, kept only so it can be wrapped by the DoubleCheck in
     * bindNotificationRepositoryProvider.
     */
    Provider notificationRepositoryImplProvider;

    Provider bindNotificationRepositoryProvider;

    Provider getNotificationsUseCaseProvider;

    Provider refreshNotificationsUseCaseProvider;

    Provider clickNotificationsUseCaseProvider;

    /**
     * Stored as the concrete factory type because it is passed to
     * NotificationCenterViewModel_Factory_Impl, which adapts it to the view model's own Factory
     * interface.
     */
    NotificationCenterViewModel_Factory notificationCenterViewModelProvider;

    Provider factoryProvider;

    /**
     * Filled with a NativeApiService instance rather than a component getter; the intercepts
     * use-case factory reads it as its API dependency.
     */
    Provider providesNativeApiProvider;

    Provider getProductRepositoryProvider;

    Provider getInterceptManagerProvider;

    Provider isActiveRalvoRioPayrollUseCaseProvider;

    Provider getNotificationInterceptsCenterConfigVarsProvider;

    Provider getInterceptMessageOverrideUseCaseImplProvider;

    Provider getInterceptsUseCaseImplProvider;

    Provider getGpsEarningsRepositoryProvider;

    /**
     * Concrete factory kept for the same reason as notificationCenterViewModelProvider: it backs
     * the Factory_Impl stored in factoryProvider2.
     */
    ResolveIssuesInterceptsViewModel_Factory resolveIssuesInterceptsViewModelProvider;

    Provider factoryProvider2;

    Provider provideNotificationManagerProvider;

    Provider getNotificationPreferenceRepositoryProvider;

    Provider getNotificationPreferencesProvider;

    Provider getHomeRepositoryProvider;

    Provider provideCardSharedPrefsProvider;

    /**
     * Backs factoryProvider3; it draws its inputs from providers created in both initialize and
     * initialize2.
     */
    NotificationPreferenceViewModel_Factory notificationPreferenceViewModelProvider;

    Provider factoryProvider3;

    Provider factoryProviderV2;

    /**
     * Factory for the home-package view model, which has the same simple name as the view model in
     * home.ui, hence the fully qualified types where it is built and returned.
     */
    Provider factoryProviderHome;

    /**
     * Wiring is split into two methods, and their order matters: initialize2 reads
     * provideNotificationManagerProvider, getNotificationPreferenceRepositoryProvider,
     * getHomeRepositoryProvider, provideAppboyProvider, getInterceptManagerProvider and
     * getProductRepositoryProvider, which only initialize assigns. Reversing the calls would pass
     * null providers into the factories.
     */
    public NotificationCenterInternalComponentImpl(CoreComponent coreComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        InterceptsComponent interceptsComponentParam, HomeDataComponent homeDataComponentParam,
        OnboardingDataComponent onboardingDataComponentParam,
        EarningsDataComponent earningsDataComponentParam,
        LibConfigVarsComponent libConfigVarsComponentParam,
        InterceptsDataComponent interceptsDataComponentParam,
        DeepLinkComponent deepLinkComponentParam,
        RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        ProductDataComponent productDataComponentParam) {

      initialize(coreComponentParam, authenticationDataComponentParam, interceptsComponentParam, homeDataComponentParam, onboardingDataComponentParam, earningsDataComponentParam, libConfigVarsComponentParam, interceptsDataComponentParam, deepLinkComponentParam, ralvoRioPayrollDataComponentParam, notificationPreferenceDataComponentParam, productDataComponentParam);
      initialize2(coreComponentParam, authenticationDataComponentParam, interceptsComponentParam, homeDataComponentParam, onboardingDataComponentParam, earningsDataComponentParam, libConfigVarsComponentParam, interceptsDataComponentParam, deepLinkComponentParam, ralvoRioPayrollDataComponentParam, notificationPreferenceDataComponentParam, productDataComponentParam);
    }

    private void initialize(final CoreComponent coreComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final InterceptsComponent interceptsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final InterceptsDataComponent interceptsDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final ProductDataComponent productDataComponentParam) {
      // Created first because the Appboy, notification manager and resolve-issues view-model
      // factories all take this context provider. Each get() asks the core component again.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      // Not wrapped in DoubleCheck here, so each get() calls through the module factory with the
      // current context.
      this.provideAppboyProvider = NotificationCenterModule_ProvideAppboyFactory.create(getContextProvider);
      // Builds the storage factory from the shared-prefs repository and JSON serializer factories.
      // It creates a new storage object on every get() until wrapped below.
      this.brazeContentCardsStorageImplProvider = new BrazeContentCardsStorageImpl_Factory(CoreModule_ProvideSharedPrefsRepositoryFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      // DoubleCheck creates the storage on the first get() and returns that same object on later
      // calls. The single-instance guarantee holds per component instance, not across separately
      // built components.
      this.bindBrazeContentCardsStorageProvider = DoubleCheck.provider(brazeContentCardsStorageImplProvider);
      this.getNotificationCenterConfigVarsProvider = new GetNotificationCenterConfigVarsProvider(libConfigVarsComponentParam);
      // The repository depends on the scoped storage, so every repository instance would share it.
      // It also takes the config vars and an IO dispatcher factory.
      this.notificationRepositoryImplProvider = new NotificationRepositoryImpl_Factory(provideAppboyProvider, bindBrazeContentCardsStorageProvider, getNotificationCenterConfigVarsProvider, DispatcherModule_ProvideIoDispatcherFactory.create());
      // Scopes the repository the same way as the storage, so every use case below talks to one
      // repository per component.
      this.bindNotificationRepositoryProvider = DoubleCheck.provider(notificationRepositoryImplProvider);
      // Use-case factories are unscoped. For example, building the view-model factories at 287 and
      // 289 and creating two view models yields two GetNotificationsUseCase instances, both backed
      // by the one repository from bindNotificationRepositoryProvider.
      this.getNotificationsUseCaseProvider = new GetNotificationsUseCase_Factory(bindNotificationRepositoryProvider, getNotificationCenterConfigVarsProvider);
      this.refreshNotificationsUseCaseProvider = new RefreshNotificationsUseCase_Factory(bindNotificationRepositoryProvider);
      // A new tracking-manager factory object is created at each use site in this method; whether
      // those return the same tracker depends on PlatformModule.
      this.clickNotificationsUseCaseProvider = new ClickNotificationsUseCase_Factory(bindNotificationRepositoryProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      this.notificationCenterViewModelProvider = new NotificationCenterViewModel_Factory(getNotificationsUseCaseProvider, refreshNotificationsUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create(), clickNotificationsUseCaseProvider);
      // InstanceFactory wraps an already-built object, and its get() returns that object.
      // getNotificationCenterViewModelFactory therefore hands out the same Factory_Impl on every
      // call.
      this.factoryProvider = InstanceFactory.create(new NotificationCenterViewModel_Factory_Impl(notificationCenterViewModelProvider));
      // The V2 view model reuses the get and refresh use-case providers, but takes a deep-link
      // handler repository provider in place of the click use case. It is wrapped the same way as
      // factoryProvider.
      this.factoryProviderV2 = InstanceFactory.create(new NotificationCenterViewModelV2_Factory_Impl(new NotificationCenterViewModelV2_Factory(getNotificationsUseCaseProvider, refreshNotificationsUseCaseProvider, new GetDeepLinkHandlerRepositoryProvider(deepLinkComponentParam), PlatformModule_ProvideTrackingManagerFactory.create())));
      // Constructed directly from the native URL, HTTP client and JSON serializer factories, not
      // obtained from a parent component.
      this.providesNativeApiProvider = new NativeApiService(NetworkModule_ProvidesNativeUrlFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), 0);
      this.getProductRepositoryProvider = new GetProductRepositoryProvider(productDataComponentParam);
      this.getInterceptManagerProvider = new GetInterceptManagerProvider(interceptsComponentParam);
      this.isActiveRalvoRioPayrollUseCaseProvider = new IsActiveRalvoRioPayrollUseCaseProvider(ralvoRioPayrollDataComponentParam);
      this.getNotificationInterceptsCenterConfigVarsProvider = new GetNotificationInterceptsCenterConfigVarsProvider(libConfigVarsComponentParam);
      // The message-override use case only needs the intercepts config vars. It feeds into the
      // intercepts use case on the next line.
      this.getInterceptMessageOverrideUseCaseImplProvider = new GetInterceptMessageOverrideUseCaseImpl_Factory(getNotificationInterceptsCenterConfigVarsProvider);
      // Combines the native API, product repository, intercept manager, payroll-status use case
      // and message override. Each get() creates a new use case from these providers.
      this.getInterceptsUseCaseImplProvider = new GetInterceptsUseCaseImpl_Factory(providesNativeApiProvider, getProductRepositoryProvider, getInterceptManagerProvider, isActiveRalvoRioPayrollUseCaseProvider, getInterceptMessageOverrideUseCaseImplProvider);
      this.getGpsEarningsRepositoryProvider = new GetGpsEarningsRepositoryProvider(earningsDataComponentParam);
      // The intercept manager provider reaches this view model twice: directly, and inside the
      // intercepts use case. Both paths call the same parent getter.
      this.resolveIssuesInterceptsViewModelProvider = new ResolveIssuesInterceptsViewModel_Factory(getInterceptsUseCaseImplProvider, getInterceptManagerProvider, PlatformModule_ProvideTrackingManagerFactory.create(), getGpsEarningsRepositoryProvider, getContextProvider);
      // Wrapped so getResolveIssuesInterceptsViewModelFactory returns one fixed Factory_Impl.
      this.factoryProvider2 = InstanceFactory.create(new ResolveIssuesInterceptsViewModel_Factory_Impl(resolveIssuesInterceptsViewModelProvider));
      // Derived from the context provider assigned at the top of initialize.
      this.provideNotificationManagerProvider = NotificationCenterModule_ProvideNotificationManagerFactory.create(getContextProvider);
      this.getNotificationPreferenceRepositoryProvider = new GetNotificationPreferenceRepositoryProvider(notificationPreferenceDataComponentParam);
      // Assigned here but consumed only by the notification preference view-model factory in
      // initialize2.
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
    }

    private void initialize2(final CoreComponent coreComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final InterceptsComponent interceptsComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final OnboardingDataComponent onboardingDataComponentParam,
        final EarningsDataComponent earningsDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final InterceptsDataComponent interceptsDataComponentParam,
        final DeepLinkComponent deepLinkComponentParam,
        final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponentParam,
        final NotificationPreferenceDataComponent notificationPreferenceDataComponentParam,
        final ProductDataComponent productDataComponentParam) {
      // Card preferences are derived from the core shared-prefs repository factory; a new factory
      // chain is built rather than reusing the one passed to the storage factory.
      this.provideCardSharedPrefsProvider = NotificationCenterModule_ProvideCardSharedPrefsFactory.create(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      // Needed by the preference view-model factory on the next line, so it must be assigned
      // before that factory is built.
      this.getNotificationPreferencesProvider = new GetNotificationPreferencesProviderProvider(notificationPreferenceDataComponentParam);
      // Seven inputs, three of which come from fields set in initialize; a null here would mean
      // initialize did not run first.
      this.notificationPreferenceViewModelProvider = new NotificationPreferenceViewModel_Factory(provideNotificationManagerProvider, getNotificationPreferenceRepositoryProvider, NotificationCenterModule_ProvideNotificationPrefsDataModelFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), getHomeRepositoryProvider, provideCardSharedPrefsProvider, getNotificationPreferencesProvider);
      this.factoryProvider3 = InstanceFactory.create(new NotificationPreferenceViewModel_Factory_Impl(notificationPreferenceViewModelProvider));
      // Builds the home notification-center repository from the Appboy provider, intercept manager
      // and logger factories, then pairs it with the product repository. The repository factory is
      // not wrapped in DoubleCheck, so each view-model creation gets its own repository.
      this.factoryProviderHome = InstanceFactory.create(new com.ralvorio.notificationcenter.home.NotificationCenterViewModel_Factory_Impl(new com.ralvorio.notificationcenter.home.NotificationCenterViewModel_Factory(new NotificationCenterModule_ProvideNotificationCenterRepositoryFactory(provideAppboyProvider, getInterceptManagerProvider, PlatformModule_ProvideLoggerManagerFactory.create()), getProductRepositoryProvider)));
    }

    @Override
    public NotificationPreferenceViewModel.Factory getNotificationPreferenceViewModelFactory() {
      // The cast is required because the field is a raw Provider. get() returns the single
      // Factory_Impl stored at construction, so calls never create new factories.
      return (NotificationPreferenceViewModel.Factory) factoryProvider3.get();
    }

    @Override
    public ResolveIssuesInterceptsViewModel.Factory getResolveIssuesInterceptsViewModelFactory() {
      // Returns the same resolve-issues factory instance on every call, per the InstanceFactory
      // wrapping.
      return (ResolveIssuesInterceptsViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public NotificationCenterViewModel.Factory getNotificationCenterViewModelFactory() {
      // Same fixed-instance behaviour as the other getters; this factory is the one built over the
      // concrete factory in notificationCenterViewModelProvider.
      return (NotificationCenterViewModel.Factory) factoryProvider.get();
    }

    @Override
    public NotificationCenterViewModelV2.Factory getNotificationCenterViewModelFactoryV2() {
      // Returns the V2 factory, which has no backing field of its own; its concrete factory exists
      // only inside the wrapped Factory_Impl.
      return (NotificationCenterViewModelV2.Factory) factoryProviderV2.get();
    }

    @Override
    public com.ralvorio.notificationcenter.home.NotificationCenterViewModel.Factory getNotificationCenterHomeViewModelFactory() {
      // Fully qualified because this NotificationCenterViewModel lives in the home package, not
      // home.ui.
      return (com.ralvorio.notificationcenter.home.NotificationCenterViewModel.Factory) factoryProviderHome.get();
    }

    /**
     * Adapts a parent-component getter to a Provider. Every get() calls the parent again with no
     * caching, and checkNotNullFromComponent throws a NullPointerException if the parent returns
     * null. Each nested provider class below follows this pattern for a different parent getter.
     */
    public static final class GetDeepLinkHandlerRepositoryProvider implements Provider<DeepLinkHandlerRepository> {
      private final DeepLinkComponent deepLinkComponent;

      public GetDeepLinkHandlerRepositoryProvider(DeepLinkComponent deepLinkComponent) {
        this.deepLinkComponent = deepLinkComponent;
      }

      @Override
      public DeepLinkHandlerRepository get() {
        DeepLinkHandlerRepository deepLinkHandlerRepository = deepLinkComponent.getDeepLinkHandlerRepository();
        Preconditions.checkNotNullFromComponent(deepLinkHandlerRepository);
        return deepLinkHandlerRepository;
      }
    }

    /**
     * Read by the Appboy, notification manager and resolve-issues factories. A null context from
     * the core component surfaces here when one of them is first used, not when the component is
     * built.
     */
    public static final class GetContextProvider implements Provider<Context> {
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
     * One of two providers over LibConfigVarsComponent; this one serves the notification
     * repository and the GetNotificationsUseCase factory.
     */
    public static final class GetNotificationCenterConfigVarsProvider implements Provider<NotificationCenterConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNotificationCenterConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NotificationCenterConfigVars get() {
        NotificationCenterConfigVars notificationCenterConfigVars = libConfigVarsComponent.getNotificationCenterConfigVars();
        Preconditions.checkNotNullFromComponent(notificationCenterConfigVars);
        return notificationCenterConfigVars;
      }
    }

    /**
     * Shared by the intercepts use case and the home view-model factory.
     */
    public static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
      private final ProductDataComponent productDataComponent;

      public GetProductRepositoryProvider(ProductDataComponent productDataComponent) {
        this.productDataComponent = productDataComponent;
      }

      @Override
      public ProductRepository get() {
        ProductRepository productRepository = productDataComponent.getProductRepository();
        Preconditions.checkNotNullFromComponent(productRepository);
        return productRepository;
      }
    }

    /**
     * Consulted at three sites: the intercepts use case, the resolve-issues view model and the
     * home repository factory.
     */
    public static final class GetInterceptManagerProvider implements Provider<AHInterceptManager> {
      private final InterceptsComponent interceptsComponent;

      public GetInterceptManagerProvider(InterceptsComponent interceptsComponent) {
        this.interceptsComponent = interceptsComponent;
      }

      @Override
      public AHInterceptManager get() {
        AHInterceptManager interceptManager = interceptsComponent.getInterceptManager();
        Preconditions.checkNotNullFromComponent(interceptManager);
        return interceptManager;
      }
    }

    /**
     * Supplies the payroll-status use case to the intercepts use case. The parent's accessor is
     * named without a get prefix.
     */
    public static final class IsActiveRalvoRioPayrollUseCaseProvider implements Provider<IsActiveRalvoRioPayrollUseCase> {
      private final RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent;

      public IsActiveRalvoRioPayrollUseCaseProvider(RalvoRioPayrollDataComponent ralvoRioPayrollDataComponent) {
        this.ralvoRioPayrollDataComponent = ralvoRioPayrollDataComponent;
      }

      @Override
      public IsActiveRalvoRioPayrollUseCase get() {
        IsActiveRalvoRioPayrollUseCase activeRalvoRioPayrollUseCase = ralvoRioPayrollDataComponent.isActiveRalvoRioPayrollUseCase();
        Preconditions.checkNotNullFromComponent(activeRalvoRioPayrollUseCase);
        return activeRalvoRioPayrollUseCase;
      }
    }

    /**
     * Second provider over LibConfigVarsComponent, returning the intercepts-specific config vars
     * used by the message-override use case.
     */
    public static final class GetNotificationInterceptsCenterConfigVarsProvider implements Provider<NotificationInterceptsCenterConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNotificationInterceptsCenterConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NotificationInterceptsCenterConfigVars get() {
        NotificationInterceptsCenterConfigVars notificationInterceptsCenterConfigVars = libConfigVarsComponent.getNotificationInterceptsCenterConfigVars();
        Preconditions.checkNotNullFromComponent(notificationInterceptsCenterConfigVars);
        return notificationInterceptsCenterConfigVars;
      }
    }

    /**
     * Used only by the resolve-issues view-model factory.
     */
    public static final class GetGpsEarningsRepositoryProvider implements Provider<GpsEarningsRepository> {
      private final EarningsDataComponent earningsDataComponent;

      public GetGpsEarningsRepositoryProvider(EarningsDataComponent earningsDataComponent) {
        this.earningsDataComponent = earningsDataComponent;
      }

      @Override
      public GpsEarningsRepository get() {
        GpsEarningsRepository gpsEarningsRepository = earningsDataComponent.getGpsEarningsRepository();
        Preconditions.checkNotNullFromComponent(gpsEarningsRepository);
        return gpsEarningsRepository;
      }
    }

    /**
     * Feeds the notification preference view model alongside the provider below, which reads the
     * same parent component.
     */
    public static final class GetNotificationPreferenceRepositoryProvider implements Provider<NotificationPreferenceRepository> {
      private final NotificationPreferenceDataComponent notificationPreferenceDataComponent;

      public GetNotificationPreferenceRepositoryProvider(
          NotificationPreferenceDataComponent notificationPreferenceDataComponent) {
        this.notificationPreferenceDataComponent = notificationPreferenceDataComponent;
      }

      @Override
      public NotificationPreferenceRepository get() {
        NotificationPreferenceRepository notificationPreferenceRepository = notificationPreferenceDataComponent.getNotificationPreferenceRepository();
        Preconditions.checkNotNullFromComponent(notificationPreferenceRepository);
        return notificationPreferenceRepository;
      }
    }

    /**
     * The home repository from this provider goes only to the notification preference view model,
     * not to the home-package view model.
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository repository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(repository);
        return repository;
      }
    }

    /**
     * Second getter over NotificationPreferenceDataComponent. It returns the preferences provider
     * object, not the repository returned above.
     */
    public static final class GetNotificationPreferencesProviderProvider implements Provider<NotificationPreferencesProvider> {
      private final NotificationPreferenceDataComponent notificationPreferenceDataComponent;

      public GetNotificationPreferencesProviderProvider(
          NotificationPreferenceDataComponent notificationPreferenceDataComponent) {
        this.notificationPreferenceDataComponent = notificationPreferenceDataComponent;
      }

      @Override
      public NotificationPreferencesProvider get() {
        NotificationPreferencesProvider notificationPreferencesProvider = notificationPreferenceDataComponent.getNotificationPreferencesProvider();
        Preconditions.checkNotNullFromComponent(notificationPreferencesProvider);
        return notificationPreferencesProvider;
      }
    }
  }
}
