package com.ralvorio.ddupgrade.directdeposit

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.viewmodels.NeobankDDHowItWorksViewModel
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The neobank "how it works" page as the level-up card opens it (a plain intent): its steps name the user's bank
// account, and its button opens the direct deposit setup through the routing module.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NeobankDDHowItWorksActivityTest {

    @Test
    fun stepsNameTheBankAndTheButtonOpensSetup() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val bank = UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false)
        val home = fakeOf<HomeRepository>("getUserFinance" to MutableStateFlow(UserBankState.Data(bank)))
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getNeobankDDHowItWorksViewModel" to
            NeobankDDHowItWorksViewModel(home, fake())))
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))

        runComposeScreenTest<NeobankDDHowItWorksActivity>(Intent(app, NeobankDDHowItWorksActivity::class.java)) {
            waitForIdle()
            onNodeWithText("Neobank d d how it works step 1 title Example Bank *1234").assertExists()
            onNodeWithText("Neobank d d how it works button").performClick()
            waitForIdle()
            assertEquals(DDSetupActivity::class.java.name, shadowOf(activity!!).nextStartedActivity.component?.className)
        }
    }
}
