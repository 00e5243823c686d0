/*
 * Dagger module that builds the cashout data-layer objects. It is declared as an object, so the
 * factory classes call its provide methods statically, as in
 * CashoutDataModule.provideLegacyCallbacks(context). The network-backed data sources all receive
 * the same @ModuleScope coroutine scope, the @IoDispatcher dispatcher and the top-level
 * clockProvider, so their background work runs in one scope and reads one clock. Every binding
 * here except SocialImpactSharedPrefs is @CashoutDataScope, so it is built once per component.
 */
package com.ralvorio.datacashout

import android.content.Context
import com.ralvorio.configvars.cashout.OccForHdmConfigVars
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSourceImpl
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSourceImpl
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentDataSource
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository
import com.ralvorio.datacashout.oneclickcashoutv3.OccV3ForHdmRepositoryImpl
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSourceImpl
import com.ralvorio.datacashout.socialimpact.SocialImpactSharedPrefs
import com.ralvorio.network.cashout.api.CashoutApi
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
object CashoutDataModule {

    /**
     * Wraps the injected cached subscribe source, keyed by Int and yielding SubscribeResponse,
     * together with the GoPass config vars into the enrollment repository.
     */
    @Provides
    @CashoutDataScope
    fun provideSubscriptionEnrollmentRepository(
        subscribeDataSource: CachedFlowDataSource<Int, SubscribeResponse>,
        configVars: GoPassConfigVars
    ) : GoPassSubscriptionEnrollmentRepository =
        GoPassSubscriptionEnrollmentRepository(subscribeDataSource, configVars)

    /**
     * Uses the module's coroutine scope and the IO dispatcher. clockProvider is passed directly
     * rather than injected.
     */
    @Provides
    @CashoutDataScope
    fun providesSubscriptionEnrollmentDataSource(
        subscriptionApi: SubscriptionApi,
        @ModuleScope scope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GoPassSubscriptionEnrollmentDataSource =
        GoPassSubscriptionEnrollmentDataSource(
            subscriptionApi,
            scope,
            dispatcher,
            clockProvider
        )

    /**
     * Returns the GoPassScheduleDebitDataSource interface, so consumers never see
     * GoPassScheduleDebitDataSourceImpl and the implementation can be swapped here alone.
     */
    @Provides
    @CashoutDataScope
    fun providesGoPassScheduleDebitDataSource(
        subscriptionApi: SubscriptionApi,
        @ModuleScope scope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): GoPassScheduleDebitDataSource =
        GoPassScheduleDebitDataSourceImpl(
            subscriptionApi,
            scope,
            dispatcher,
            clockProvider
        )

    /**
     * Unlike the GoPass and pull-forward providers, this one exposes the concrete
     * RepaymentInfoDataSourceImpl type, which is why the component getter asks for the Impl.
     */
    @Provides
    @CashoutDataScope
    fun providesGetRepaymentsInfoDataSource(
        cashoutApi: CashoutApi,
        loggerManager: LoggerManager,
        @ModuleScope scope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): RepaymentInfoDataSourceImpl {
        // Arguments are positional: api, logger, scope, dispatcher, clock. Reordering the
        // constructor parameters would need this call changed to match.
        return RepaymentInfoDataSourceImpl(
            cashoutApi,
            loggerManager,
            scope,
            dispatcher,
            clockProvider,
        )
    }

    /**
     * Returns the PullForwardCachedDataSource interface, backed by the Impl built with the same
     * scope, dispatcher and clock as the other data sources.
     */
    @Provides
    @CashoutDataScope
    fun providesPullForwardCachedDataSource(
        cashoutApi: CashoutApi,
        @ModuleScope scope: CoroutineScope,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): PullForwardCachedDataSource = PullForwardCachedDataSourceImpl(
        cashoutApi,
        scope,
        dispatcher,
        clockProvider
    )

    @Provides
    @CashoutDataScope
    fun provideCashOutContextTraceManager(contextRumTraceManagerFactory: ContextRumTraceManager.Factory): ContextRumTraceManager {
        // Creates the trace manager for the "cashout" context. Because the binding is scoped, all
        // cashout traces in one component go through this single manager.
        return contextRumTraceManagerFactory.create("cashout")
    }

    @Provides
    @CashoutDataScope
    fun provideOccV3ForHdmRepository(
        occForHdmConfigVars: OccForHdmConfigVars,
        serializer: JsonSerializer,
    ): OccV3ForHdmRepositoryImpl {
        return OccV3ForHdmRepositoryImpl(occForHdmConfigVars, serializer)
    }

    @Provides
    @CashoutDataScope
    fun provideLegacyCallbacks(context: Context): LegacyCallbacks {
        // Casts the application context, not the injected context, so the result is the
        // Application object even when an Activity context was supplied. The cast throws
        // ClassCastException if the Application does not implement LegacyCallbacks.
        return context.applicationContext as LegacyCallbacks
    }

    /**
     * Unscoped, so each injection point gets a new SocialImpactSharedPrefs wrapping the injected
     * SharedPrefsRepository.
     */
    @Provides
    fun provideSocialImpactSharedPrefs(prefs: SharedPrefsRepository): SocialImpactSharedPrefs {
        return SocialImpactSharedPrefs(prefs)
    }
}
