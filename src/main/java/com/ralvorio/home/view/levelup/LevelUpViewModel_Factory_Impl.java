/*
 * Implements LevelUpViewModel.Factory, turning a SavedStateHandle into a LevelUpViewModel. Each
 * create() call runs get() once on each of the 27 providers held by the delegate
 * LevelUpViewModel_Factory. It casts every result to the type the view model's constructor expects
 * and passes them in that constructor's order, with the handle as the fourteenth of 28 arguments.
 * Dependencies are therefore resolved per view model, not when this factory is built.
 */
package com.ralvorio.home.view.levelup;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastSorter;
import com.ralvorio.home.data.toolbar.LevelUpToolbarRepository;
import com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock.CardSettingsUseCase;
import com.ralvorio.home.view.levelup.getmultiproductcardviewedparams.GetMultiProductCardViewedParamsUseCase;
import com.ralvorio.home.view.levelup.instrumentation.CardPerformanceTracker;
import com.ralvorio.home.view.levelup.promocard.LegacyPromoCardAnalyticsTracker;
import com.ralvorio.home.view.levelup.tooltip.TooltipRepository;
import com.ralvorio.notificationcenter.domain.RefreshNotificationsUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.configuration.ConfigurationSourceManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase;
import com.ralvorio.ratings.AppRatingManager;

import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LevelUpViewModel_Factory_Impl implements LevelUpViewModel.Factory {
    /**
     * A null delegate would fail with a NullPointerException on the first create() call, not at
     * construction, since the constructor only stores it.
     */
    public final LevelUpViewModel_Factory delegateFactory;

    /**
     * Keeps a reference to the delegate; no provider is called until create().
     */
    public LevelUpViewModel_Factory_Impl(LevelUpViewModel_Factory levelUpViewModel_Factory) {
        this.delegateFactory = levelUpViewModel_Factory;
    }

    /**
     * The handle is passed through untouched, including null, as the fourteenth argument, between
     * the viewed-params use case and the AppRatingManager.
     */
    @Override
    public final LevelUpViewModel create(SavedStateHandle handle) {
        // Arguments are evaluated left to right, so the providers run in this order, and a
        // provider returning the wrong type throws ClassCastException partway through, after the
        // earlier providers have already run. For example, the two Set providers yield raw Sets,
        // coroutineScopeProvider's value must be a CoroutineDispatcher, and clockSourceProvider's
        // must be a ClockProvider.
        return new LevelUpViewModel((Set) this.delegateFactory.firstSetProvider.get(), (Set) this.delegateFactory.secondSetProvider.get(), (LevelUpCardSorter) this.delegateFactory.sorterProvider.get(), (AlertToastSorter) this.delegateFactory.alertToastSorterProvider.get(), (LevelUpToolbarRepository) this.delegateFactory.levelUpToolbarRepositoryProvider.get(), (TrackingManager) this.delegateFactory.trackingManagerProvider.get(), (CardSettingsUseCase) this.delegateFactory.cardSettingsUseCaseProvider.get(), (TooltipRepository) this.delegateFactory.tooltipRepositoryProvider.get(), (CoroutineDispatcher) this.delegateFactory.coroutineScopeProvider.get(), (LoggerManager) this.delegateFactory.loggerManagerProvider.get(), (AppEventRepository) this.delegateFactory.appEventRepositoryProvider.get(), (HomeStateSharedPrefs) this.delegateFactory.homeStateSharedPrefsProvider.get(), (GetMultiProductCardViewedParamsUseCase) this.delegateFactory.cardViewedParamsUseCaseProvider.get(), handle, (AppRatingManager) this.delegateFactory.appRatingManagerProvider.get(), (RefreshNotificationsUseCase) this.delegateFactory.refreshNotificationsUseCaseProvider.get(), (CashbackRewardsUiStateRepo) this.delegateFactory.cashbackRewardsRepoProvider.get(), (LegacyPromoCardAnalyticsTracker) this.delegateFactory.legacyPromoCardAnalyticsTrackerProvider.get(), (TrackPromotionUiEventUseCase) this.delegateFactory.promotionUiEventUseCaseProvider.get(), (AffordableBenefitsConfigVars) this.delegateFactory.affordableBenefitsConfigVarsProvider.get(), (CardPerformanceTracker) this.delegateFactory.cardPerformanceTrackerProvider.get(), (ClockProvider) this.delegateFactory.clockSourceProvider.get(), (ConfigurationSourceManager) this.delegateFactory.configurationSourceManagerProvider.get(), (CardSharedPrefs) this.delegateFactory.cardSharedPrefsProvider.get(), (MultiProductConfigVars) this.delegateFactory.multiProductConfigVarsProvider.get(), (SaveReferralDataUseCase) this.delegateFactory.saveReferralDataUseCaseProvider.get(), (EnrolledTileExpiryTracker) this.delegateFactory.expiryTrackerProvider.get(), (EarlyPayFunnelAnalytics) this.delegateFactory.earlyPayFunnelAnalyticsProvider.get());
    }
}
