package com.ralvorio.data.onboarding.usecases.isregistrationcomplete

import com.ralvorio.core.Result
import com.ralvorio.core.di.ClockModule_ProvideUtcClockProviderFactory
import com.ralvorio.data.onboarding.ProductEnrollmentDataSourceImpl
import com.ralvorio.deeplink.DeepLinkDataSource
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.onboardingexternal.OnboardingApiModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

// The decision over the product enrollment the server returns, through the data source as the onboarding module builds it.
class IsRegistrationCompleteUseCaseImplTest {
    private fun useCase(body: String): IsRegistrationCompleteUseCase {
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val api = OnboardingApiModule.providesOnboardingApi("https://enrollment.test", http, NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer())
        // Not launched from a multi-product deep link: the getter answers false.
        val deepLinks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeepLinkDataSource::class.java)) { _, _, _ -> false } as DeepLinkDataSource
        // Built as OnboardingDataModule (still left out of the build) provides it.
        val dataSource = ProductEnrollmentDataSourceImpl(
            api, CoroutineScope(Dispatchers.Default + SupervisorJob()), Dispatchers.Default,
            ClockModule_ProvideUtcClockProviderFactory.provideUtcClockProvider(), deepLinks
        )
        return IsRegistrationCompleteUseCaseImpl(dataSource)
    }

    private fun funnels(vararg nameToStatus: Pair<String, String>) =
        """{"isMultiProductEnabled":true,"productFunnelSummary":[""" +
            nameToStatus.joinToString(",") { (name, status) -> """{"name":"$name","status":"$status"}""" } + "]}"

    @Test
    fun aCompletedProductCountsButACompletedCreditMonitoringDoesNot() = runBlocking {
        val onlyCreditMonitoring = useCase(funnels("CreditMonitoring" to "COMPLETED", "Savings" to "STARTED")).execute()
        val savings = useCase(funnels("CreditMonitoring" to "STARTED", "Savings" to "COMPLETED")).execute()

        assertEquals(false, (onlyCreditMonitoring as Result.Success).data.isComplete)
        assertEquals(true, (savings as Result.Success).data.isComplete)
    }
}
