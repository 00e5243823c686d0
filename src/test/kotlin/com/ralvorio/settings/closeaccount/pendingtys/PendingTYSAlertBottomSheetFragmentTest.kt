package com.ralvorio.settings.closeaccount.pendingtys

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.di.SettingsInternalComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The pending tip-jar transfers alert as the profile settings screen raises it (showNow on its manager, on
// ShowPendingTYSAlert): it tells the user to wait for the transfers, with the injected config texts, and its button
// closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PendingTYSAlertBottomSheetFragmentTest {

    @Test
    fun showsTheAlertAndItsButtonCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<SettingsInternalComponent> { name, args ->
            if (name == "inject") (args!![0] as? PendingTYSAlertBottomSheetFragment)?.closeAccountConfigVars = CloseAccountConfigVars
            Unit
        })
        runFragmentHostTest { host ->
            val sheet = PendingTYSAlertBottomSheetFragment()
            sheet.showNow(host.supportFragmentManager, PendingTYSAlertBottomSheetFragment::class.java.name)
            waitForIdle()

            onNodeWithText(CloseAccountConfigVars.pendingTYSAlertHeaderTitle).assertExists()
            onNodeWithText(CloseAccountConfigVars.pendingTYSAlertCTATitle).performClick()
            waitForIdle()
            assertFalse(sheet.isAdded)
        }
    }
}
