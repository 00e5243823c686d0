/*
 * Wires the app-rating feature's objects together with Dagger. A Builder collects a core
 * component, a support-data component and an optional manager module, and build() passes them to
 * AppRatingComponentImpl. That implementation sets up its providers once in initialize(), then
 * serves the getters and fragment injection from them. Repository, debug config and in-app review
 * manager provider sit in DoubleCheck wrappers, so each is created at most once per component.
 * Context, version values and feedback-survey use cases are pulled from the two parent components
 * each time they are needed.
 */
package com.ralvorio.ratings.di;

import android.content.Context;

import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule;
import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionBuildFactory;
import com.ralvorio.core.di.CoreModule_ProvideVersionNameFactory;
import com.ralvorio.data.support.SupportDataComponent;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.AppRatingPresenter;
import com.ralvorio.ratings.ReviewLauncher;
import com.ralvorio.ratings.compose.AppRatingFragment;
import com.ralvorio.ratings.compose.sheet.AppRatingSheetViewModel;
import com.ralvorio.ratings.compose.sheet.AppRatingSheetViewModel_Factory;
import com.ralvorio.ratings.compose.sheet.AppRatingSheetViewModel_Factory_Impl;
import com.ralvorio.ratings.data.AppRatingConfigVars;
import com.ralvorio.ratings.data.AppRatingConfigVars_Factory;
import com.ralvorio.ratings.data.AppRatingDebugConfig;
import com.ralvorio.ratings.data.AppRatingRepository;
import com.ralvorio.ratings.data.AppRatingRepositoryImpl_Factory;
import com.ralvorio.ratings.data.InAppReviewManagerProvider;
import com.ralvorio.ratings.data.InAppReviewManagerProviderImpl_Factory;
import com.ralvorio.ratings.debug.AppRatingDebugFragment;
import dagger.internal.Preconditions;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppRatingComponent {
  // Private, so the class is reached only through builder().
  private DaggerAppRatingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional: build() substitutes a default AppRatingManagerModule when this stays null, while
     * the two component fields have no default.
     */
    private AppRatingManagerModule appRatingManagerModule;

    private CoreComponent coreComponent;

    private SupportDataComponent supportDataComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a bad argument fails at the
     * call rather than in build(); returning this allows chaining.
     */
    public Builder appRatingManagerModule(AppRatingManagerModule appRatingManagerModule) {
      this.appRatingManagerModule = Objects.requireNonNull(appRatingManagerModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder supportDataComponent(SupportDataComponent supportDataComponent) {
      this.supportDataComponent = Objects.requireNonNull(supportDataComponent);
      return this;
    }

    /**
     * Dagger's checkBuilderRequirement throws IllegalStateException when coreComponent or
     * supportDataComponent was never set; leaving out appRatingManagerModule does not fail.
     */
    public AppRatingComponent build() {
      if (appRatingManagerModule == null) {
        this.appRatingManagerModule = new AppRatingManagerModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(supportDataComponent, SupportDataComponent.class);
      return new AppRatingComponentImpl(appRatingManagerModule, coreComponent, supportDataComponent);
    }
  }

  // Each build() yields a separate instance, so the DoubleCheck-scoped objects are shared within
  // one component but not across two.
  public static final class AppRatingComponentImpl implements AppRatingComponent {
    private final AppRatingComponentImpl appRatingComponentImpl = this;

    private final CoreComponent coreComponent;

    private final AppRatingManagerModule appRatingManagerModule;

    private final SupportDataComponent supportDataComponent;

    /**
     * The scoped providers are read by the getters below. The context, version, use-case and
     * manager providers are used here only to assemble appRatingSheetViewModelProvider.
     */
    Provider providesAuthenticationDebugConfigProvider;

    Provider providesAppRatingSharedPrefsProvider;

    Provider appRatingRepositoryImplProvider;

    Provider bindsAppRatingRepositoryProvider;

    Provider getContextProvider;

    Provider provideVersionNameProvider;

    Provider provideVersionBuildProvider;

    Provider getCreateFeedbackSurveyUseCaseProvider;

    Provider getUpdateFeedbackSurveyUseCaseProvider;

    Provider bindAppRatingManagerProvider;

    AppRatingSheetViewModel_Factory appRatingSheetViewModelProvider;

    Provider factoryProvider;

    Provider bindsInAppReviewManagerProvider;

    public AppRatingComponentImpl(AppRatingManagerModule appRatingManagerModuleParam,
        CoreComponent coreComponentParam, SupportDataComponent supportDataComponentParam) {
      this.coreComponent = coreComponentParam;
      this.appRatingManagerModule = appRatingManagerModuleParam;
      this.supportDataComponent = supportDataComponentParam;
      initialize(appRatingManagerModuleParam, coreComponentParam, supportDataComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppRatingManagerModule appRatingManagerModuleParam,
        final CoreComponent coreComponentParam,
        final SupportDataComponent supportDataComponentParam) {
      this.providesAppRatingSharedPrefsProvider = DoubleCheck.provider(AppRatingModule_ProvidesAppRatingSharedPrefsFactory.create());
      this.providesAuthenticationDebugConfigProvider = DoubleCheck.provider(AppRatingModule_ProvidesAuthenticationDebugConfigFactory.create(providesAppRatingSharedPrefsProvider));
      this.appRatingRepositoryImplProvider = new AppRatingRepositoryImpl_Factory(AppRatingConfigVars_Factory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), AppRatingModule_ProvidesSystemClockProviderFactory.create(), PlatformModule_ProvideLoggerManagerFactory.create(), AppRatingModule_ProvidesJsonFactory.create());
      this.bindsAppRatingRepositoryProvider = DoubleCheck.provider(appRatingRepositoryImplProvider);
      this.getContextProvider = new GetContextProvider(coreComponentParam);
      this.provideVersionNameProvider = CoreModule_ProvideVersionNameFactory.create(getContextProvider);
      this.provideVersionBuildProvider = CoreModule_ProvideVersionBuildFactory.create(getContextProvider);
      this.getCreateFeedbackSurveyUseCaseProvider = new GetCreateFeedbackSurveyUseCaseProvider(supportDataComponentParam);
      this.getUpdateFeedbackSurveyUseCaseProvider = new GetUpdateFeedbackSurveyUseCaseProvider(supportDataComponentParam);
      // Not wrapped in DoubleCheck, so this provider caches nothing here; the view-model factory
      // receives it as is.
      this.bindAppRatingManagerProvider = AppRatingManagerModule_BindAppRatingManagerFactory.create(appRatingManagerModuleParam, provideVersionNameProvider, provideVersionBuildProvider, PlatformModule_ProvideTrackingManagerFactory.create(), CoreModule_ProvideUserModelPrefsFactory.create(), CoreModule_ProvideSharedPrefsRepositoryFactory.create(), providesAuthenticationDebugConfigProvider, bindsAppRatingRepositoryProvider, getCreateFeedbackSurveyUseCaseProvider, getUpdateFeedbackSurveyUseCaseProvider);
      this.appRatingSheetViewModelProvider = new AppRatingSheetViewModel_Factory(bindsAppRatingRepositoryProvider, (AppRatingManagerModule_BindAppRatingManagerFactory) bindAppRatingManagerProvider);
      // InstanceFactory holds one already-built AppRatingSheetViewModel_Factory_Impl, so every
      // getAppRatingSheetViewModelFactory() call returns that same object.
      this.factoryProvider = InstanceFactory.create(new AppRatingSheetViewModel_Factory_Impl(appRatingSheetViewModelProvider));
      // Scoped like the repository, so separate getReviewLauncher() calls share one
      // InAppReviewManagerProvider even though each builds a new launcher.
      this.bindsInAppReviewManagerProvider = DoubleCheck.provider(InAppReviewManagerProviderImpl_Factory.create());
    }

    @Override
    public void inject(AppRatingFragment appRatingFragment) {
      injectAppRatingFragment(appRatingFragment);
    }

    @Override
    public void inject(AppRatingDebugFragment appRatingDebugFragment) {
      injectAppRatingDebugFragment(appRatingDebugFragment);
    }

    /**
     * Assembles a manager from current values on every call. Version name and build are read from
     * the core context each time, the debug config and repository come from their DoubleCheck
     * providers, and the survey use cases are fetched from the support component. Nothing here
     * caches the result.
     */
    @Override
    public AppRatingManager getAppRatingManager() {
      return AppRatingManagerModule_BindAppRatingManagerFactory.bindAppRatingManager(appRatingManagerModule, namedString(), namedLong(), PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager(), CoreModule_ProvideUserModelPrefsFactory.provideUserModelPrefs(), CoreModule_ProvideSharedPrefsRepositoryFactory.provideSharedPrefsRepository(), (AppRatingDebugConfig) providesAuthenticationDebugConfigProvider.get(), (AppRatingRepository) bindsAppRatingRepositoryProvider.get(), supportDataComponent.getCreateFeedbackSurveyUseCase(), supportDataComponent.getUpdateFeedbackSurveyUseCase());
    }

    /**
     * Calls getAppRatingManager() internally, so the launcher holds a manager assembled for it
     * rather than one shared with other callers; AppRatingConfigVars is also constructed fresh.
     */
    @Override
    public ReviewLauncher getReviewLauncher() {
      return new ReviewLauncher(getAppRatingManager(), new AppRatingConfigVars(), (InAppReviewManagerProvider) bindsInAppReviewManagerProvider.get(), PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager());
    }

    /**
     * Reads the scoped repository and passes it to the module's presenter method; nothing here
     * caches the returned presenter.
     */
    @Override
    public AppRatingPresenter getAppRatingPresenter() {
      return AppRatingModule_ProvidesAppRatingPresenterFactory.providesAppRatingPresenter((AppRatingRepository) bindsAppRatingRepositoryProvider.get());
    }

    /**
     * Returns the instance held by factoryProvider; the cast is needed because the field is a raw
     * Provider.
     */
    @Override
    public AppRatingSheetViewModel.Factory getAppRatingSheetViewModelFactory() {
      return (AppRatingSheetViewModel.Factory) factoryProvider.get();
    }

    /**
     * The fragment's appRatingManager and the manager inside its reviewLauncher come from two
     * separate getAppRatingManager() calls. Its repository is the same scoped object those
     * managers receive.
     */
    private AppRatingFragment injectAppRatingFragment(AppRatingFragment instance) {
      instance.repository = (AppRatingRepository) bindsAppRatingRepositoryProvider.get();
      instance.appRatingManager = getAppRatingManager();
      instance.reviewLauncher = getReviewLauncher();
      instance.appRatingConfigVars = new AppRatingConfigVars();
      return instance;
    }

    /**
     * Sets a freshly assembled manager and the scoped debug config, so the fragment sees the same
     * config object the managers were given.
     */
    private AppRatingDebugFragment injectAppRatingDebugFragment(AppRatingDebugFragment instance) {
      instance.appRatingManager = getAppRatingManager();
      instance.appRatingDebugConfig = (AppRatingDebugConfig) providesAuthenticationDebugConfigProvider.get();
      return instance;
    }

    /**
     * Reads the context on each call and throws a NullPointerException if the core component
     * returns null. The value comes from CoreModule's singleton INSTANCE rather than a static
     * factory helper.
     */
    public long namedLong() {
      CoreModule module = CoreModule.INSTANCE;
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return module.provideVersionBuild(context);
    }

    /**
     * Applies the same null check as namedLong(), then delegates to the static provideVersionName
     * helper; getAppRatingManager() passes this value in the version-name position.
     */
    public String namedString() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return CoreModule_ProvideVersionNameFactory.provideVersionName(context);
    }

    /**
     * Adapts CoreComponent.getContext() to a Provider and repeats the null check on every get(),
     * instead of capturing the context at construction.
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
     * Delegates each get() to the support component without caching, so the use case is whatever
     * that component yields at call time; the update provider below works the same way.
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
  }
}
