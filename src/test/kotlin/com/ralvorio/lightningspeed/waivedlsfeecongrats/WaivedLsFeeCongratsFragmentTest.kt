package com.ralvorio.lightningspeed.waivedlsfeecongrats

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The waived Lightning Speed fee page: it says the fee is waived, and its Done button hands the host the OnComplete
// action that moves the flow on.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WaivedLsFeeCongratsFragmentTest {

    @Test
    fun saysTheFeeIsWaivedAndDoneCompletes() {
        lateinit var actions: List<Any?>
        composeFragmentTest<FT1Host>({
            (application as ComponentApp).componentManager.register(
                fakeOf<LightningSpeedComponent>("getWaivedLsFeeCongratsViewModel" to WaivedLsFeeCongratsViewModel(fake())))
            actions = heardActions(FragmentAction.WaivedLsFeeCongrats::class.java)
            WaivedLsFeeCongratsFragment()
        }) {
            onNodeWithText("Your ls fee is waived Loc").assertExists()
            onNodeWithText("Done loc").performClick()
            waitForIdle()
            assertEquals(listOf<Any?>(FragmentAction.WaivedLsFeeCongrats.OnComplete), actions)
        }
    }
}
