/*
 * Holds the 27 dependency providers a LevelUpViewModel needs, without building anything itself. It
 * has no get(). LevelUpViewModel_Factory_Impl reads these public fields in create() and adds the
 * per-call SavedStateHandle. This class only stores references, and each provider is matched to
 * its view model constructor slot there.
 */
package com.ralvorio.home.view.levelup;

import dagger.internal.Provider;

/**
 * The providers are raw, so nothing checks at compile time what each one yields; a wrong binding
 * shows up only as a ClassCastException when create() casts the result.
 */
public final class LevelUpViewModel_Factory {
    public final Provider alertToastSorterProvider;
    public final Provider appEventRepositoryProvider;
    public final Provider appRatingManagerProvider;
    public final Provider affordableBenefitsConfigVarsProvider;
    public final Provider cardPerformanceTrackerProvider;
    public final Provider cardSettingsUseCaseProvider;
    public final Provider cardSharedPrefsProvider;
    public final Provider cashbackRewardsRepoProvider;
    /**
     * Despite its name, its value is cast to CoroutineDispatcher and passed as the view model's
     * ninth argument.
     */
    public final Provider coroutineScopeProvider;
    /**
     * Its value is cast to ClockProvider.
     */
    public final Provider clockSourceProvider;
    /**
     * Supplies the ConfigurationSourceManager that LevelUpVisibilityTimingProvider later reads
     * through the view model to resolve its card visibility timings.
     */
    public final Provider configurationSourceManagerProvider;
    public final Provider multiProductConfigVarsProvider;
    public final Provider earlyPayFunnelAnalyticsProvider;
    public final Provider expiryTrackerProvider;
    public final Provider cardViewedParamsUseCaseProvider;
    public final Provider homeStateSharedPrefsProvider;
    /**
     * Yields a Set used as the view model's first argument; secondSetProvider yields the second,
     * and both are cast only to raw Set.
     */
    public final Provider firstSetProvider;
    public final Provider loggerManagerProvider;
    public final Provider sorterProvider;
    public final Provider levelUpToolbarRepositoryProvider;
    public final Provider legacyPromoCardAnalyticsTrackerProvider;
    public final Provider secondSetProvider;
    public final Provider refreshNotificationsUseCaseProvider;
    public final Provider saveReferralDataUseCaseProvider;
    public final Provider trackingManagerProvider;
    public final Provider promotionUiEventUseCaseProvider;
    public final Provider tooltipRepositoryProvider;

    /**
     * Parameter order matches the view model's constructor order with the SavedStateHandle
     * removed: the first thirteen map to arguments one to thirteen and the rest shift by one, so
     * appRatingManagerProvider, fourteenth here, feeds argument fifteen.
     */
    public LevelUpViewModel_Factory(Provider firstSetProvider, Provider secondSetProvider, Provider sorterProvider, Provider alertToastSorterProvider, Provider levelUpToolbarRepositoryProvider, Provider trackingManagerProvider, Provider cardSettingsUseCaseProvider, Provider tooltipRepositoryProvider, Provider coroutineScopeProvider, Provider loggerManagerProvider, Provider appEventRepositoryProvider, Provider homeStateSharedPrefsProvider, Provider cardViewedParamsUseCaseProvider, Provider appRatingManagerProvider, Provider refreshNotificationsUseCaseProvider, Provider cashbackRewardsRepoProvider, Provider legacyPromoCardAnalyticsTrackerProvider, Provider promotionUiEventUseCaseProvider, Provider affordableBenefitsConfigVarsProvider, Provider cardPerformanceTrackerProvider, Provider clockSourceProvider, Provider configurationSourceManagerProvider, Provider cardSharedPrefsProvider, Provider multiProductConfigVarsProvider, Provider saveReferralDataUseCaseProvider, Provider expiryTrackerProvider, Provider earlyPayFunnelAnalyticsProvider) {
        // Each argument is stored under its own name, so the order of the field declarations above
        // does not matter, and no provider is called here.
        this.firstSetProvider = firstSetProvider;
        this.secondSetProvider = secondSetProvider;
        this.sorterProvider = sorterProvider;
        this.alertToastSorterProvider = alertToastSorterProvider;
        this.levelUpToolbarRepositoryProvider = levelUpToolbarRepositoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.cardSettingsUseCaseProvider = cardSettingsUseCaseProvider;
        this.tooltipRepositoryProvider = tooltipRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
        this.cardViewedParamsUseCaseProvider = cardViewedParamsUseCaseProvider;
        this.appRatingManagerProvider = appRatingManagerProvider;
        this.refreshNotificationsUseCaseProvider = refreshNotificationsUseCaseProvider;
        this.cashbackRewardsRepoProvider = cashbackRewardsRepoProvider;
        this.legacyPromoCardAnalyticsTrackerProvider = legacyPromoCardAnalyticsTrackerProvider;
        this.promotionUiEventUseCaseProvider = promotionUiEventUseCaseProvider;
        this.affordableBenefitsConfigVarsProvider = affordableBenefitsConfigVarsProvider;
        this.cardPerformanceTrackerProvider = cardPerformanceTrackerProvider;
        this.clockSourceProvider = clockSourceProvider;
        this.configurationSourceManagerProvider = configurationSourceManagerProvider;
        this.cardSharedPrefsProvider = cardSharedPrefsProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.saveReferralDataUseCaseProvider = saveReferralDataUseCaseProvider;
        this.expiryTrackerProvider = expiryTrackerProvider;
        this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
    }
}
