/*
 * Exposes the NPS feedback survey toast manager under the AlertToastProvider type by passing it
 * through HomeModule.INSTANCE, which decides what object is returned. Each get() resolves the
 * manager once and null-checks the module's result.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.feedbacksurvey.NpsFeedbackSurveyAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideNpsFeedbackSurveyAlertToastProviderFactory implements Factory<AlertToastProvider> {
    private final Provider<NpsFeedbackSurveyAlertToastManager> npsFeedbackSurveyAlertToastManagerProvider;

    public HomeModule_ProvideNpsFeedbackSurveyAlertToastProviderFactory(Provider<NpsFeedbackSurveyAlertToastManager> npsFeedbackSurveyAlertToastManagerProvider) {
        this.npsFeedbackSurveyAlertToastManagerProvider = npsFeedbackSurveyAlertToastManagerProvider;
    }

    @Override
    public AlertToastProvider get() {
        // One provider lookup per call. No instance is retained between calls.
        return provideNpsFeedbackSurveyAlertToastProvider(this.npsFeedbackSurveyAlertToastManagerProvider.get());
    }

    /**
     * Callable directly when the manager instance is already at hand. Throws NullPointerException
     * if the module returns null.
     */
    public static AlertToastProvider provideNpsFeedbackSurveyAlertToastProvider(NpsFeedbackSurveyAlertToastManager npsFeedbackSurveyAlertToastManager) {
        AlertToastProvider provider = HomeModule.INSTANCE.provideNpsFeedbackSurveyAlertToastProvider(npsFeedbackSurveyAlertToastManager);
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    public static HomeModule_ProvideNpsFeedbackSurveyAlertToastProviderFactory create(Provider<NpsFeedbackSurveyAlertToastManager> npsFeedbackSurveyAlertToastManagerProvider) {
        return new HomeModule_ProvideNpsFeedbackSurveyAlertToastProviderFactory(npsFeedbackSurveyAlertToastManagerProvider);
    }
}
