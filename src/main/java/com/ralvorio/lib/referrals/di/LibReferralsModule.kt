/*
 * Dagger module that builds the referrals library's campaign data model, promo use cases,
 * deep-link generator and silent-push receiver from injected dependencies. Only the clock provider
 * and the incentivized campaign data model carry LibReferralsScope, so each is created once per
 * scoped component. Every other binding here is unscoped and rebuilt on each injection. The
 * campaign data model takes the CoroutineScope and Optimizely source provided below, and keeps
 * whichever instances it received when it was first created for the life of that scope.
 */
package com.ralvorio.lib.referrals.di

import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.clockProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.referrals.repo.InboundReferralRepository
import com.ralvorio.data.referrals.repo.ReferralCodeRepository
import com.ralvorio.data.referrals.repo.ReferralReminderRepository
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import com.ralvorio.lib.referrals.deeplink.ui.ReferralShareFactory
import com.ralvorio.lib.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator
import com.ralvorio.lib.referrals.receiver.ui.ReferralSilentPushReceiver
import com.ralvorio.lib.referrals.usecase.B2BPromoTemplateFactory
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCaseImpl
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCase
import com.ralvorio.lib.referrals.usecase.GetEligiblePromoDataUseCaseImpl
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModelImpl
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource
import com.ralvorio.tools.configuration.optimizely.getOptimizelyConfigurationSource

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
object LibReferralsModule {

    /**
     * Hands out the shared clockProvider value; with the scope annotation the component caches
     * this result and reuses it.
     */
    @LibReferralsScope
    @Provides
    fun provideClockProvider(): ClockProvider = clockProvider

    /**
     * Scoped so every consumer in the component shares one model. Its CoroutineScope and
     * OptimizelyConfigurationSource are unscoped bindings, so this model holds its own instances
     * of them, distinct from those given to other classes.
     */
    @LibReferralsScope
    @Provides
    fun provideIncentivizedCampaignDataModel(
        inboundReferralRepository: InboundReferralRepository,
        loggerManager: LoggerManager,
        referralConfigVars: ReferralConfigVars,
        sharedPrefsRepository: SharedPrefsRepository,
        referralSharedPrefs: ReferralSharedPrefs,
        clockProvider: ClockProvider,
        homeRepository: HomeRepository,
        coroutineScope: CoroutineScope,
        optimizelyConfigurationSource: OptimizelyConfigurationSource
    ): IncentivizedCampaignDataModel = IncentivizedCampaignDataModelImpl(
        inboundReferralRepository,
        loggerManager,
        referralConfigVars,
        sharedPrefsRepository,
        referralSharedPrefs,
        clockProvider,
        homeRepository,
        coroutineScope,
        optimizelyConfigurationSource
    )

    /**
     * Unscoped, so each injection calls the ConfigurationSources factory again with the user,
     * device and A/B-attribute sources it needs.
     */
    @Provides
    fun provideOptimizelyConfigSource(
        sharedPrefsRepository: SharedPrefsRepository,
        userPrefs: UserModelPrefs,
        deviceInfoSource: DeviceInfoSource,
        abExperimentUserAttributesSharedPrefs: ABExperimentUserAttributesSharedPrefs
    ): OptimizelyConfigurationSource {
        return ConfigurationSources.getOptimizelyConfigurationSource(
            sharedPrefsRepository,
            userPrefs,
            deviceInfoSource,
            abExperimentUserAttributesSharedPrefs
        )
    }

    /**
     * Unscoped, so each injection point gets a new scope with its own SupervisorJob. Nothing in
     * this module cancels it, so it lives as long as whatever holds it.
     */
    @Provides
    fun providesCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope {
        // The SupervisorJob stops a failing child coroutine from cancelling the scope or its other
        // children. Work launched here runs on the @DefaultDispatcher dispatcher.
        return CoroutineScope(dispatcher + SupervisorJob())
    }

    /**
     * Builds the eligible-promo use case from user prefs and B2B promo template config vars.
     */
    @Provides
    fun provideGetEligiblePromoDataUseCase(
        userModelPrefs: UserModelPrefs,
        b2bPromoConfigVars: B2BPromoTemplateConfigVars,
        loggerManager: LoggerManager
    ): GetEligiblePromoDataUseCase {
        return GetEligiblePromoDataUseCaseImpl(userModelPrefs, b2bPromoConfigVars, loggerManager)
    }

    /**
     * The generator builds referral deep links from the codes held in ReferralCodeRepository.
     */
    @Provides
    fun provideRalvorioReferralDeepLinkGenerator(
        referralCodeRepository: ReferralCodeRepository
    ): RalvorioReferralDeepLinkGenerator {
        return RalvorioReferralDeepLinkGenerator(referralCodeRepository)
    }

    /**
     * The receiver gets the reminder repository and a logger; a new one is built on each
     * injection.
     */
    @Provides
    fun provideReferralSilentPushReceiver(
        loggerManager: LoggerManager,
        referralReminderRepo: ReferralReminderRepository
    ): ReferralSilentPushReceiver {
        return ReferralSilentPushReceiver(loggerManager, referralReminderRepo)
    }

    /**
     * Combines share creation, referral prefs, promo templates and referral config vars into one
     * B2B promo use case.
     */
    @Provides
    fun provideB2BPromoUseCase(
        sharedPrefsRepository: SharedPrefsRepository,
        referralShareFactory: ReferralShareFactory,
        referralSharedPrefs: ReferralSharedPrefs,
        b2BPromoTemplateFactory: B2BPromoTemplateFactory,
        referralConfigVars: ReferralConfigVars,
        logger: LoggerManager
    ): B2bPromoUseCase {
        return B2bPromoUseCaseImpl(
            sharedPrefsRepository,
            referralShareFactory,
            referralSharedPrefs,
            b2BPromoTemplateFactory,
            referralConfigVars,
            logger
        )
    }
}
