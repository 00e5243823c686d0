package com.ralvorio.cashout.bankewa.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.landemex.di.appKoinModule
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Banked EWA onboarding for a user who hasn't seen the explainer: the activity opens on it (ExplainerStepController),
// and its continue button moves the flow on to KYC.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEWAExplainerFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun showsTheExplainerAndContinueStartsKyc() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val prefs = CashOutSharedPrefs(SharedPrefsRepositories.getInstance()).apply { hasSeenBEWAExplainerScreen = false }
        val routed = mutableListOf<IntentKey>()
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.Kyc::class.java to object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("kyc").also { routed += key }
        }), emptyMap())
        val explainer = BankedEWAExplainerViewModel(BankedEWAOnboardingTracker(fake()),
            fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Error(RalvorioException("no bank")))), BankedEWAConfigVarsImpl, fake(), fake(),
            prefs, fake(), fakeOf<IsDepositAccountPendingUseCase>("execute" to false))
        app.componentManager.register(fakeOf<CashOutInternalComponent>(
            "getBankedEWAOnboardingViewModel" to BankedEWAOnboardingViewModel(fake(), prefs, fake()),
            "getBankedEWAExplainerViewModel" to explainer))
        startKoin { androidContext(app); modules(appKoinModule) }

        runComposeScreenTest<BankedEWAOnboardingActivity>(BankedEWAOnboardingActivity.getStartIntent(app, IntentKey.BankedEWAOnboarding)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            onNodeWithText(app.getString(R.string.banked_ewa_explainer_title)).assertExists()
            onNodeWithText(app.getString(R.string.common_onboarding_continue)).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf(IntentKey.Kyc.Source.BankedEWA), routed.map { (it as IntentKey.Kyc).source })
        }
    }
}
