package com.ralvorio.bankconnection.manualaccountlinking.verifybank

import com.ralvorio.bankconnection.manualaccountlinking.verifybank.models.VerifyBankEvent
import com.ralvorio.design_system.resources.StringDataRaw
import com.ralvorio.platform.services.analytics.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its factory builds it from the fragment arguments; tracking is the outside service.
@RunWith(RobolectricTestRunner::class)
class VerifyBankViewModelTest {

    private val tracked = mutableListOf<Any?>()

    private fun viewModel(mode: LaunchMode) = VerifyBankViewModel(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, args ->
            args?.filterIsInstance<Map<*, *>>()?.let(tracked::addAll); null
        } as TrackingManager,
        "000123456789", "Everyday Checking", emptyList(), mode,
    )

    @Test
    fun theLaunchModePicksTheScreenAndTheAccountIsNamedByItsLastFour() {
        assertEquals(
            listOf(VerifyBankViewModel.VerifyBankViewState.Authentication, VerifyBankViewModel.VerifyBankViewState.ExplainAlternaitve, VerifyBankViewModel.VerifyBankViewState.Unavailable),
            listOf(LaunchMode.EarlyPayManualAccount, LaunchMode.CashoutPaycheckAccount, LaunchMode.CashoutAutoSelectManual).map { viewModel(it).state },
        )
        val model = viewModel(LaunchMode.EarlyPayManualAccount)
        assertEquals("6789" to "Everyday Checking", model.selectedAccountLastFour to model.selectedBankName)
        assertEquals(
            "Verifying your bank account ending in *6789 allows you to receive your paycheck faster.",
            (model.viewState.bulletPoints.first().description as StringDataRaw).raw,
        )
    }

    @Test
    fun eachButtonIsTrackedOnTheScreenAndNavigates() {
        val model = viewModel(LaunchMode.EarlyPayManualAccount)
        val events = mutableListOf<VerifyBankEvent>()
        model.navigationLiveData.observeForever { events += it.content }

        model.onBackClicked()
        model.onContinueClicked()
        model.onPrivacyPolicyClicked()

        assertEquals(listOf(VerifyBankEvent.OnBack, VerifyBankEvent.GoToConnectBank), events.take(2))
        assertEquals("https://www.company.example/privacyandterms/privacy-policy", (events[2] as VerifyBankEvent.ShowPrivacyPolicy).url)
        assertEquals(
            listOf("Back", "Continue", "Privacy Policy").map { mapOf("elementName" to it, "screenName" to "Verify Bank") },
            tracked,
        )
    }
}
