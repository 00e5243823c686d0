/*
 * Builds the support feature's dependency graph with Dagger from eight parent components, and
 * hands out view models, view model factories and field injection for the chat, help center,
 * article and feedback screens. Builder collects the parents, and build() stops with an exception
 * until every one is set. SupportComponentImpl then wires its providers in the constructor through
 * initialize() and initialize2(). The only state shared across calls sits in three DoubleCheck
 * providers, so the NPS survey tracker, the chat event journal and the chat client are each
 * created once per component and reused by every injection. Other values are fetched or built per
 * call, and most values read from parents are null-checked on each access.
 */
package com.ralvorio.support.zendesk.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.support.SupportConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideRalvorioExpressSharedPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideHomeSharedPrefsFactory;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase;
import com.ralvorio.data.authentication.usecases.getloginattempt.GetLoginAttemptUseCase;
import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs;
import com.ralvorio.data.home.HomeDataComponent;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.toast.HomeToastManager;
import com.ralvorio.data.settings.di.SettingsDataComponent;
import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.data.support.SupportDataComponent;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.SubmitNpsFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.data.support.sunco.SuncoStateDataSource;
import com.ralvorio.data.support.sunco.ZendeskChatService;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.di.AppRatingComponent;
import com.ralvorio.routing.RoutingComponent;
import com.ralvorio.support.medallia.MedalliaModule_ProvideNpsSurveyEventTracker$feature_support_chat_releaseFactory;
import com.ralvorio.support.survey.tracker.NpsSurveyEventTracker;
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel;
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel_Factory;
import com.ralvorio.support.survey.viewmodel.CsatFeedBackSurveyViewModel_Factory_Impl;
import com.ralvorio.support.survey.viewmodel.NpsFeedBackSurveyViewModel;
import com.ralvorio.support.zendesk.feedback.FeedbackActivity;
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel;
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel_Factory;
import com.ralvorio.support.zendesk.feedback.FeedbackViewModel_Factory_Impl;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel_Factory;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterNavigationViewModel_Factory_Impl;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel_Factory;
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel_Factory_Impl;
import com.ralvorio.support.zendesk.suncochat.CreateSuncoConversationOnAuthUseCaseFactory;
import com.ralvorio.support.zendesk.suncochat.RalvoRioSuncoChatConversationViewModel;
import com.ralvorio.support.zendesk.suncochat.RalvorioSuncoChatConversationActivity;
import com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCaseFactory;
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory;
import com.ralvorio.support.zendesk.suncochat.SuncoChatClient;
import com.ralvorio.support.zendesk.suncochat.SuncoChatLandingActivity;
import com.ralvorio.support.zendesk.suncochat.SuncoChatLandingActivityViewModel;
import com.ralvorio.support.zendesk.suncochat.FetchSuncoJwtTokenUseCaseFactory;
import com.ralvorio.support.zendesk.suncochat.SuncoChatRepository;
import com.ralvorio.support.zendesk.suncochat.SuncoEventTracker;
import com.ralvorio.support.zendesk.suncochat.SuncoMetaBuilder;
import com.ralvorio.support.zendesk.suncochat.SuncoPushNotificationRoutingActivity;
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel;
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel_Factory;
import com.ralvorio.support.zendesk.viewarticle.viewmodel.ViewArticleViewModel_Factory_Impl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Entry point holding only the static builder(); the private constructor keeps the class itself
 * from being instantiated.
 */
public final class DaggerSupportComponent {
  private DaggerSupportComponent() {
  }

