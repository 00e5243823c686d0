package com.ralvorio.balanceshieldv4.alerts

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldv4.alerts.repo.BalanceShieldV4CreateAlertsDataSource
import com.ralvorio.balanceshieldv4.alerts.repo.UpdateAlertSettingsUseCase
import com.ralvorio.balanceshieldv4.di.BalanceShieldComponent
import com.ralvorio.balanceshieldv4.shared.BashV4ModalAnalyticsTracker
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAlertsModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.network.cashout.model.BalanceShieldAlertEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldAlertRequest
import com.ralvorio.network.cashout.model.BalanceShieldAlertResponse
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The balance alerts settings: the stored alert threshold shows, and Save sends it with alerts on, stores the answer,
// announces the change and leaves the screen. The alerts endpoint and the stored status are the outside services.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BashV4AlertsSettingsFragmentTest {

    @Test
    fun showsTheStoredThresholdAndSaveSendsStoresAndLeaves() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val stored = MutableStateFlow<BalanceShieldAlertsModel?>(BalanceShieldAlertsModel(5000, 50000, false))
        val status = fake<BalanceShieldV4StatusRepository> { name, args ->
            when (name) {
                "observeEnrollment" -> stored
                "setAlerts" -> { stored.value = args!![0] as BalanceShieldAlertsModel; Unit }
                else -> Unit
            }
        }
        val sent = mutableListOf<BalanceShieldAlertRequest>()
        val endpoint = fake<BalanceShieldV4CreateAlertsDataSource> { _, args ->
            val request = args!![0] as BalanceShieldAlertRequest
            sent += request
            Try.Success(BalanceShieldAlertResponse(request.selectedAlertThresholdInCents, 50000, request.alertsEnabled, BalanceShieldAlertEnrollmentStatus.ENROLLED))
        }
        val published = mutableListOf<AppEvent>()
        val tracking = ScreenLog().manager
        val viewModel = BashV4AlertsSettingsViewModel(UpdateAlertSettingsUseCase(endpoint), status, BashV4AlertAnalyticsTracker(tracking),
            BashV4ModalAnalyticsTracker(tracking), BalanceShieldV4ConfigVarsImpl(),
            fake<AppEventRepository> { name, args -> if (name == "publishEvent") published += args!![0] as AppEvent; null },
            fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet())))))
        // The balance shield component hands the alerts view model to the fragment.
        app.componentManager.register(fakeOf<BalanceShieldComponent>("getBashV4AlertsSettingsViewModel" to viewModel))

        val host = hostFragment(AppCompatActivity::class.java, BashV4AlertsSettingsFragment.newInstance())
        onNodeWithText("Bashv4alert alerts subtitle").assertExists()
        onNodeWithText("$50").assertExists()
        onNodeWithTag("BalanceShieldV4-AlertsViewCta", useUnmergedTree = true).performClick()
        waitForIdle()

        assertEquals(listOf(BalanceShieldAlertRequest(5000, true)), sent)
        assertEquals(BalanceShieldAlertsModel(5000, 50000, true), stored.value)
        assertEquals(listOf<AppEvent>(AppEvent.BashSettingsChanged), published)
        assertTrue(host.isFinishing)
    }
}
