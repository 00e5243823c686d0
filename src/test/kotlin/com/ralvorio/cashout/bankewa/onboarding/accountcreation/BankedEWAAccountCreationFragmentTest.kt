package com.ralvorio.cashout.bankewa.onboarding.accountcreation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.landemex.di.appKoinModule
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingActivity
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingResult
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingTracker
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCase
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// Banked EWA onboarding after KYC passes for a user whose region blocks transfers and who has no deposit account: the
// activity shows the account creation page, and accepting the terms and creating the account ends the onboarding with
// DepositAccountCreated.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankedEWAAccountCreationFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun createsTheAccountAndEndsTheOnboarding() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        val prefs = CashOutSharedPrefs(SharedPrefsRepositories.getInstance()).apply { hasSeenBEWAExplainerScreen = true; wasBewaDepositAccountCreated = false }
        RoutingComponent.navigator = Navigator(mapOf(IntentKey.Kyc::class.java to object : IntentResolver<IntentKey> {
            override fun getStartIntent(context: Context, key: IntentKey) = Intent("kyc")
        }), emptyMap())
        val home = fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException("no home"))))
        val onboarding = BankedEWAOnboardingViewModel(home, prefs, fakeOf<IsTransferBlockedByDomicileUseCase>("execute" to Try.Success(true)))
        val creation = BankedEWAAccountCreationViewModel(BankedEWAConfigVarsImpl,
            fakeOf<BankedEWACreateDDAUseCase>("execute" to Try.Success(Unit)), BankedEWAOnboardingTracker(fake()), fake())
        app.componentManager.register(fakeOf<CashOutInternalComponent>(
            "getBankedEWAOnboardingViewModel" to onboarding, "getBankedEWAAccountCreationViewModel" to creation))
        startKoin { androidContext(app); modules(appKoinModule) }

        runComposeScreenTest<BankedEWAOnboardingActivity>(BankedEWAOnboardingActivity.getStartIntent(app, IntentKey.BankedEWAOnboarding)) {
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofSeconds(1))
            val kyc = shadowOf(activity!!).nextStartedActivityForResult
            shadowOf(activity!!).receiveResult(kyc.intent, Activity.RESULT_OK, null)
            looper.idleFor(Duration.ofSeconds(1))
            onNodeWithText(app.getString(R.string.legal_text_checkbox)).performClick()
            onNodeWithText(app.getString(R.string.account_creation_cta)).performClick()
            looper.idleFor(Duration.ofSeconds(1))
            @Suppress("DEPRECATION")
            assertEquals(BankedEWAOnboardingResult.DepositAccountCreated to Activity.RESULT_OK,
                shadowOf(activity!!).resultIntent.getSerializableExtra("ONBOARDING_RESULT") to shadowOf(activity!!).resultCode)
        }
    }
}