  /**
   * Returns a new Builder on every call, so two builds give two independent graphs, each with its
   * own cached tracker, journal and chat client.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the eight parent components until build(). Setters may be called in any order, and
   * calling the same setter twice keeps the later value.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    private SupportDataComponent supportDataComponent;

    private CardDataComponent cardDataComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private HomeDataComponent homeDataComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    private SettingsDataComponent settingsDataComponent;

    private AppRatingComponent appRatingComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // checkNotNull throws on a null argument here and in every other setter, so a null parent
      // fails when it is set rather than surfacing later as an unset requirement.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public Builder supportDataComponent(SupportDataComponent supportDataComponent) {
      this.supportDataComponent = Preconditions.checkNotNull(supportDataComponent);
      return this;
    }

    public Builder cardDataComponent(CardDataComponent cardDataComponent) {
      this.cardDataComponent = Preconditions.checkNotNull(cardDataComponent);
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Preconditions.checkNotNull(authenticationDataComponent);
      return this;
    }

    public Builder homeDataComponent(HomeDataComponent homeDataComponent) {
      this.homeDataComponent = Preconditions.checkNotNull(homeDataComponent);
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      this.libConfigVarsComponent = Preconditions.checkNotNull(libConfigVarsComponent);
      return this;
    }

    public Builder settingsDataComponent(SettingsDataComponent settingsDataComponent) {
      this.settingsDataComponent = Preconditions.checkNotNull(settingsDataComponent);
      return this;
    }

    public Builder appRatingComponent(AppRatingComponent appRatingComponent) {
      this.appRatingComponent = Preconditions.checkNotNull(appRatingComponent);
      return this;
    }

    public SupportComponent build() {
      // Each check throws IllegalStateException naming the class of the first parent still unset,
      // in the order written. For example, omitting homeDataComponent and settingsDataComponent
      // fails on the home check, and the settings one is never reached.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(supportDataComponent, SupportDataComponent.class);
      Preconditions.checkBuilderRequirement(cardDataComponent, CardDataComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      Preconditions.checkBuilderRequirement(homeDataComponent, HomeDataComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      Preconditions.checkBuilderRequirement(settingsDataComponent, SettingsDataComponent.class);
      Preconditions.checkBuilderRequirement(appRatingComponent, AppRatingComponent.class);
      // All eight parents are passed on, but the implementation keeps only four as fields. The
      // rest survive only inside the providers built during initialization.
      return new SupportComponentImpl(coreComponent, supportDataComponent, cardDataComponent, authenticationDataComponent, homeDataComponent, libConfigVarsComponent, settingsDataComponent, appRatingComponent);
    }
  }

  /**
   * The graph itself. Provider fields are raw types, so each get() result is cast where it is
   * used, and whether a value is cached depends only on whether initialization wrapped its
   * provider in DoubleCheck.
   */
  public static final class SupportComponentImpl implements SupportComponent {
    /**
     * These four parents are kept beyond construction because the inject helpers, the view model
     * methods and suncoChatRepository() call their getters directly on every use instead of going
     * through a provider.
     */
    private final SupportDataComponent supportDataComponent;

    private final HomeDataComponent homeDataComponent;

    private final AppRatingComponent appRatingComponent;

    private final AuthenticationDataComponent authenticationDataComponent;

    private final SupportComponentImpl supportComponentImpl = this;

    /**
     * Kept as a field so factoryProvider can wrap it. It holds the update-survey provider and a
     * tracking manager factory.
     */
    CsatFeedBackSurveyViewModel_Factory csatFeedBackSurveyViewModelProvider;

    /**
     * factoryProvider through factoryProvider5 each wrap one fixed factory object through
     * InstanceFactory, for the csat survey, help center, help center navigation, view article and
     * feedback view models respectively. The public getters cast them to the matching Factory
     * interface.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    /**
     * DoubleCheck-wrapped, so one NpsSurveyEventTracker serves every NPS survey view model this
     * component builds.
     */
    Provider provideNpsSurveyEventTracker$feature_support_chat_releaseProvider;

    HelpCenterViewModel_Factory helpCenterViewModelProvider;

    Provider provideHelpCenterRepositoryProvider;

    Provider getSettingsDataRepositoryProvider;

    Provider getContextProvider;

    Provider provideVersionNameProvider;

    Provider getSupportConfigVarsProvider;

    Provider getHomeRepositoryProvider;

    HelpCenterNavigationViewModel_Factory helpCenterNavigationViewModelProvider;

    ViewArticleViewModel_Factory viewArticleViewModelProvider;

    Provider provideViewArticleRepositoryProvider;

    Provider provideZendeskChatTagRepository$feature_support_chat_releaseProvider;

    Provider provideHomeSharedPrefsProvider;

    Provider provideRalvorioExpressSharedPrefsProvider;

    Provider getMutableCardSharedPrefsProvider;

    Provider getGetLoginAttemptUseCaseProvider;

    Provider getCreateFeedbackSurveyUseCaseProvider;

    Provider getUpdateFeedbackSurveyUseCaseProvider;

    FeedbackViewModel_Factory feedbackViewModelProvider;

    /**
     * Memoized journal. Its single instance is cast to SuncoEventTracker for activities and use
     * case factories, and it is also the journal the chat client provider is built from.
     */
    Provider provideSuncoEventJournal$feature_support_chat_releaseProvider;

