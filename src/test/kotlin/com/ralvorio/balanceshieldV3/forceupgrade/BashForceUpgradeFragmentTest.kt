package com.ralvorio.balanceshieldV3.forceupgrade

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.balanceshieldV3.di.BalanceShieldComponent
import com.ralvorio.configvars.bash.FakeBashConfigVarsImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The balance shield force-upgrade dialog (newInstance; nothing opens it yet): it shows the configured title and its
// button opens the app's store page.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BashForceUpgradeFragmentTest {

    @Test
    fun showsTheConfiguredTextAndOpensTheStore() {
        val config = FakeBashConfigVarsImpl()
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(
                fakeOf<BalanceShieldComponent>("getBashForceUpgradeViewModel" to BashForceUpgradeViewModel(config)))
            BashForceUpgradeFragment.newInstance()
        }) {
            onNodeWithText(config.coreBalanceShieldForceUpgradeTitle).assertExists()
            // The button's typography capitalizes its label.
            onNodeWithText(config.coreBalanceShieldForceUpgradeCallToAction, ignoreCase = true).performClick()
            waitForIdle()
            val store = shadowOf(activity!!).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "market", store.action to store.data?.scheme)
        }
    }
}
