package com.ralvorio.cashout.subscription.onboarding

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.theme.BasePurple
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.defaultClock
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.GoPassUtils
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentDataSource
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.OperationResponseCode
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.ralvorioAccount
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Go Pass onboarding, as IntentKey.GoPassOnboarding opens it: the value prop page shows the pass with its monthly fee
// (the default $12.99 when nothing is configured) put into the subtitle, and closing it ends the onboarding with an OK
// result.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SubscriptionOnboardingActivityTest {

    @Test
    fun showsTheValuePropAndCloseEndsWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val account = ralvorioAccount()
        val config = GoPassConfigVars(fakeOf("isNewUserForSubscription" to false))
        val accounts = fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(account))
        val factory = object : SubscriptionValuePropViewModel.Factory {
            override fun create() = SubscriptionValuePropViewModel(GoPassValuePropUiUseCase(accounts, config), config,
                GoPassAnalytics(fake { _, _ -> Unit }))
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getSubscriptionValuePropViewModelFactory" to factory))

        runComposeScreenTest<SubscriptionOnboardingActivity>(SubscriptionOnboardingActivity.getStartIntent(app, IntentKey.GoPassOnboarding)) {
            onNodeWithText(config.valuePropTitle).assertExists()
            onNodeWithText("Get your Go Pass for $12.99/mo.").assertExists()
            onNodeWithContentDescription(activity!!.getString(com.ralvorio.cashout.R.string.close)).performClick()
            waitForIdle()
            assertEquals(true to Activity.RESULT_OK, activity!!.isFinishing to shadowOf(activity!!).resultCode)
        }
    }

    // The footer's agreement phrase is a link in the brand purple.
    @Test
    fun theFootersAgreementLinkIsPurple() = runBlocking {
        val config = GoPassConfigVars(fakeOf("isNewUserForSubscription" to false))
        val accounts = fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(ralvorioAccount()))
        val state = GoPassValuePropUiUseCase(accounts, config).uiStateFlow.first() as Result.Success
        assertEquals(listOf(BasePurple), state.data.footer.spanStyles.map { it.item.color })
    }

    // The agreement link's tap opens the agreement once: a recreated page doesn't open it again.
    @Test
    fun theAgreementOpensOnceAcrossRecreation() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val config = GoPassConfigVars(fakeOf("isNewUserForSubscription" to false))
        val accounts = fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(ralvorioAccount()))
        lateinit var viewModel: SubscriptionValuePropViewModel
        val factory = object : SubscriptionValuePropViewModel.Factory {
            override fun create() = SubscriptionValuePropViewModel(GoPassValuePropUiUseCase(accounts, config), config,
                GoPassAnalytics(fake { _, _ -> Unit })).also { viewModel = it }
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getSubscriptionValuePropViewModelFactory" to factory))

        runComposeScreenTest<SubscriptionOnboardingActivity>(SubscriptionOnboardingActivity.getStartIntent(app, IntentKey.GoPassOnboarding)) {
            runOnUiThread { viewModel.onAnnotatedTextClick("", "") }
            waitForIdle()
            assertNotNull(shadowOf(app).nextStartedActivity)
            runOnUiThread { activity!!.recreate() }
            waitForIdle()
            assertNull(shadowOf(app).nextStartedActivity)
        }
    }

    // A recreated activity keeps the restored result page rather than going back to the value prop.
    @Test
    fun resultScreenSurvivesRecreation() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val config = GoPassConfigVars(fakeOf("isNewUserForSubscription" to false))
        val accounts = fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(ralvorioAccount()))
        val analytics = GoPassAnalytics(fake { _, _ -> Unit })
        val valueProp = object : SubscriptionValuePropViewModel.Factory {
            override fun create() = SubscriptionValuePropViewModel(GoPassValuePropUiUseCase(accounts, config), config, analytics)
        }
        val api = fake<SubscriptionApi> { name, _ -> if (name == "postSubscription") SubscribeResponse(OperationResponseCode.Success, null) else null }
        val source = GoPassSubscriptionEnrollmentDataSource(api, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, defaultClock)
        val result = object : SubscriptionResultViewModel.Factory {
            override fun create() = SubscriptionResultViewModel(
                GoPassOnboardingResultUseCase(GoPassSubscriptionEnrollmentRepository(source, config), config, accounts), analytics, config, GoPassUtils)
        }
        app.componentManager.register(fakeOf<CashOutInternalComponent>(
            "getSubscriptionValuePropViewModelFactory" to valueProp, "getSubscriptionResultViewModelFactory" to result))

        runComposeScreenTest<SubscriptionOnboardingActivity>(SubscriptionOnboardingActivity.getStartIntent(app, IntentKey.GoPassOnboarding)) {
            runOnUiThread { activity!!.onResultShown() }
            waitForIdle()
            runOnUiThread { activity!!.recreate() }
            waitForIdle()
            assertEquals(listOf("SubscriptionResultFragment"), activity!!.supportFragmentManager.fragments.map { it.tag })
            onNodeWithText(config.onboardingSuccessTitle).assertExists()
        }
    }
}
