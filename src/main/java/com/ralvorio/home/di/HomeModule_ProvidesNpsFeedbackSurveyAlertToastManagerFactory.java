/*
 * Supplies an NpsFeedbackSurveyAlertToastManager from three dependencies: the feedback survey
 * shared prefs, a ClockProvider and an NpsFeedbackSurveyToastTracker. get() takes a value from
 * each provider in that order and hands them to the static
 * providesNpsFeedbackSurveyAlertToastManager. That method delegates to HomeModule.INSTANCE and
 * rejects null. The static method can also be called directly with ready values, which skips the
 * providers.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurveySharedPrefs;
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastManager;
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyToastTracker;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesNpsFeedbackSurveyAlertToastManagerFactory implements Factory<NpsFeedbackSurveyAlertToastManager> {
    private final Provider<FeedbackSurveySharedPrefs> feedbackSurveySharedPrefsProvider;

    /**
     * Named clockProvider, but it holds a Provider of ClockProvider. Its get() yields the
     * ClockProvider that is passed on to the manager.
     */
    private final Provider<ClockProvider> clockProvider;

    private final Provider<NpsFeedbackSurveyToastTracker> npsFeedbackSurveyToastTrackerProvider;

    /**
     * Keeps the providers unresolved, so the prefs, clock and tracker are obtained only when a
     * manager is requested.
     */
    public HomeModule_ProvidesNpsFeedbackSurveyAlertToastManagerFactory(
            Provider<FeedbackSurveySharedPrefs> feedbackSurveySharedPrefsProvider,
            Provider<ClockProvider> clockProvider,
            Provider<NpsFeedbackSurveyToastTracker> npsFeedbackSurveyToastTrackerProvider) {
        this.feedbackSurveySharedPrefsProvider = feedbackSurveySharedPrefsProvider;
        this.clockProvider = clockProvider;
        this.npsFeedbackSurveyToastTrackerProvider = npsFeedbackSurveyToastTrackerProvider;
    }

    @Override
    public NpsFeedbackSurveyAlertToastManager get() {
        // All three dependencies are resolved again on every call, and this class holds no manager
        // between calls.
        return providesNpsFeedbackSurveyAlertToastManager(feedbackSurveySharedPrefsProvider.get(), clockProvider.get(), npsFeedbackSurveyToastTrackerProvider.get());
    }

    public static HomeModule_ProvidesNpsFeedbackSurveyAlertToastManagerFactory create(
            Provider<FeedbackSurveySharedPrefs> feedbackSurveySharedPrefsProvider,
            Provider<ClockProvider> clockProvider,
            Provider<NpsFeedbackSurveyToastTracker> npsFeedbackSurveyToastTrackerProvider) {
        return new HomeModule_ProvidesNpsFeedbackSurveyAlertToastManagerFactory(feedbackSurveySharedPrefsProvider, clockProvider, npsFeedbackSurveyToastTrackerProvider);
    }

    public static NpsFeedbackSurveyAlertToastManager providesNpsFeedbackSurveyAlertToastManager(
            FeedbackSurveySharedPrefs feedbackSurveySharedPrefs, ClockProvider clockProvider,
            NpsFeedbackSurveyToastTracker npsFeedbackSurveyToastTracker) {
        NpsFeedbackSurveyAlertToastManager instance = HomeModule.INSTANCE.providesNpsFeedbackSurveyAlertToastManager(feedbackSurveySharedPrefs, clockProvider, npsFeedbackSurveyToastTracker);
        // A null from the module method becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
