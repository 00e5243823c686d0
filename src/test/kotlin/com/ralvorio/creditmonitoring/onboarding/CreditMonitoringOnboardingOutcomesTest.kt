package com.ralvorio.creditmonitoring.onboarding.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringActivityViewModel
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringOnboardingActivity
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The onboarding success step as the onboarding activity shows it (its OnSuccess result, from the loading step): the
// configured title shows, and its button (its text in capitals) hands OnOnboardingCompleted back, so the activity opens the credit details.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditMonitoringOnboardingSuccessFragmentTest {

    @Test
    fun continueOpensTheCreditDetails() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = CreditMonitoringConfigVars()
        // The activity's status watch stays loading (it would close the flow on Hide or a score).
        val loading = { name: String, _: Array<out Any?>? ->
            when (name) { "getState" -> MutableStateFlow(Loadable.Loading()); "getAccountStateFlow" -> MutableStateFlow(RalvorioAccountState.Loading); else -> Unit } }
        val status = CreditMonitoringStatusUseCase(fake<CreditMonitoringStatusDataSource>(loading), fake<RalvorioAccountDataSource>(loading),
            configVars, CreditMonitoringSharedPrefs(fake()), OnboardingSharedPrefs(fake()))
        val activityViewModel = object : CreditMonitoringActivityViewModel.Factory {
            override fun create(dto: CreditMonitoringDto) = CreditMonitoringActivityViewModel(status, dto)
        }
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditMonitoringActivityViewModelFactory" to activityViewModel,
            "getShouldShowIdVerificationUseCase" to ShouldShowIdVerificationUseCase(VerificationConfigVars()),
            "getCreditMonitoringOnboardingSuccessViewModel" to CreditMonitoringOnboardingSuccessViewModel(configVars, CreditMonitoringAnalytics(fake { _, _ -> Unit }))))
        val details = object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("details")
        }
        val screen = object : FragmentResolver<FragmentKey> { override fun createFragment(key: FragmentKey) = Fragment() }
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.CreditMonitoringDetails::class.java to details), mapOf(
            FragmentKey.CreditMonitoring.OnboardingLoading::class.java to screen,
            FragmentKey.CreditMonitoring.OnboardingSuccess::class.java to CreditMonitoringOnboardingSuccessFragment))
        val key = IntentKey.CreditMonitoringTos(IntentKey.CreditMonitoringTos.Source.ProductDiscoveryListV2, isKycPassed = true)

        runComposeScreenTest<CreditMonitoringOnboardingActivity>(CreditMonitoringOnboardingActivity.getStartIntent(app, key)) {
            val host = activity!!
            val manager = host.supportFragmentManager
            manager.setFragmentResult(FragmentAction.CreditMonitoringOnboarding::class.java.name + manager.hashCode(),
                Bundle().apply { putParcelable("Result", FragmentAction.CreditMonitoringOnboarding.OnSuccess) })
            waitForIdle()
            assertTrue(manager.findFragmentByTag("CreditMonitoringOnboardingSuccessFragment") is CreditMonitoringOnboardingSuccessFragment)

            onNodeWithText(configVars.onboardingSuccessTitle).assertExists()
            onNodeWithText(configVars.onboardingSuccessCtaText, ignoreCase = true).performClick()
            waitForIdle()
            assertEquals("details", shadowOf(host).nextStartedActivity.action)
            assertTrue(host.isFinishing)
        }
    }
}
