package com.ralvorio.referrals.incentivized.tracking.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.referrals.R
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The expired-rewards modal as FragmentKey.Referral.PendingInboundReferralRewardsError opens it: it tells the enrollment
// period (14 days read as 2 weeks), clears the pending error, and Done closes it.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PendingInboundReferralRewardsErrorFragmentTest {

    @Test
    fun tellsThePeriodAndDoneCloses() = runFragmentHostTest { host ->
        val cleared = mutableListOf<String>()
        val viewModel = PendingInboundReferralRewardsErrorViewModel(host, fake { name, _ -> cleared += name; Unit },
            fakeOf<ReferralConfigVars>("getReferralExpiry" to Duration.ofDays(14)))
        (host.application as ComponentApp).componentManager.register(fake<ReferralsComponent> { name, args ->
            when (name) {
                "getPendingInboundReferralRewardsErrorViewModel" -> viewModel
                "inject" -> (args!![0] as PendingInboundReferralRewardsErrorFragment).tracker = fake()
                else -> null
            }
        })
        val modal = PendingInboundReferralRewardsErrorFragment.createFragment(FragmentKey.Referral.PendingInboundReferralRewardsError) as DialogFragment
        modal.showNow(host.supportFragmentManager, null)
        waitForIdle()

        val weeks = host.resources.getQuantityString(R.plurals.referral__referee_pending_reward_recovery_expiry_period_in_weeks, 2, 2)
        onNodeWithText(host.getString(R.string.referral_error_v1_description, weeks)).assertExists()
        assertEquals(listOf("clearPendingRewardsError"), cleared)
        onNodeWithText(host.getString(R.string.referral_done)).performClick()
        waitForIdle()
        assertFalse(modal.isAdded)
    }
}
