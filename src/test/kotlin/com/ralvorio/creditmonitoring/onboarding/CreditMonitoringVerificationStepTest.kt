package com.ralvorio.creditmonitoring.onboarding

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationFragment
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionsRepository
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationSubmitAnswersRepository
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.VerificationSubmitAnswersUseCase
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.creditmonitoring.model.GenerateIdVerificationChallengeResponse
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Clock

// The identity verification step as credit monitoring onboarding shows it (verification on, KYC passed, the account at
// its IdVerification step): when the questions can't be fetched, the page's close hands StandardOnboarding.OnExitFlow
// to the activity, which ends the flow with RESULT_OK.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CreditMonitoringVerificationStepTest {

    companion object {
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    (if (variable.variableKey == "credit_monitoring_id_verification_enabled") true else null) as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @Test
    fun closingTheVerificationPageEndsTheFlow() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = CreditMonitoringConfigVars()
        val prefs = CreditMonitoringSharedPrefs(fake())
        val analytics = CreditMonitoringAnalytics(fake { _, _ -> Unit })
        val loading = { name: String, _: Array<out Any?>? ->
            when (name) { "getState" -> MutableStateFlow(Loadable.Loading()); "getAccountStateFlow" -> MutableStateFlow(RalvorioAccountState.Loading); else -> Unit } }
        val status = CreditMonitoringStatusUseCase(fake<CreditMonitoringStatusDataSource>(loading), fake<RalvorioAccountDataSource>(loading),
            configVars, prefs, OnboardingSharedPrefs(fake()))
        val questions = object : CachedFlowDataSource<Nothing, GenerateIdVerificationChallengeResponse>(
            GlobalScope, Dispatchers.Unconfined, ClockProvider { Clock.systemUTC() }) {
            override suspend fun fetch(input: Nothing?) = Result.Failure(RalvorioException("1_0"))
        }
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditMonitoringActivityViewModelFactory" to object : CreditMonitoringActivityViewModel.Factory {
                override fun create(dto: CreditMonitoringDto) = CreditMonitoringActivityViewModel(status, dto)
            },
            "getShouldShowIdVerificationUseCase" to ShouldShowIdVerificationUseCase(VerificationConfigVars()),
            "getVerificationViewModelFactory" to object : VerificationViewModel.Factory {
                override fun create() = VerificationViewModel(
                    VerificationQuestionsRepository(questions, VerificationConfigVars(), prefs),
                    VerificationSubmitAnswersUseCase(VerificationSubmitAnswersRepository(fake(), configVars, prefs)),
                    analytics, Dispatchers.Unconfined)
            }))
        RoutingComponent.navigator = Navigator(emptyMap(), mapOf(
            FragmentKey.CreditMonitoring.IdentityVerification::class.java to VerificationFragment))
        val key = IntentKey.CreditMonitoringTos(IntentKey.CreditMonitoringTos.Source.ProductDiscoveryListV2, isKycPassed = true,
            onboardingStep = "IdVerification")

        runComposeScreenTest<CreditMonitoringOnboardingActivity>(CreditMonitoringOnboardingActivity.getStartIntent(app, key)) {
            val host = activity!!
            assertTrue(host.supportFragmentManager.findFragmentByTag("CreditMonitoringVerificationFragment") is VerificationFragment)
            waitUntil { onAllNodes(hasContentDescription("Close button")).fetchSemanticsNodes().isNotEmpty() }
            onNodeWithContentDescription("Close button").performClick()
            waitForIdle()
            assertTrue(host.isFinishing)
            assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(host).resultCode)
        }
    }
}
