package com.landemex.debug.feature.cardwaitlist

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.fragment.app.Fragment
import com.landemex.debug.DebugMenuActivity
import com.ralvorio.card.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// The card-waitlist intercept debug fragments as the debug menu shows them: pushed into DebugMenuActivity's
// container over the menu, on the back stack.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WaitlistInterceptDebugFragmentsTest {

    private fun DebugMenuActivity.push(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(com.landemex.R.id.container, Fragment()).commitNow()
        supportFragmentManager.beginTransaction().replace(com.landemex.R.id.container, fragment).addToBackStack(null).commit()
    }

    @Test
    fun bypassButtonToastsAndCloseGoesBackToTheMenu() = runAndroidComposeUiTest<DebugMenuActivity> {
        val host = activity!!
        val fragment = BypassWaitlistInterceptDebugFragment()
        host.push(fragment)
        waitForIdle()

        onNodeWithText(host.getString(R.string.bypass_waitlist_intercept_button)).performClick()
        assertEquals("Bypass Waitlist button pressed", ShadowToast.getTextOfLatestToast())

        // The header's close button is the screen's first clickable node.
        onAllNodes(hasClickAction())[0].performClick()
        waitForIdle()
        assertTrue(fragment.isRemoving || !fragment.isAdded)
    }

    // The fragment draws through its decompiled content lambdas, which hand the screen the back action first and the
    // button's toast second.
    @Test
    fun graduatedButtonToasts() = runAndroidComposeUiTest<DebugMenuActivity> {
        val host = activity!!
        val fragment = GraduatedInterceptDebugFragment()
        host.push(fragment)
        waitForIdle()

        onNodeWithText(host.getString(R.string.graduated_intercept_button)).performClick()
        assertEquals("Graduated button pressed", ShadowToast.getTextOfLatestToast())
        assertTrue(fragment.isAdded)
    }

    // The join-waitlist intercept shows its headline; its button toasts.
    @Test
    fun joinWaitlistShowsItsHeadlineAndItsButtonToasts() = runAndroidComposeUiTest<DebugMenuActivity> {
        val host = activity!!
        host.push(JoinWaitlistInterceptDebugFragment())
        waitForIdle()

        onNodeWithText(host.getString(R.string.join_waitlist_intercept_headline)).assertExists()
        onNodeWithText(host.getString(R.string.join_waitlist_intercept_button)).performClick()
        assertEquals("Join waitlist button pressed", ShadowToast.getTextOfLatestToast())
    }
}
