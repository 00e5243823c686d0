package com.ralvorio.carinsurance

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.carinsurance.compose.ErrorModalState
import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.carinsurance.monitor.AutoInsuranceMonitor
import com.ralvorio.data.carinsurance.repo.AutoInsuranceApiRepository
import com.ralvorio.data.carinsurance.repo.AutoInsuranceSharedPrefs
import com.ralvorio.data.carinsurance.repo.CarInsuranceRepositoryImpl
import com.ralvorio.data.carinsurance.repo.WebUrlResponse
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.userexternal.api.UserExternalApi
import com.ralvorio.network.userexternal.model.UserProfileResponseStatusMessage
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

// The flow over the real CarInsuranceRepositoryImpl (as CarInsuranceModule provides it), tracker, config vars and JSON
// serializer; the profile and web-url servers, the stored url/zip code, tracking and the RUM monitor are the outside services.
@RunWith(RobolectricTestRunner::class)
class CarInsuranceViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray()) ?: if (m.returnType == String::class.java) "" else null
        } as T

    private val withAddress = """{"Address":{"Address1":"1 A St","City":"Town","State":"CA","ZipCode":"90000"},
        "FirstName":"Ann","LastName":"Lee","Phone":"","DateOfBirth":"1990-01-01","Email":"a@b.c"}"""
    private val noAddress = """{"Address":{"Address1":"","City":"","State":"","ZipCode":""},
        "FirstName":"Ann","LastName":"Lee","Phone":"","DateOfBirth":"","Email":"a@b.c"}"""

    private val sentZipCodes = mutableListOf<String?>()
    private val savedUrls = mutableListOf<String>()

    private fun viewModel(campaign: CarInsuranceCampaign, profile: String?, webUrl: Try<WebUrlResponse>) = CarInsuranceViewModel(
        SavedStateHandle(), campaign.value,
        CarInsuranceRepositoryImpl(
            fake<UserExternalApi> { name, _ ->
                if (name != "getUserProfile") null
                else if (profile == null) ApiResponse.Error<UserProfileResponseStatusMessage>(RalvorioException("down"))
                else ApiResponse.Success(UserProfileResponseStatusMessage("ok", profile))
            },
            object : AutoInsuranceApiRepository {
                // The server answers on a later turn of the main loop, as a real request does.
                override suspend fun getWebViewUrl(campaign: String, zipCode: String?) = webUrl.also { sentZipCodes.add(zipCode); yield() }
            },
            object : AutoInsuranceSharedPrefs {
                override fun saveZipCode(value: String) = Unit
                override fun getZipCode2(): String? = null
                override fun getWebUrl2(): String? = null
                override fun saveWebUrl(value: String) { savedUrls.add(value) }
            },
            fake<AutoInsuranceMonitor> { _, _ -> null },
        ),
        CarInsuranceTracker(fake<TrackingManager> { _, _ -> null }),
        AutoInsuranceConfigVarsImpl(),
        NetworkModule.jsonSerializer,
        fake<AutoInsuranceMonitor> { _, _ -> null },
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun discoveryShowsTheProfileAddressAndConfirmOpensTheOfferPage() {
        val model = viewModel(CarInsuranceCampaign.DiscoveryPageV2, withAddress, Try.Success(WebUrlResponse("https://offer.example/1")))
        val page = model.state.value as CarInsuranceState.PersonalDetailsPage
        assertEquals("1 A St, Town, CA 90000", page.personalDetails.address)
        assertEquals("Ann Lee", page.personalDetails.name)

        model.onConfirmPressed(); idle()
        assertEquals("https://offer.example/1", (model.events.replayCache.last() as CarInsuranceEvent.WebPage).webUrl)
        assertEquals(listOf<String?>(null), sentZipCodes)
        assertEquals(listOf("https://offer.example/1"), savedUrls)
        assertEquals(false, (model.state.value as CarInsuranceState.PersonalDetailsPage).isLoading)
    }

    @Test
    fun withoutAnAddressTheZipCodeIsAskedSentAndAnInvalidZipComesBackAsTheServersMessage() {
        val invalid = HttpException(400, response = """{"errorType":"InvalidZipcode","errorMessage":"Bad zip"}""")
        val model = viewModel(CarInsuranceCampaign.DiscoveryPageV2, noAddress, Try.Failure(invalid))
        assertEquals(CarInsuranceState.ZipCodePage(null), model.state.value)

        model.onSubmitZipCode("10001"); idle()
        assertEquals("10001", (model.state.value as CarInsuranceState.PersonalDetailsPage).personalDetails.zipCode)
        model.onConfirmPressed(); idle()
        assertEquals(listOf<String?>("10001"), sentZipCodes)
        assertEquals(CarInsuranceEvent.ShowError(ErrorModalState.ErrorType.ServerError("Bad zip")), model.events.replayCache.last())

        model.onBackPressed()
        assertEquals(CarInsuranceState.ZipCodePage("10001"), model.state.value)
    }

    @Test
    fun goingBackWhileConfirmIsPendingKeepsTheZipCodePageWhenTheRequestEnds() {
        // Before the mend, the app crashed (ClassCastException) when the request ended after the user had gone back.
        // A crash in a view model coroutine only reaches the main thread's uncaught exception handler, so collect it there.
        val crashes = mutableListOf<Throwable>()
        val mainThread = Thread.currentThread()
        val handler = mainThread.uncaughtExceptionHandler
        mainThread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val model = viewModel(CarInsuranceCampaign.DiscoveryPageV2, noAddress, Try.Failure(RalvorioException("down")))
            model.onSubmitZipCode("10001"); idle()
            model.onConfirmPressed()
            model.onBackPressed(); idle()
            assertEquals(listOf<Throwable>(), crashes)
            assertEquals(CarInsuranceEvent.ShowError(), model.events.replayCache.last())
            assertEquals(CarInsuranceState.ZipCodePage("10001"), model.state.value)
        } finally {
            mainThread.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun aLandingCampaignShowsTheErrorWhenNoProfileLoadsAndBackExits() {
        val model = viewModel(CarInsuranceCampaign.PromoCard, null, Try.Failure(RalvorioException("unused")))
        model.onContinuePressed(fromDeepLink = true); idle()
        assertEquals(CarInsuranceEvent.ShowError(), model.events.replayCache.last())
        assertEquals(false, (model.state.value as CarInsuranceState.LandingPage).isLoading)
        model.onBackPressed()
        assertEquals(CarInsuranceEvent.Exit, model.events.replayCache.last())
    }
}
