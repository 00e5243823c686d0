package com.ralvorio.routing

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentActionResultsTest {
    @Test
    fun anActionSentAsItselfReachesTheHostListeningOnItsGroup() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val received = mutableListOf<FragmentAction>()
        manager.observeResult<FragmentAction.MaxReveal>(activity) { received += it }
        manager.observeResult<FragmentAction.DirectDepositOnboarding>(activity) { received += it }

        // As MaxRevealFragment sends its connect-bank click: the type is the action object's own.
        manager.sendFragmentAction(FragmentAction.MaxReveal.OnConnectBankClick)
        manager.sendFragmentAction(FragmentAction.DirectDepositOnboarding.SpeedSelector.OnExit)

        assertEquals(listOf(FragmentAction.MaxReveal.OnConnectBankClick, FragmentAction.DirectDepositOnboarding.SpeedSelector.OnExit), received)
    }
}
