package com.ralvorio.creditmonitoring.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.di.CreditMonitoringModule
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto
import com.ralvorio.creditmonitoring.onboarding.data.KycDto
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.model.Address
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformation
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screen that hosts the legacy KYC form and hears its navigation. */
class LegacyKycListenerHost : Fragment(), CreditMonitoringLegacyKycFragment.Listener {
    val heard = mutableListOf<String>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = android.R.id.content + 1 }
    override fun onOnboardingCtaClicked(data: KycDto) { heard += "cta" }
    override fun onOnboardingCloseClicked() { heard += "close" }
    override fun onOnboardingBackClicked() { heard += "back" }
    override fun onOnboardingLearnMoreClicked() { heard += "learn more" }
}

// The legacy KYC form fills its inputs from the user's KYC information (through the view model's state), and its
// close button reaches the hosting screen through the view model's events.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditMonitoringLegacyKycFragmentTest {

    @Test
    fun formShowsTheKycInformationAndCloseReachesTheHost() {
        val configVars = CreditMonitoringConfigVars()
        val api = fake<com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi> { _, _ ->
            GetKycUserInformationResponse(GetKycUserInformation("Ana", "Lopez", "1990-07-15", "123456789",
                Address("1 Main St", "Springfield", "IL", "62701", "Apt 4"), "ana@example.com", "4155550123"))
        }
        val factory = object : CreditMonitoringLegacyKycViewModel.Factory {
            override fun create(dto: CreditMonitoringLegacyKycDto) = CreditMonitoringLegacyKycViewModel(configVars,
                CreditMonitoringModule.providesCreditMonitoringGetKycRepository(
                    CreditMonitoringModule.providesKycDataSource(api, CoroutineScope(Dispatchers.Main), Dispatchers.Main), configVars),
                CreditMonitoringAnalytics(fake { _, _ -> null }), dto)
        }
        // The form's address validator talks to the native API (nothing is typed here, so it is never called).
        com.welmetor.v2.ApiModule.providesNativeApi("https://native.test", okhttp3.OkHttpClient(),
            com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer())
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CreditMonitoringComponent>("getCreditMonitoringLegacyKycViewModelFactory" to factory))

        val activity = plainHost()
        val host = LegacyKycListenerHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val form = CreditMonitoringLegacyKycFragment().apply {
            arguments = bundleOf("key_dto" to CreditMonitoringLegacyKycDto(false, "card", false, OnBoardingStep.values().first(), false))
        }
        host.childFragmentManager.beginTransaction().add(android.R.id.content + 1, form).commitNow()
        idle()

        assertEquals("Ana" to "Lopez", form.binding.firstAndMiddleNameTextinput.editText?.text.toString() to
            form.binding.lastNameTextinput.editText?.text.toString())
        assertEquals("Edit your information", form.binding.title.text.toString())
        assertTrue(form.binding.ctaButton.isEnabled)

        form.binding.closeButton.performClick()
        idle()
        assertEquals(listOf("close"), host.heard)
    }
}
