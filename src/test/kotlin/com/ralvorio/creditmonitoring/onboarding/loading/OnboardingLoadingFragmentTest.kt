package com.ralvorio.creditmonitoring.onboarding.loading

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.landemex.di.appKoinModule
import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.data.CreditMonitoringSaveKycRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.creditmonitoring.di.CreditMonitoringComponent
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringActivityViewModel
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringOnboardingActivity
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessFragment
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationConfigVars
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase
import com.ralvorio.data.creditmonitoring.di.CreditMonitoringDataComponent
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.creditmonitoring.api.CreditMonitoringApi
import com.ralvorio.network.creditmonitoring.model.EnrollUserResponse
import com.ralvorio.network.creditmonitoring.model.EnrollUserResponseCode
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Credit monitoring onboarding's loading step, as CreditMonitoringOnboardingActivity opens it for a KYC-passed user from
// the product discovery list (its view model from the app's Koin module): it enrolls the user with the credit
// monitoring API (the outside service), and an enrollment the service accepts hands OnSuccess to the activity, which
// shows the success page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OnboardingLoadingFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun anAcceptedEnrollmentShowsTheSuccessPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val configVars = CreditMonitoringConfigVars()
        val analytics = CreditMonitoringAnalytics(fake { _, _ -> Unit })
        val loading = { name: String, _: Array<out Any?>? ->
            when (name) { "getState" -> MutableStateFlow(Loadable.Loading()); "getAccountStateFlow" -> MutableStateFlow(RalvorioAccountState.Loading); else -> Unit } }
        val status = CreditMonitoringStatusUseCase(fake<CreditMonitoringStatusDataSource>(loading), fake<RalvorioAccountDataSource>(loading),
            configVars, CreditMonitoringSharedPrefs(fake()), OnboardingSharedPrefs(fake()))
        val enrolled = mutableListOf<Any?>()
        val api = fake<CreditMonitoringApi> { name, args -> if (name == "enrollUser") { enrolled += args!![0]; EnrollUserResponse(EnrollUserResponseCode.Success) } else null }
        app.componentManager.register(fakeOf<CreditMonitoringDataComponent>("getCreditMonitoringConfigVars" to configVars))
        app.componentManager.register(fakeOf<CreditMonitoringComponent>(
            "getCreditMonitoringActivityViewModelFactory" to object : CreditMonitoringActivityViewModel.Factory {
                override fun create(dto: CreditMonitoringDto) = CreditMonitoringActivityViewModel(status, dto)
            },
            "getShouldShowIdVerificationUseCase" to ShouldShowIdVerificationUseCase(VerificationConfigVars()),
            "creditMonitoringEnrollUserUseCase" to CreditMonitoringEnrollUserUseCase(CreditMonitoringSaveKycRepository(api)),
            "creditMonitoringAnalytics" to analytics,
            "getCreditMonitoringOnboardingSuccessViewModel" to CreditMonitoringOnboardingSuccessViewModel(configVars, analytics)))
        startKoin { androidContext(app); modules(appKoinModule) }
        val next = object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent(key.javaClass.simpleName)
        }
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.CreditMonitoringDetails::class.java to next), mapOf(
            FragmentKey.CreditMonitoring.OnboardingLoading::class.java to OnboardingLoadingFragment,
            FragmentKey.CreditMonitoring.OnboardingSuccess::class.java to CreditMonitoringOnboardingSuccessFragment))
        val key = IntentKey.CreditMonitoringTos(IntentKey.CreditMonitoringTos.Source.ProductDiscoveryListV2, isKycPassed = true)

        runComposeScreenTest<CreditMonitoringOnboardingActivity>(CreditMonitoringOnboardingActivity.getStartIntent(app, key)) {
            mainClock.autoAdvance = false
            mainClock.advanceTimeBy(1_000)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            mainClock.advanceTimeBy(1_000)
            assertEquals(1, enrolled.size)
            assertTrue(activity!!.supportFragmentManager.findFragmentByTag("CreditMonitoringOnboardingSuccessFragment") is CreditMonitoringOnboardingSuccessFragment)
            onNodeWithText(configVars.onboardingSuccessTitle).assertExists()
        }
    }
}