    Provider getSuncoStateDataSourceProvider;

    /**
     * Memoized chat client. Every injectee that takes a SuncoChatClient receives this same object.
     */
    Provider provideSuncoChatClient$feature_support_chat_releaseProvider;

    /**
     * Both initialization passes run inside the constructor, so every provider field is assigned
     * before any getter or inject method can be reached on the instance.
     */
    public SupportComponentImpl(CoreComponent coreComponentParam,
        SupportDataComponent supportDataComponentParam, CardDataComponent cardDataComponentParam,
        AuthenticationDataComponent authenticationDataComponentParam,
        HomeDataComponent homeDataComponentParam, LibConfigVarsComponent libConfigVarsComponentParam,
        SettingsDataComponent settingsDataComponentParam,
        AppRatingComponent appRatingComponentParam) {
      this.supportDataComponent = supportDataComponentParam;
      this.homeDataComponent = homeDataComponentParam;
      this.appRatingComponent = appRatingComponentParam;
      this.authenticationDataComponent = authenticationDataComponentParam;
      initialize(coreComponentParam, supportDataComponentParam, cardDataComponentParam, authenticationDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, settingsDataComponentParam, appRatingComponentParam);
      // initialize2 touches only the chat journal, state source and client providers, none of
      // which reads a field set by initialize.
      initialize2(coreComponentParam, supportDataComponentParam, cardDataComponentParam, authenticationDataComponentParam, homeDataComponentParam, libConfigVarsComponentParam, settingsDataComponentParam, appRatingComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final SupportDataComponent supportDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppRatingComponent appRatingComponentParam) {
      // Assigned first because two factories take it: the csat factory just below and the feedback
      // factory at the end of this method. Both therefore share one provider that asks the support
      // data component again on each get().
      this.getUpdateFeedbackSurveyUseCaseProvider = new GetUpdateFeedbackSurveyUseCaseProvider(supportDataComponentParam);
      // The tracking manager is passed as a provider from create(), not as a ready instance, so
      // the view model factory obtains it only when it needs one.
      this.csatFeedBackSurveyViewModelProvider = new CsatFeedBackSurveyViewModel_Factory(getUpdateFeedbackSurveyUseCaseProvider, PlatformModule_ProvideTrackingManagerFactory.create());
      // InstanceFactory hands back this same Impl object on every get(), so
      // getFeedbackSurveyViewModelFactoryCsat() always returns one shared factory object.
      this.factoryProvider = InstanceFactory.create(new CsatFeedBackSurveyViewModel_Factory_Impl(csatFeedBackSurveyViewModelProvider));
      // DoubleCheck keeps the first tracker built and returns it on later get() calls instead of
      // building another.
      this.provideNpsSurveyEventTracker$feature_support_chat_releaseProvider = DoubleCheck.provider(new MedalliaModule_ProvideNpsSurveyEventTracker$feature_support_chat_releaseFactory(PlatformModule_ProvideTrackingManagerFactory.create()));
      // Not wrapped in DoubleCheck, so this component caches no help center repository of its own.
      this.provideHelpCenterRepositoryProvider = SupportModule_ProvideHelpCenterRepositoryFactory.create(SupportModule_ProvideHelpCenterProvider$feature_support_chat_releaseFactory.create());
      this.getSettingsDataRepositoryProvider = new GetSettingsDataRepositoryProvider(settingsDataComponentParam);
      // Reads the context from CoreComponent on each get() and null-checks it there. The version
      // name, view article repository and chat tag repository providers all build on this one
      // provider.
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      this.getSupportConfigVarsProvider = new GetSupportConfigVarsProvider(libConfigVarsComponentParam);
      this.getHomeRepositoryProvider = new GetHomeRepositoryProvider(homeDataComponentParam);
      // Mixes module factories with providers backed by parent components (settings repository,
      // support config vars, home repository). The parent-backed values are null-checked each time
      // they are fetched.
      this.helpCenterViewModelProvider = new HelpCenterViewModel_Factory(provideHelpCenterRepositoryProvider, getSettingsDataRepositoryProvider, provideVersionNameProvider, PlatformModule_ProvideTrackingManagerFactory.create(), SupportModule_ProvideHelpCenterDataModelFactory.create(), getSupportConfigVarsProvider, getHomeRepositoryProvider);
      this.factoryProvider2 = InstanceFactory.create(new HelpCenterViewModel_Factory_Impl(helpCenterViewModelProvider));
      // The help center navigation view model factory takes no dependencies, so create() has no
      // arguments.
      this.helpCenterNavigationViewModelProvider = HelpCenterNavigationViewModel_Factory.create();
      this.factoryProvider3 = InstanceFactory.create(new HelpCenterNavigationViewModel_Factory_Impl(helpCenterNavigationViewModelProvider));
      this.provideViewArticleRepositoryProvider = SupportModule_ProvideViewArticleRepositoryFactory.create(getContextProvider);
      this.viewArticleViewModelProvider = new ViewArticleViewModel_Factory(provideViewArticleRepositoryProvider);
      this.factoryProvider4 = InstanceFactory.create(new ViewArticleViewModel_Factory_Impl(viewArticleViewModelProvider));
      // The home and express shared-prefs providers are each given their own create() of the
      // shared prefs repository factory.
      this.provideHomeSharedPrefsProvider = new SharedPrefsModule_ProvideHomeSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.provideRalvorioExpressSharedPrefsProvider = new SharedPrefsModule_ProvideRalvorioExpressSharedPrefsFactory(CoreModule_ProvideSharedPrefsRepositoryFactory.create());
      this.getMutableCardSharedPrefsProvider = new GetMutableCardSharedPrefsProvider(cardDataComponentParam);
      this.getGetLoginAttemptUseCaseProvider = new GetGetLoginAttemptUseCaseProvider(authenticationDataComponentParam);
      // The chat tag repository takes nine dependencies: context, user prefs, JSON serializer,
      // shared prefs repository, home, express and onboarding prefs, mutable card prefs and the
      // login attempt use case. The home, express, card and login providers must already be
      // assigned above, or null would be passed in their place.
      this.provideZendeskChatTagRepository$feature_support_chat_releaseProvider = SupportModule_ProvideZendeskChatTagRepository$feature_support_chat_releaseFactory.create(getContextProvider, CoreModule_ProvideUserModelPrefsFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), provideHomeSharedPrefsProvider, provideRalvorioExpressSharedPrefsProvider, getMutableCardSharedPrefsProvider, SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.create(), getGetLoginAttemptUseCaseProvider);
      this.getCreateFeedbackSurveyUseCaseProvider = new GetCreateFeedbackSurveyUseCaseProvider(supportDataComponentParam);
      // Needs the chat tag repository provider assigned just above, and reuses the update-survey
      // provider from the csat path.
      this.feedbackViewModelProvider = new FeedbackViewModel_Factory(provideZendeskChatTagRepository$feature_support_chat_releaseProvider, CoreModule_ProvideUserModelPrefsFactory.create(), SupportModule_ProvideRequestProviderFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), SupportModule_ProvideFeedbackDataModelFactory.create(), PlatformModule_ProvideTrackingManagerFactory.create(), SupportModule_ProvideSuncoChatConfig$feature_support_chat_releaseFactory.create(), getCreateFeedbackSurveyUseCaseProvider, getUpdateFeedbackSurveyUseCaseProvider);
      // Wrapped the same way as the other four factories, so getFeedbackViewModelFactory() returns
      // one fixed object.
      this.factoryProvider5 = InstanceFactory.create(new FeedbackViewModel_Factory_Impl(feedbackViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final CoreComponent coreComponentParam,
        final SupportDataComponent supportDataComponentParam,
        final CardDataComponent cardDataComponentParam,
        final AuthenticationDataComponent authenticationDataComponentParam,
        final HomeDataComponent homeDataComponentParam,
        final LibConfigVarsComponent libConfigVarsComponentParam,
        final SettingsDataComponent settingsDataComponentParam,
        final AppRatingComponent appRatingComponentParam) {
      // The journal is created first because the chat client provider below takes it as an
      // argument. Reversing these lines would hand the client factory a null journal provider.
      this.provideSuncoEventJournal$feature_support_chat_releaseProvider = DoubleCheck.provider(SuncoChatModule_ProvideSuncoEventJournal$feature_support_chat_releaseFactory.create(PlatformModule_ProvideTrackingManagerFactory.create()));
      // Used only as an input to the chat client provider; the inject helpers and the landing view
      // model read the state data source directly from the support data component.
      this.getSuncoStateDataSourceProvider = new GetSuncoStateDataSourceProvider(supportDataComponentParam);
      // Because both providers are memoized, the client is built around the same cached journal
      // that the inject methods hand out directly.
      this.provideSuncoChatClient$feature_support_chat_releaseProvider = DoubleCheck.provider(SuncoChatModule_ProvideSuncoChatClient$feature_support_chat_releaseFactory.create(provideSuncoEventJournal$feature_support_chat_releaseProvider, getSuncoStateDataSourceProvider));
    }

    /**
     * Assigns the shared chat client before reading the state data source. A null source therefore
     * throws after suncoChatClient is already set and before suncoStateDataSource is assigned.
     */
    private CreateSuncoConversationOnAuthUseCaseFactory injectCreateSuncoConversationOnAuthUseCaseFactory(
        CreateSuncoConversationOnAuthUseCaseFactory instance) {
      instance.suncoChatClient = (SuncoChatClient) provideSuncoChatClient$feature_support_chat_releaseProvider.get();
      SuncoStateDataSource suncoStateDataSource = supportDataComponent.getSuncoStateDataSource();
      Preconditions.checkNotNullFromComponent(suncoStateDataSource);
      instance.suncoStateDataSource = suncoStateDataSource;
      return instance;
    }

    /**
     * Public and unscoped, so each call constructs a new view model. The feedback survey use case
     * is passed as the support component returns it, with no null check, while the serializer,
     * logger and device info come from static provide methods.
     */
    public RalvoRioSuncoChatConversationViewModel ralvoRioSuncoChatConversationViewModel() {
      return new RalvoRioSuncoChatConversationViewModel(supportDataComponent.getFeedbackSurveyUseCase(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager(), CoreModule_ProvideDeviceInfoSourceFactory.provideDeviceInfoSource());
    }

    /**
     * The view model is built through ralvoRioSuncoChatConversationViewModel(), so each injected
     * activity gets its own instance. The event tracker and chat client come from the shared
     * component-wide providers.
     */
    private RalvorioSuncoChatConversationActivity injectRalvorioSuncoChatConversationActivity(
        RalvorioSuncoChatConversationActivity instance) {
      instance.userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      instance.suncoEventTracker = (SuncoEventTracker) provideSuncoEventJournal$feature_support_chat_releaseProvider.get();
      // Read from the authentication component on each injection; a null result throws before the
      // view model is built.
      GetLoginAttemptUseCase loginAttemptUseCase = authenticationDataComponent.getGetLoginAttemptUseCase();
      Preconditions.checkNotNullFromComponent(loginAttemptUseCase);
      instance.loginAttemptUseCase = loginAttemptUseCase;
      instance.viewModel = ralvoRioSuncoChatConversationViewModel();
      instance.loggingManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      instance.suncoChatClient = (SuncoChatClient) provideSuncoChatClient$feature_support_chat_releaseProvider.get();
      return instance;
    }

    /**
     * Gets a fresh repository from suncoChatRepository(), unlike the chat client, which is shared.
     * The tracking manager comes from the static provide method and the tracker from the cached
     * journal.
     */
    private FetchSuncoAuthCredentialsUseCaseFactory injectFetchSuncoAuthCredentialsUseCaseFactory(
        FetchSuncoAuthCredentialsUseCaseFactory instance) {
      instance.repository = suncoChatRepository();
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      instance.suncoEventTracker = (SuncoEventTracker) provideSuncoEventJournal$feature_support_chat_releaseProvider.get();
      return instance;
    }

    /**
     * Follows the same repository path as the auth credentials factory but receives no event
     * tracker; each factory gets its own repository instance.
     */
    private FetchSuncoJwtTokenUseCaseFactory injectFetchSuncoJwtTokenUseCaseFactory(
        FetchSuncoJwtTokenUseCaseFactory instance) {
      instance.repository = suncoChatRepository();
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      return instance;
    }

    /**
     * Receives the shared chat client and cached journal, plus user model prefs from the static
     * provide method.
     */
    private SuncoAsyncLoginUseCaseFactory injectSuncoAsyncLoginUseCaseFactory(
        SuncoAsyncLoginUseCaseFactory instance) {
      instance.suncoChatClient = (SuncoChatClient) provideSuncoChatClient$feature_support_chat_releaseProvider.get();
      instance.userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      instance.suncoEventTracker = (SuncoEventTracker) provideSuncoEventJournal$feature_support_chat_releaseProvider.get();
      return instance;
    }

    /**
     * Public and unscoped. Both inputs are read from parent components at call time, and either
     * one being null throws NullPointerException instead of producing a view model.
     */
    public SuncoChatLandingActivityViewModel suncoChatLandingActivityViewModel() {
      GetAccessTokenStateUseCase getAccessTokenStateUseCase = authenticationDataComponent.getGetAccessTokenStateUseCase();
      Preconditions.checkNotNullFromComponent(getAccessTokenStateUseCase);
      SuncoStateDataSource suncoStateDataSource = supportDataComponent.getSuncoStateDataSource();
      Preconditions.checkNotNullFromComponent(suncoStateDataSource);
      return new SuncoChatLandingActivityViewModel(getAccessTokenStateUseCase, suncoStateDataSource);
    }

    /**
     * The navigator comes from a static method on RoutingComponent, not from any parent given to
     * the builder. The view model is built anew for each injection.
     */
    private SuncoChatLandingActivity injectSuncoChatLandingActivity(
        SuncoChatLandingActivity instance) {
      instance.navigator = RoutingComponent.getNavigator();
      instance.suncoChatClient = (SuncoChatClient) provideSuncoChatClient$feature_support_chat_releaseProvider.get();
      instance.viewModel = suncoChatLandingActivityViewModel();
      instance.suncoEventTracker = (SuncoEventTracker) provideSuncoEventJournal$feature_support_chat_releaseProvider.get();
      return instance;
    }

    /**
     * Needs no provider field; both values are fetched on each injection, and the login attempt
     * use case must be non-null.
     */
    private SuncoMetaBuilder.SuncoMetaBuilderImpl injectSuncoMetaBuilderImpl(
        SuncoMetaBuilder.SuncoMetaBuilderImpl instance) {
      instance.userModelPrefs = CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs();
      GetLoginAttemptUseCase getLoginAttemptUseCase = authenticationDataComponent.getGetLoginAttemptUseCase();
      Preconditions.checkNotNullFromComponent(getLoginAttemptUseCase);
      instance.getLoginAttemptUseCase = getLoginAttemptUseCase;
      return instance;
    }

    /**
     * Receives no chat client or journal, only the navigator, a tracking manager and an
     * access-token-state use case that must be non-null.
     */
    private SuncoPushNotificationRoutingActivity injectSuncoPushNotificationRoutingActivity(
        SuncoPushNotificationRoutingActivity instance) {
      instance.navigator = RoutingComponent.getNavigator();
      instance.trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      GetAccessTokenStateUseCase getAccessTokenState = authenticationDataComponent.getGetAccessTokenStateUseCase();
      Preconditions.checkNotNullFromComponent(getAccessTokenState);
      instance.getAccessTokenState = getAccessTokenState;
      return instance;
    }

    /**
     * Each inject overload that sets fields delegates to a private helper that assigns them in
     * place; the helper's return value is discarded because the caller's object is already
     * updated.
     */
    @Override
    public void inject(RalvorioSuncoChatConversationActivity ralvorioSuncoChatConversationActivity) {
      injectRalvorioSuncoChatConversationActivity(ralvorioSuncoChatConversationActivity);
    }

    @Override
    public void inject(SuncoChatLandingActivity suncoChatLandingActivity) {
      injectSuncoChatLandingActivity(suncoChatLandingActivity);
    }

    @Override
    public void inject(SuncoPushNotificationRoutingActivity suncoPushNotificationRoutingActivity) {
      injectSuncoPushNotificationRoutingActivity(suncoPushNotificationRoutingActivity);
    }

    @Override
    public void inject(FeedbackActivity feedbackActivity) {
    }

    @Override
    public void inject(SuncoMetaBuilder.SuncoMetaBuilderImpl suncoMetaBuilderImpl) {
      injectSuncoMetaBuilderImpl(suncoMetaBuilderImpl);
    }

    @Override
    public void inject(SuncoAsyncLoginUseCaseFactory suncoAsyncLoginUseCaseFactory) {
      injectSuncoAsyncLoginUseCaseFactory(suncoAsyncLoginUseCaseFactory);
    }

    @Override
    public void inject(CreateSuncoConversationOnAuthUseCaseFactory createSuncoConversationOnAuthUseCaseFactory) {
      injectCreateSuncoConversationOnAuthUseCaseFactory(createSuncoConversationOnAuthUseCaseFactory);
    }

    @Override
    public void inject(SupportDependencyHelper supportDependencyHelper) {
    }

    @Override
    public void inject(FetchSuncoAuthCredentialsUseCaseFactory fetchSuncoAuthCredentialsUseCaseFactory) {
      injectFetchSuncoAuthCredentialsUseCaseFactory(fetchSuncoAuthCredentialsUseCaseFactory);
    }

    @Override
    public void inject(FetchSuncoJwtTokenUseCaseFactory fetchSuncoJwtTokenUseCaseFactory) {
      injectFetchSuncoJwtTokenUseCaseFactory(fetchSuncoJwtTokenUseCaseFactory);
    }

    /**
     * Casts the raw provider's result to the interface; the same factory object comes back on
     * every call.
     */
    @Override
    public CsatFeedBackSurveyViewModel.Factory getFeedbackSurveyViewModelFactoryCsat() {
      return (CsatFeedBackSurveyViewModel.Factory) factoryProvider.get();
    }

    /**
     * Builds a new NPS survey view model on each call. The create and submit use cases pass
     * through unchecked, the toast and app rating managers must be non-null, and the tracker is
     * the component-wide cached one.
     */
    @Override
    public NpsFeedBackSurveyViewModel getFeedbackSurveyViewModel() {
      CreateFeedbackSurveyUseCase createFeedbackSurveyUseCase = supportDataComponent.getCreateFeedbackSurveyUseCase();
      SubmitNpsFeedbackSurveyUseCase submitNpsFeedbackSurveyUseCase = supportDataComponent.getSubmitNpsFeedbackSurveyUseCase();
      HomeToastManager homeToastManager = homeDataComponent.getHomeToastManager();
      Preconditions.checkNotNullFromComponent(homeToastManager);
      NpsSurveyEventTracker npsSurveyEventTracker = (NpsSurveyEventTracker) provideNpsSurveyEventTracker$feature_support_chat_releaseProvider.get();
      AppRatingManager appRatingManager = appRatingComponent.getAppRatingManager();
      Preconditions.checkNotNullFromComponent(appRatingManager);
      return new NpsFeedBackSurveyViewModel(createFeedbackSurveyUseCase, submitNpsFeedbackSurveyUseCase, homeToastManager, npsSurveyEventTracker, appRatingManager);
    }

    @Override
    public HelpCenterViewModel.Factory getHelpCenterViewModelFactory() {
      return (HelpCenterViewModel.Factory) factoryProvider2.get();
    }

    @Override
    public HelpCenterNavigationViewModel.Factory getHelpCenterNavigationViewModelFactory() {
      return (HelpCenterNavigationViewModel.Factory) factoryProvider3.get();
    }

    /**
     * Builds a new repository around the chat service on each call. A null service from the
     * support data component throws before any repository is made.
     */
    public SuncoChatRepository suncoChatRepository() {
      ZendeskChatService zendeskChatService = supportDataComponent.getZendeskChatService();
      Preconditions.checkNotNullFromComponent(zendeskChatService);
      return SuncoChatModule_ProvideSuncoChatRepository$feature_support_chat_releaseFactory.provideSuncoChatRepository$feature_support_chat_release(zendeskChatService);
    }

    @Override
    public ViewArticleViewModel.Factory getViewArticleViewModelFactory() {
      return (ViewArticleViewModel.Factory) factoryProvider4.get();
    }

    @Override
    public FeedbackViewModel.Factory getFeedbackViewModelFactory() {
      return (FeedbackViewModel.Factory) factoryProvider5.get();
    }

    /**
     * Adapters like this one turn a parent component's getter into a Provider by deferring the
     * call until get() and null-checking the result. A parent that returns null therefore fails at
     * first use, not at build().
     */
    public static final class GetSettingsDataRepositoryProvider implements Provider<SettingsDataRepository> {
      private final SettingsDataComponent settingsDataComponent;

      public GetSettingsDataRepositoryProvider(SettingsDataComponent settingsDataComponent) {
        this.settingsDataComponent = settingsDataComponent;
      }

      @Override
      public SettingsDataRepository get() {
        SettingsDataRepository settingsDataRepository = settingsDataComponent.getSettingsDataRepository();
        Preconditions.checkNotNullFromComponent(settingsDataRepository);
        return settingsDataRepository;
      }
    }

    /**
     * Supplies the config vars to the help center view model factory, with the same deferred,
     * checked read.
     */
    public static final class GetSupportConfigVarsProvider implements Provider<SupportConfigVars> {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetSupportConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public SupportConfigVars get() {
        SupportConfigVars supportConfigVars = libConfigVarsComponent.getSupportConfigVars();
        Preconditions.checkNotNullFromComponent(supportConfigVars);
        return supportConfigVars;
      }
    }

    /**
     * Supplies the home repository to the help center view model factory, null-checked on each
     * get().
     */
    public static final class GetHomeRepositoryProvider implements Provider<HomeRepository> {
      private final HomeDataComponent homeDataComponent;

      public GetHomeRepositoryProvider(HomeDataComponent homeDataComponent) {
        this.homeDataComponent = homeDataComponent;
      }

      @Override
      public HomeRepository get() {
        HomeRepository homeRepository = homeDataComponent.getHomeRepository();
        Preconditions.checkNotNullFromComponent(homeRepository);
        return homeRepository;
      }
    }

    /**
     * Feeds the chat tag repository provider, and through it the feedback view model factory.
     */
    public static final class GetMutableCardSharedPrefsProvider implements Provider<MutableCardSharedPrefs> {
      private final CardDataComponent cardDataComponent;

      public GetMutableCardSharedPrefsProvider(CardDataComponent cardDataComponent) {
        this.cardDataComponent = cardDataComponent;
      }

      @Override
      public MutableCardSharedPrefs get() {
        MutableCardSharedPrefs mutableCardSharedPrefs = cardDataComponent.getMutableCardSharedPrefs();
        Preconditions.checkNotNullFromComponent(mutableCardSharedPrefs);
        return mutableCardSharedPrefs;
      }
    }

    /**
     * Backs the chat tag repository. The inject helpers read the same use case directly from the
     * authentication component instead of through this adapter.
     */
    public static final class GetGetLoginAttemptUseCaseProvider implements Provider<GetLoginAttemptUseCase> {
      private final AuthenticationDataComponent authenticationDataComponent;

      public GetGetLoginAttemptUseCaseProvider(AuthenticationDataComponent authenticationDataComponent) {
        this.authenticationDataComponent = authenticationDataComponent;
      }

      @Override
      public GetLoginAttemptUseCase get() {
        GetLoginAttemptUseCase getLoginAttemptUseCase = authenticationDataComponent.getGetLoginAttemptUseCase();
        Preconditions.checkNotNullFromComponent(getLoginAttemptUseCase);
        return getLoginAttemptUseCase;
      }
    }

    /**
     * Unlike the null-checked adapters, get() returns whatever the support data component gives,
     * null included.
     */
    public static final class GetCreateFeedbackSurveyUseCaseProvider implements Provider<CreateFeedbackSurveyUseCase> {
      private final SupportDataComponent supportDataComponent;

      public GetCreateFeedbackSurveyUseCaseProvider(SupportDataComponent supportDataComponent) {
        this.supportDataComponent = supportDataComponent;
      }

      @Override
      public CreateFeedbackSurveyUseCase get() {
        return supportDataComponent.getCreateFeedbackSurveyUseCase();
      }
    }

    /**
     * Shared by the csat and feedback view model factories. Like the create-survey adapter, it
     * passes the component's value through with no null check.
     */
    public static final class GetUpdateFeedbackSurveyUseCaseProvider implements Provider<UpdateFeedbackSurveyUseCase> {
      private final SupportDataComponent supportDataComponent;

      public GetUpdateFeedbackSurveyUseCaseProvider(SupportDataComponent supportDataComponent) {
        this.supportDataComponent = supportDataComponent;
      }

      @Override
      public UpdateFeedbackSurveyUseCase get() {
        return supportDataComponent.getUpdateFeedbackSurveyUseCase();
      }
    }

    /**
     * Feeds the memoized chat client provider. The inject helpers and the landing view model read
     * the state data source straight from the support data component instead.
     */
    public static final class GetSuncoStateDataSourceProvider implements Provider<SuncoStateDataSource> {
      private final SupportDataComponent supportDataComponent;

      public GetSuncoStateDataSourceProvider(SupportDataComponent supportDataComponent) {
        this.supportDataComponent = supportDataComponent;
      }

      @Override
      public SuncoStateDataSource get() {
        SuncoStateDataSource suncoStateDataSource = supportDataComponent.getSuncoStateDataSource();
        Preconditions.checkNotNullFromComponent(suncoStateDataSource);
        return suncoStateDataSource;
      }
    }

    /**
     * Shared by the version name, view article repository and chat tag repository providers; each
     * get() asks CoreComponent again and rejects a null context.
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
  }
}
