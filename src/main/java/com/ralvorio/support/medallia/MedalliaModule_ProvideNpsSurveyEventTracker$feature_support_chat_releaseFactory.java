package com.ralvorio.support.medallia;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.support.survey.tracker.NpsSurveyEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that returns a new NpsSurveyEventTracker built from a TrackingManager on every
 * get().
 */
public final class MedalliaModule_ProvideNpsSurveyEventTracker$feature_support_chat_releaseFactory implements Factory {
    private final Provider trackingManagerProvider;

    public MedalliaModule_ProvideNpsSurveyEventTracker$feature_support_chat_releaseFactory(Provider trackingManagerProvider) {
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public NpsSurveyEventTracker get() {
        return provideNpsSurveyEventTracker$feature_support_chat_release((TrackingManager) trackingManagerProvider.get());
    }

    public static MedalliaModule_ProvideNpsSurveyEventTracker$feature_support_chat_releaseFactory create(Provider trackingManagerProvider) {
        return new MedalliaModule_ProvideNpsSurveyEventTracker$feature_support_chat_releaseFactory(trackingManagerProvider);
    }

    public static NpsSurveyEventTracker provideNpsSurveyEventTracker$feature_support_chat_release(TrackingManager trackingManager) {
        NpsSurveyEventTracker tracker = MedalliaModule.INSTANCE.provideNpsSurveyEventTracker$feature_support_chat_release(trackingManager);
        Preconditions.checkNotNullFromProvides(tracker);
        return tracker;
    }
}
