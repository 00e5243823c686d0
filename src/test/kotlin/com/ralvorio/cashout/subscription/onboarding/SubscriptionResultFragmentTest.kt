package com.ralvorio.cashout.subscription.onboarding

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.core.time.defaultClock
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentDataSource
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository
import com.ralvorio.datacashout.gopass.GoPassUtils
import com.ralvorio.network.subscription.api.SubscriptionApi
import com.ralvorio.network.subscription.model.OperationResponseCode
import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The Go Pass sign-up result as the onboarding shows it after the value prop: the subscription is sent, the success
// page shows, and its button hands the close on to the host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class SubscriptionResultFragmentTest {

    class Host : FT1Host(), SubscriptionResultFragment.Listener {
        var closed = 0
        override fun close() { closed++ }
        override fun onSecondaryCtaClicked() {}
    }

    @Test
    fun showsTheSuccessAndItsButtonCloses() {
        val config = GoPassConfigVars(fakeOf("isNewUserForSubscription" to false))
        val api = fake<SubscriptionApi> { name, _ -> if (name == "postSubscription") SubscribeResponse(OperationResponseCode.Success, null) else null }
        val source = GoPassSubscriptionEnrollmentDataSource(api, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, defaultClock)
        val accounts = fakeOf<RalvorioAccountDataSource>("getAccountStateFlow" to MutableStateFlow(RalvorioAccountState.Error(null)))
        val factory = object : SubscriptionResultViewModel.Factory {
            override fun create() = SubscriptionResultViewModel(
                GoPassOnboardingResultUseCase(GoPassSubscriptionEnrollmentRepository(source, config), config, accounts),
                GoPassAnalytics(fake { _, _ -> Unit }), config, GoPassUtils)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getSubscriptionResultViewModelFactory" to factory))

        composeFragmentTest<Host>({ SubscriptionResultFragment() }) {
            onNodeWithText(config.onboardingSuccessTitle).assertExists()
            onNodeWithText(config.onboardingSuccessCta).performClick()
            waitForIdle()
            assertEquals(1, activity!!.closed)
        }
    }
}
