/*
 * Wires the support data graph without external dependencies: Builder.create() returns a
 * SupportDataComponentImpl whose constructor builds all providers in initialize(). The chat
 * service, support utilities, feedback survey repository and sunco state source are each wrapped
 * in DoubleCheck, so one component hands out one instance of each. The feedback survey use cases
 * are built fresh on every getter call, but all of them share the cached survey repository.
 */
package com.ralvorio.data.support;

import com.ralvorio.core.di.CoreModule_ProvideSharedPrefsRepositoryFactory;
import com.ralvorio.data.support.di.SupportDataModule_ProvideClockProviderFactory;
import com.ralvorio.data.support.di.SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory;
import com.ralvorio.data.support.di.SupportDataModule_ProvideSuncoStateDataSource$data_support_releaseFactory;
import com.ralvorio.data.support.di.SupportDataModule_ProvideSupportUtils$data_support_releaseFactory;
import com.ralvorio.data.support.di.SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.CxFeedbackSurveyRepository;
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs;
import com.ralvorio.data.support.feedbacksurvey.GetFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.SubmitNpsFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.data.support.sunco.SuncoStateDataSource;
import com.ralvorio.data.support.sunco.ZendeskChatService;
import com.ralvorio.network.NetworkModule_ProvideCxChatUrlFactory;
import com.ralvorio.network.NetworkModule_ProvideFeedbackUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.cxchat.CxChatApiModule_ProvidesHomeApiFactory;
import com.ralvorio.network.cxfeedback.di.CxFeedbackApiModule_ProvidesFeedbackApiFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSupportDataComponent {
  private DaggerSupportDataComponent() {
  }

  public static final class Builder {
    /**
     * The int argument is ignored; it only chains to the private constructor, and create() needs
     * no Builder instance at all.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    /**
     * Each call returns a separate component with its own DoubleCheck providers, so caching
     * happens per component instance, not across components.
     */
    public static SupportDataComponent create() {
      return new SupportDataComponentImpl();
    }
  }

  public static final class SupportDataComponentImpl implements SupportDataComponent {
    public Provider zendeskChatServiceProvider;

    public Provider supportUtilsProvider;

    public Provider feedbackSurveyRepositoryProvider;

    public Provider suncoStateDataSourceProvider;

    public SupportDataComponentImpl() {

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The chat API factory gets the chat URL, HTTP client and JSON serializer factories; its
      // provider feeds the chat service factory, and DoubleCheck then keeps the first service
      // built.
      this.zendeskChatServiceProvider =
          DoubleCheck.provider(
              SupportDataModule_ProvideZendeskChatService$data_support_releaseFactory.create(
                  new CxChatApiModule_ProvidesHomeApiFactory(
                      NetworkModule_ProvideCxChatUrlFactory.getInstance(),
                      NetworkModule_ProvidesClientFactory.create(),
                      NetworkModule_ProvidesJsonSerializerFactory.create())));
      this.supportUtilsProvider =
          DoubleCheck.provider(SupportDataModule_ProvideSupportUtils$data_support_releaseFactory.create());
      // The feedback API is built from the feedback URL, client and serializer factories and
      // combined with the logger manager; DoubleCheck keeps one repository, which every feedback
      // use case getter below receives.
      this.feedbackSurveyRepositoryProvider =
          DoubleCheck.provider(
              SupportDataModule_ProvideFeedbackSurveyRepository$data_support_releaseFactory.create(
                  CxFeedbackApiModule_ProvidesFeedbackApiFactory.create(
                      NetworkModule_ProvideFeedbackUrlFactory.getInstance(),
                      NetworkModule_ProvidesClientFactory.create(),
                      NetworkModule_ProvidesJsonSerializerFactory.create()),
                  PlatformModule_ProvideLoggerManagerFactory.create()));
      this.suncoStateDataSourceProvider =
          DoubleCheck.provider(SupportDataModule_ProvideSuncoStateDataSource$data_support_releaseFactory.create());
    }

    @Override
    public final SubmitNpsFeedbackSurveyUseCase getSubmitNpsFeedbackSurveyUseCase() {
      // Besides the shared repository, this use case gets a clock provider from the support module
      // and, on each call, a new FeedbackSurveySharedPrefs wrapping the shared-preferences
      // repository.
      return new SubmitNpsFeedbackSurveyUseCase(
          (CxFeedbackSurveyRepository) feedbackSurveyRepositoryProvider.get(),
          SupportDataModule_ProvideClockProviderFactory.provideClockProvider(),
          new FeedbackSurveySharedPrefs(
              CoreModule_ProvideSharedPrefsRepositoryFactory
                  .provideSharedPrefsRepository()));
    }

    @Override
    public final CreateFeedbackSurveyUseCase getCreateFeedbackSurveyUseCase() {
      // Each call creates a new use case object around the same cached repository.
      return new CreateFeedbackSurveyUseCase((CxFeedbackSurveyRepository) feedbackSurveyRepositoryProvider.get());
    }

    @Override
    public final UpdateFeedbackSurveyUseCase getUpdateFeedbackSurveyUseCase() {
      return new UpdateFeedbackSurveyUseCase((CxFeedbackSurveyRepository) feedbackSurveyRepositoryProvider.get());
    }

    @Override
    public final GetFeedbackSurveyUseCase getFeedbackSurveyUseCase() {
      return new GetFeedbackSurveyUseCase((CxFeedbackSurveyRepository) feedbackSurveyRepositoryProvider.get());
    }

    @Override
    public final ZendeskChatService getZendeskChatService() {
      // Returns the same chat service on every call to this component, since its provider is
      // wrapped in DoubleCheck.
      return (ZendeskChatService) zendeskChatServiceProvider.get();
    }

    @Override
    public final SupportUtils getSupportUtils() {
      return (SupportUtils) supportUtilsProvider.get();
    }

    @Override
    public final SuncoStateDataSource getSuncoStateDataSource() {
      return (SuncoStateDataSource) suncoStateDataSourceProvider.get();
    }
  }
}
