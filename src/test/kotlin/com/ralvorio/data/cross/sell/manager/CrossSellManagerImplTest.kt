package com.ralvorio.data.cross.sell.manager

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ralvorio.configvars.crosssell.CrossSellConfigVarsImpl
import com.ralvorio.configvars.crosssell.ReferralCrossSellConfigVarsImpl
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.cross.sell.EntryPoint
import com.ralvorio.data.cross.sell.di.CrossSellDataModule
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.cross.sell.provider.ReferralCrossSellSharedPrefs
import com.ralvorio.data.home.HomeDataSourceLocalCacheImpl
import com.ralvorio.data.home.HomeRepositoryImpl
import com.ralvorio.data.home.UserStateEventRepository
import com.ralvorio.network.home.HomeApiModule
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Type

// The manager as the cross-sell module provides it, with the referral provider over the home repository; the remote
// config switches cross-sell and the referral card on, and the home server's /user/finance reply comes from an interceptor.
@RunWith(RobolectricTestRunner::class)
class CrossSellManagerImplTest {
    companion object {
        init {
            val remote = mapOf("cross_sell_enabled" to true, "referral_cross_sell_enabled" to true)
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? = remote[variable.variableKey] as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    private val prefs = ApplicationProvider.getApplicationContext<android.content.Context>().sharedPrefsRepository()

    private fun manager(committedActivations: Int): CrossSellManager {
        val finance = """{"canActivationBeInstant":true,"debitCardVerificationStatus":"Verified","hasPendingTransactions":false,""" +
            """"showWorkEmailTooltip":false,"committedActivationCount":$committedActivations,"hourlyRateInCents":2000,""" +
            """"debitCardActive":true,"debitCardVerified":true}"""
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(finance.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val gson = Gson()
        val serializer = object : JsonSerializer() {
            override fun serialize(data: Any?): String? = gson.toJson(data)
            override fun <T> deserialize(json: Any?, type: Type?): T = gson.fromJson(json as String?, type)
        }
        // Only the home API, cache, scope, clock, logger, tracking and events reach the finance state.
        val home = HomeRepositoryImpl(
            HomeApiModule.providesHomeApi("https://home.test", http, serializer), fakeOf(), fakeOf(), fakeOf(),
            HomeDataSourceLocalCacheImpl(clockProvider), CoroutineScope(Dispatchers.IO), clockProvider,
            PlatformModule_ProvideLoggerManagerFactory.create().get(), TrackingManagers.getTrackingManager(),
            fakeOf<UserStateEventRepository>("getUserStateEvents" to emptyFlow<Nothing>()),
            fakeOf(), fakeOf(), fakeOf(), fakeOf(), fakeOf()
        )
        val module = CrossSellDataModule()
        val config = CrossSellConfigVarsImpl()
        val referral = module.providesReferralCrossSellProvider(
            ReferralCrossSellConfigVarsImpl(), ReferralCrossSellSharedPrefs(prefs), module.provideClockProvider(), home
        )
        return module.providesCrossSellManager(
            module.providesCrossSellSorter(config), setOf(referral), config,
            module.provideAnalyticsTracker(TrackingManagers.getTrackingManager()), module.provideCoroutineScope()
        )
    }

    @Test
    fun aUserWithACommittedCashOutIsOfferedTheReferralCard() = runBlocking {
        val manager = manager(committedActivations = 2)
        manager.refreshCrossSellDetails(EntryPoint.END_OF_CASHOUT)

        val details = manager.fetchCrossSellDetails(EntryPoint.END_OF_CASHOUT)!!

        assertEquals(CrossSellType.Referral, details.type)
        assertEquals("Get even more from Acme", details.title)
    }

    @Test
    fun theReferralCardWaitsForACommittedCashOutAndShowsOnceAWeek() = runBlocking {
        val newUser = manager(committedActivations = 0)
        newUser.refreshCrossSellDetails(EntryPoint.END_OF_CASHOUT)
        assertNull(newUser.fetchCrossSellDetails(EntryPoint.END_OF_CASHOUT))

        val manager = manager(committedActivations = 2)
        manager.refreshCrossSellDetails(EntryPoint.END_OF_CASHOUT)
        // The cross-sell view model records the card as seen through trackError.
        manager.trackError(manager.fetchCrossSellDetails(EntryPoint.END_OF_CASHOUT)!!)
        assertNull(manager.fetchCrossSellDetails(EntryPoint.END_OF_CASHOUT))
    }
}
