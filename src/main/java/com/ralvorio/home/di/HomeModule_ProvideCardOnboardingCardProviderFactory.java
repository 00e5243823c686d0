/*
 * Builds the card onboarding LevelUpCardProvider by pulling five dependencies from Dagger
 * providers and passing them to HomeModule.INSTANCE. Control runs from get() to the static
 * provideCardOnboardingCardProvider, which delegates to the module and rejects a null result. The
 * factory holds only its provider references and keeps no built instance, so each get() asks the
 * module again.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.cardoboardingprogress.configvars.RalvoRioCardConfigVars;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCardOnboardingCardProviderFactory implements Factory {
    private final Provider cardFunnelAnalyticsProvider;
    private final Provider cardSharedPrefsProvider;
    private final Provider directDepositApiRepositoryProvider;
    private final Provider ralvoRioCardConfigVarsProvider;
    private final Provider observeRalvoRioCardEligibilityUseCaseProvider;

    /**
     * Arguments arrive in the order eligibility use case, shared prefs, config vars, direct
     * deposit repository, funnel analytics. This differs from the field order, so callers must
     * match these parameter positions. Because Provider is a raw type, a swapped pair still
     * compiles.
     */
    public HomeModule_ProvideCardOnboardingCardProviderFactory(Provider observeRalvoRioCardEligibilityUseCase, Provider cardSharedPrefs, Provider ralvoRioCardConfigVars, Provider directDepositApiRepository, Provider cardFunnelAnalytics) {
        this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCase;
        this.cardSharedPrefsProvider = cardSharedPrefs;
        this.ralvoRioCardConfigVarsProvider = ralvoRioCardConfigVars;
        this.directDepositApiRepositoryProvider = directDepositApiRepository;
        this.cardFunnelAnalyticsProvider = cardFunnelAnalytics;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Each provider is read once per call and cast to its expected type. A provider that
        // yields another type fails here with ClassCastException rather than when the wiring is
        // set up.
        return provideCardOnboardingCardProvider((ObserveRalvoRioCardEligibilityUseCase) this.observeRalvoRioCardEligibilityUseCaseProvider.get(), (CardSharedPrefs) this.cardSharedPrefsProvider.get(), (RalvoRioCardConfigVars) this.ralvoRioCardConfigVarsProvider.get(), (DirectDepositApiRepository) this.directDepositApiRepositoryProvider.get(), (RalvoRioCardFunnelAnalytics) this.cardFunnelAnalyticsProvider.get());
    }

    public static HomeModule_ProvideCardOnboardingCardProviderFactory create(Provider observeRalvoRioCardEligibilityUseCase, Provider cardSharedPrefs, Provider ralvoRioCardConfigVars, Provider directDepositApiRepository, Provider cardFunnelAnalytics) {
        return new HomeModule_ProvideCardOnboardingCardProviderFactory(observeRalvoRioCardEligibilityUseCase, cardSharedPrefs, ralvoRioCardConfigVars, directDepositApiRepository, cardFunnelAnalytics);
    }

    public static LevelUpCardProvider<?> provideCardOnboardingCardProvider(ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase, CardSharedPrefs cardSharedPrefs, RalvoRioCardConfigVars ralvoRioCardConfigVars, DirectDepositApiRepository directDepositApiRepository, RalvoRioCardFunnelAnalytics cardFunnelAnalytics) {
        LevelUpCardProvider<?> provideCardOnboardingCardProvider = HomeModule.INSTANCE.provideCardOnboardingCardProvider(observeRalvoRioCardEligibilityUseCase, cardSharedPrefs, ralvoRioCardConfigVars, directDepositApiRepository, cardFunnelAnalytics);
        // Throws NullPointerException if the module returns null, so callers of get() never
        // receive null.
        Preconditions.checkNotNullFromProvides(provideCardOnboardingCardProvider);
        return provideCardOnboardingCardProvider;
    }
}
