package com.ralvorio.maxes.employerboost.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.maxes.R
import com.ralvorio.maxes.di.MaxesComponent
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The failed boost request modal as FragmentKey.Maxes.RequestFailed builds it: the headline and the body name the granter
// the key carries, and Try again closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EmployerBoostFailedFragmentTest {

    @Test
    fun namesTheGranterAndTryAgainCloses() = runFragmentHostTest { host ->
        (host.application as ComponentApp).componentManager.register(fakeOf<MaxesComponent>())
        val modal = EmployerBoostFailedFragment.createFragment(FragmentKey.Maxes.RequestFailed("Dana")) as DialogFragment
        modal.showNow(host.supportFragmentManager, null)
        waitForIdle()

        onAllNodesWithText("Dana", substring = true).assertCountEquals(2)
        onNodeWithText(host.getString(R.string.try_again)).performClick()
        waitForIdle()
        assertFalse(modal.isAdded)
    }

    // The modal FragmentKey.Maxes.OpenedOwnLink opens: it tells that the link is the user's own, and its button closes it.
    @Test
    fun ownLinkModalTellsAndCloses() = runFragmentHostTest { host ->
        (host.application as ComponentApp).componentManager.register(fakeOf<MaxesComponent>())
        val modal = EmployerBoostOpenedOwnLinkFragment.createFragment(FragmentKey.Maxes.OpenedOwnLink) as DialogFragment
        modal.showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText(host.getString(R.string.maxes_employer_boost_unenrolled_own_link)).assertExists()
        onNodeWithText(host.getString(R.string.try_again)).performClick()
        waitForIdle()
        assertFalse(modal.isAdded)
    }
}
