/*
 * Builds the app-rating level-up card provider from the app rating manager, the NPS feedback
 * survey alert toast manager and the app rating config vars. get() resolves the three providers in
 * that order and hands them to the static provideAppRatingCardProvider. That method calls
 * HomeModule and throws NullPointerException if it returns null. No result is kept between get()
 * calls, so each call reaches the module again.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastManager;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.ratings.AppRatingManager;
import com.ralvorio.ratings.data.AppRatingConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAppRatingCardProviderFactory implements Factory<LevelUpCardProvider<?>> {

    private final Provider<AppRatingManager> appRatingManagerProvider;

    /**
     * Resolved at each get() alongside the rating manager. The factory does nothing with it beyond
     * passing it through.
     */
    private final Provider<NpsFeedbackSurveyAlertToastManager> npsFeedbackSurveyAlertToastManagerProvider;

    private final Provider<AppRatingConfigVars> appRatingConfigVarsProvider;

    public HomeModule_ProvideAppRatingCardProviderFactory(
            Provider<AppRatingManager> appRatingManagerProvider,
            Provider<NpsFeedbackSurveyAlertToastManager> npsFeedbackSurveyAlertToastManagerProvider,
            Provider<AppRatingConfigVars> appRatingConfigVarsProvider) {
        this.appRatingManagerProvider = appRatingManagerProvider;
        this.npsFeedbackSurveyAlertToastManagerProvider = npsFeedbackSurveyAlertToastManagerProvider;
        this.appRatingConfigVarsProvider = appRatingConfigVarsProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        return provideAppRatingCardProvider(
                appRatingManagerProvider.get(),
                npsFeedbackSurveyAlertToastManagerProvider.get(),
                appRatingConfigVarsProvider.get()
        );
    }

    public static HomeModule_ProvideAppRatingCardProviderFactory create(
            Provider<AppRatingManager> appRatingManagerProvider,
            Provider<NpsFeedbackSurveyAlertToastManager> npsFeedbackSurveyAlertToastManagerProvider,
            Provider<AppRatingConfigVars> appRatingConfigVarsProvider) {
        return new HomeModule_ProvideAppRatingCardProviderFactory(
                appRatingManagerProvider,
                npsFeedbackSurveyAlertToastManagerProvider,
                appRatingConfigVarsProvider
        );
    }

    /**
     * Callable without building a factory. The three arguments go to the module in the same order
     * they arrive, and a null result is rejected before return.
     */
    public static LevelUpCardProvider<?> provideAppRatingCardProvider(
                AppRatingManager appRatingManager,
                NpsFeedbackSurveyAlertToastManager npsFeedbackSurveyAlertToastManager,
                AppRatingConfigVars appRatingConfigVars) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideAppRatingCardProvider(appRatingManager, npsFeedbackSurveyAlertToastManager, appRatingConfigVars);
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
