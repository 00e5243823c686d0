package com.ralvorio.cashout.subscription.onboarding

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.gopass.GoPassAnalytics
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.ralvorioAccount
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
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
}
