package com.landemex.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.creditmonitoring.di.getCreditMonitoringDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewModel
import com.ralvorio.onboarding.bankfinaldecision.CheckUserBankAccountBlockedUseCase
import com.ralvorio.onboarding.card.livepay.LivePayExplainerRepositoryImpl
import com.ralvorio.onboarding.card.livepay.config.LivePayExplainerConfigVarsImpl
import com.ralvorio.onboarding.card.shared.ExplainerRepository
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.product.di.getLibProductComponent
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.profile.v2.LimitsInfoModel
import com.ralvorio.subscriptions.recurringtransferout.calendar.ChosenDateFormatterUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.ralvorio.cashout.di.getComponent as cashOutComponent
import com.ralvorio.creditmonitoring.di.getComponent as creditMonitoringComponent
import com.ralvorio.settings.di.getInternalComponent as settingsInternalComponent

/**
 * The definitions behind the screens' Koin get() calls, loaded by ActiveHours' startKoin. Each one
 * hands on what the app's Dagger components already provide, so both resolve to the same objects;
 * a parameter a call passes (its SavedStateHandle) reaches the view model that takes it.
 */
internal val appKoinModule = module {
    // Navigation and analytics
    factory { RoutingComponent.getNavigator() }
    factory { TrackingManagers.getTrackingManager() }
    factory { componentManager().getLibProductComponent(context()).getRalvoRioCardFunnelAnalytics() }

    // Config vars
    factory { libConfigVars().getBankedEwaConfigVars() }
    factory { libConfigVars().getCashOutLinkConfigVars() }
    factory { libConfigVars().getExternalDocumentConfigVars() }
    factory { libConfigVars().getMultiProductConfigVars() }
    factory { libConfigVars().getAutoInsuranceConfigVars() }
    factory { libConfigVars().getSubscriptionV2ConfigVars() }
    factory { componentManager().getCreditMonitoringDataComponent(context()).getCreditMonitoringConfigVars() }
    single { NeobanksExperimentsConfigVars }

    // Repositories and shared preferences
    factory { componentManager().getHomeDataComponent(context()).getHomeRepository() }
    factory { SharedPrefsRepositories.onboardingSharedPrefs }

    // Banked EWA onboarding (cash out)
    factory { BankedEWAOnboardingTracker(get()) }
    factory<BankedEWAOnboardingViewModel> { cashOutComponent(context()).bankedEWAOnboardingViewModel }

    // Profile settings: the fragment passes its handle and its "limits_info" argument
    factory { (savedStateHandle: SavedStateHandle, limitsInfo: LimitsInfoModel?) ->
        settingsInternalComponent(context()).getSettingsProfileViewModelFactory()
            .create(savedStateHandle, limitsInfo as LimitsInfoModel)
    }

    // Credit monitoring
    factory { context().creditMonitoringComponent().creditMonitoringPaymentHistoryRepository() }
    factory { context().creditMonitoringComponent().creditUseRepository() }
    factory { context().creditMonitoringComponent().creditMonitoringEnrollUserUseCase() }
    factory { context().creditMonitoringComponent().creditMonitoringAnalytics() }

    // Card onboarding: live-pay explainer and bank eligibility
    factory<ExplainerRepository> {
        LivePayExplainerRepositoryImpl(LivePayExplainerConfigVarsImpl(), libConfigVars().getCashOutPropValueConfigVars())
    }
    factory { CheckUserBankAccountBlockedUseCase(get()) }
    factory { BankEligibilityViewModel(get(), get(), get(), get(), get()) }

    // Recurring transfer out
    factory { ChosenDateFormatterUseCase() }
}

private fun Scope.context(): Context = androidContext()

private fun Scope.componentManager(): ComponentManager = (androidContext() as ComponentManagerProvider).componentManager

private fun Scope.libConfigVars() = componentManager().getLibConfigVarsComponent(context())
