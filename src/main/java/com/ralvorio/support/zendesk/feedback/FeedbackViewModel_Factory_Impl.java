/*
 * Implements the FeedbackViewModel.Factory interface for view models that need a ShareFeedbackDto
 * at runtime. It delegates to a FeedbackViewModel_Factory for the nine injected dependencies. Each
 * create() resolves every provider, casts each value to its type and calls the FeedbackViewModel
 * constructor, with the DTO as the last argument.
 */
package com.ralvorio.support.zendesk.feedback;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.support.feedbacksurvey.CreateFeedbackSurveyUseCase;
import com.ralvorio.data.support.feedbacksurvey.UpdateFeedbackSurveyUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository;
import com.ralvorio.support.zendesk.suncochat.SuncoChatConfig;
import com.ralvorio.support.zendesk.util.ShareFeedbackDto;

import zendesk.support.RequestProvider;

public final class FeedbackViewModel_Factory_Impl implements FeedbackViewModel.Factory {
    /**
     * One delegate serves every create() call, since it only holds providers and builds nothing
     * itself.
     */
    public final FeedbackViewModel_Factory delegateFactory;

    public FeedbackViewModel_Factory_Impl(FeedbackViewModel_Factory feedbackViewModel_Factory) {
        this.delegateFactory = feedbackViewModel_Factory;
    }

    @Override // com.ralvorio.support.zendesk.feedback.FeedbackViewModel.Factory
    public final FeedbackViewModel create(ShareFeedbackDto shareFeedbackDto) {
        FeedbackViewModel_Factory feedbackViewModel_Factory = this.delegateFactory;
        // Providers are resolved when create() is called, not when this object is built, so each
        // view model gets what the providers return at that moment. A provider yielding the wrong
        // type fails here with ClassCastException, and the DTO is passed through unchanged.
        return new FeedbackViewModel((ZendeskChatTagRepository) feedbackViewModel_Factory.chatTagRepositoryProvider.get(), (UserModelPrefs) feedbackViewModel_Factory.userModelPrefsProvider.get(), (RequestProvider) feedbackViewModel_Factory.requestProviderProvider.get(), (SharedPrefsRepository) feedbackViewModel_Factory.sharedPrefsRepositoryProvider.get(), (FeedbackConfigVars) feedbackViewModel_Factory.feedbackConfigVarsProvider.get(), (TrackingManager) feedbackViewModel_Factory.trackingManagerProvider.get(), (SuncoChatConfig) feedbackViewModel_Factory.suncoChatConfigProvider.get(), (CreateFeedbackSurveyUseCase) feedbackViewModel_Factory.createFeedbackSurveyUseCaseProvider.get(), (UpdateFeedbackSurveyUseCase) feedbackViewModel_Factory.updateFeedbackSurveyUseCaseProvider.get(), shareFeedbackDto);
    }
}
