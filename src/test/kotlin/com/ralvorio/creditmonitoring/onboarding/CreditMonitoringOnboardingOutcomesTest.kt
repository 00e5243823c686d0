package com.ralvorio.creditmonitoring.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto
import com.ralvorio.creditmonitoring.onboarding.failure.CreditMonitoringOnboardingFailureFragment
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessFragment
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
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
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The outcome steps of credit monitoring onboarding as the onboarding activity shows them on the result the loading
// step hands back: success, whose button (tracked as Confirm) hands OnOnboardingCompleted back so the activity opens the
// credit details; a soft failure, whose button (Retry) hands OnRetryOnboarding back so the activity sends the user to
// KYC again.
// (The screens' buttons draw their text in capitals.)
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditMonitoringOnboardingOutcomesTest {

    private val configVars = CreditMonitoringConfigVars()
    private val tracked = mutableListOf<String>()

    private fun onOutcome(result: Parcelable, block: AndroidComposeUiTest<CreditMonitoringOnboardingActivity>.(CreditMonitoringOnboardingActivity) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val analytics = CreditMonitoringAnalytics(fake { _, args -> tracked += args.contentToString(); Unit })
        // The activity's status watch stays loading (it would close the flow on Hide or a score).
        val loading = { name: String, _: Array<out Any?>? ->
            when (name) { "getState" -> MutableStateFlow(Loadable.Loading()); "getAccountStateFlow" -> MutableStateFlow(RalvorioAccountState.Loading); else -> Unit } }
        val status = CreditMonitoringStatusUseCase(fake<CreditMonitoringStatusDataSource>(loading), fake<RalvorioAccountDataSource>(loading),
            configVars, CreditMonitoringSharedPrefs(fake()), OnboardingSharedPrefs(fake()))
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditMonitoringActivityViewModelFactory" to object : CreditMonitoringActivityViewModel.Factory {
                override fun create(dto: CreditMonitoringDto) = CreditMonitoringActivityViewModel(status, dto)
            },
            "getShouldShowIdVerificationUseCase" to ShouldShowIdVerificationUseCase(VerificationConfigVars()),
            "getCreditMonitoringOnboardingSuccessViewModel" to CreditMonitoringOnboardingSuccessViewModel(configVars, analytics),
            "getOnboardingFailureViewModelFactory" to object : OnboardingFailureViewModel.Factory {
                override fun create(dto: OnboardingFailureDto) = OnboardingFailureViewModel(dto, configVars, analytics, fakeOf<UserModelPrefs>("getFirstName" to "Ana"))
            }))
        val next = object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent(key.javaClass.simpleName)
        }
        val screen = object : FragmentResolver<FragmentKey> { override fun createFragment(key: FragmentKey) = Fragment() }
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.CreditMonitoringDetails::class.java to next, IntentKey.Kyc::class.java to next), mapOf(
            FragmentKey.CreditMonitoring.OnboardingLoading::class.java to screen,
            FragmentKey.CreditMonitoring.OnboardingSuccess::class.java to CreditMonitoringOnboardingSuccessFragment,
            FragmentKey.CreditMonitoring.OnboardingFailure::class.java to CreditMonitoringOnboardingFailureFragment))
        val key = IntentKey.CreditMonitoringTos(IntentKey.CreditMonitoringTos.Source.ProductDiscoveryListV2, isKycPassed = true)

        runComposeScreenTest<CreditMonitoringOnboardingActivity>(CreditMonitoringOnboardingActivity.getStartIntent(app, key)) {
            val host = activity!!
            val manager = host.supportFragmentManager
            manager.setFragmentResult(FragmentAction.CreditMonitoringOnboarding::class.java.name + manager.hashCode(), Bundle().apply { putParcelable("Result", result) })
            waitForIdle()
            block(host)
        }
    }

    @Test
    fun successContinueOpensTheCreditDetails() = onOutcome(FragmentAction.CreditMonitoringOnboarding.OnSuccess) { host ->
        assertTrue(host.supportFragmentManager.findFragmentByTag("CreditMonitoringOnboardingSuccessFragment") is CreditMonitoringOnboardingSuccessFragment)
        onNodeWithText(configVars.onboardingSuccessTitle).assertExists()
        onNodeWithText(configVars.onboardingSuccessCtaText, ignoreCase = true).performClick()
        waitForIdle()
        assertEquals("CreditMonitoringDetails", shadowOf(host).nextStartedActivity.action)
        assertTrue(host.isFinishing)
        assertTrue(tracked.toString(), tracked.any { "Credit Monitoring OnboardingComplete" in it && "Confirm" in it })
    }

    @Test
    fun aSoftFailureRetriesThroughKyc() = onOutcome(FragmentAction.CreditMonitoringOnboarding.OnFailure(false, RalvorioException("SoftFail"))) { host ->
        val failure = host.supportFragmentManager.findFragmentByTag("CreditMonitoringOnboardingFailureFragment")
        assertTrue(failure is CreditMonitoringOnboardingFailureFragment)
        // Its arguments are parcelled with the activity's saved state (as on Home) and read back the same.
        val parcel = Parcel.obtain().apply { writeBundle(failure!!.requireArguments()); setDataPosition(0) }
        val restored = parcel.readBundle(javaClass.classLoader)!!.getParcelable<OnboardingFailureDto>("key_dto")
        assertEquals(failure!!.requireArguments().getParcelable<OnboardingFailureDto>("key_dto"), restored)
        onNodeWithText(configVars.onboardingFailureSoftFailCtaText, ignoreCase = true).performClick()
        waitForIdle()
        assertEquals("Kyc", shadowOf(host).nextStartedActivityForResult.intent.action)
    }
}
