package com.ralvorio.creditmonitoring.onboarding

import android.os.Looper
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.di.CreditMonitoringModule
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.data.creditmonitoring.mappers.OnBoardingStep
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.Address
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformation
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.LocalDate

// The view model over CreditMonitoringKycRepository and its KYC data source as CreditMonitoringModule wires them;
// the credit monitoring API and tracking are the outside services.
@RunWith(RobolectricTestRunner::class)
class CreditMonitoringLegacyKycViewModelTest {

    private var answer: Any = RuntimeException("offline")

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CreditMonitoringApi::class.java)) { _, m, _ ->
        assertEquals("getKycUserInformation", m.name)
        when (val a = answer) { is Throwable -> throw a; else -> a }
    } as CreditMonitoringApi

    private fun viewModel(): CreditMonitoringLegacyKycViewModel {
        val configVars = CreditMonitoringConfigVars()
        return CreditMonitoringLegacyKycViewModel(
            configVars,
            CreditMonitoringModule.providesCreditMonitoringGetKycRepository(
                CreditMonitoringModule.providesKycDataSource(api, CoroutineScope(Dispatchers.Main), Dispatchers.Main),
                configVars,
            ),
            CreditMonitoringAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager),
            CreditMonitoringLegacyKycDto(false, "card", false, OnBoardingStep.values().first(), false),
        ).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val CreditMonitoringLegacyKycViewModel.data get() = uiState.value as CreditMonitoringOnboardingUIState.Data

    private fun kyc(ssn: String? = "123-45-6789", address: Address? = Address("1 Main St", "Springfield", "IL", "62701", "Apt 4")) =
        GetKycUserInformationResponse(
            GetKycUserInformation("Ana", "Lopez", "1990-07-15", ssn, address, "ana@example.com", "4155550123"),
        )

    @Test
    fun loadedKycFillsTheFormWithTheJoinedAddressAndEnablesTheCta() {
        answer = kyc()
        val model = viewModel()

        val data = model.data
        assertEquals(listOf("Ana", "Lopez", "ana@example.com", "4155550123", "1990-07-15", "123-45-6789"),
            listOf(data.firstName, data.lastName, data.email, data.phoneNumber, data.dateOfBirth, data.ssn))
        assertEquals("1 Main St, Springfield, IL, 62701" to "Apt 4", data.homeAddress to data.street2)
        assertEquals("Edit your information" to "First name", data.title to data.firstNameLabel)
        assertTrue(data.ctaButtonEnabled)
        assertEquals(Triple(1990, 6, 15), model.dateOfBirth)
    }

    @Test
    fun aMissingSsnOrAddressOrAFailedLoadLeavesTheCtaDisabled() {
        answer = kyc(ssn = null)
        assertFalse(viewModel().data.ctaButtonEnabled)

        answer = kyc(address = null)
        assertFalse(viewModel().data.ctaButtonEnabled)

        answer = RuntimeException("offline")
        val data = viewModel().data
        assertEquals(listOf("", "", ""), listOf(data.firstName, data.homeAddress, data.ssn))
        assertFalse(data.ctaButtonEnabled)
    }

    @Test
    fun anAutocompletedAddressGetsACommaForItsLastSpaceAndAClearedAddressDisablesTheCta() {
        answer = kyc(address = null)
        val model = viewModel()

        model.onHomeAddressUpdated("12 Oak Ave Springfield", isAutocompleteText = true)
        assertEquals("12 Oak Ave,Springfield", model.data.homeAddress)
        assertTrue(model.data.ctaButtonEnabled)

        model.onHomeAddressUpdated(" ", isAutocompleteText = false)
        assertFalse(model.data.ctaButtonEnabled)
    }

    @Test
    fun aMalformedBirthDateFallsBackToTodayWithAZeroBasedMonth() {
        answer = GetKycUserInformationResponse(GetKycUserInformation(dateOfBirth = "07/15/1990"))
        val today = LocalDate.now()
        assertEquals(Triple(today.year, today.monthValue - 1, today.dayOfMonth), viewModel().dateOfBirth)
    }
}
