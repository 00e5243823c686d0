package com.ralvorio.referrals.incentivized.tracking.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.configvars.referral.ReferralTipYourselfModalConfigVars
import com.ralvorio.core.Result
import com.ralvorio.lib.referrals.usecase.CalculatePendingRefereeRewards
import com.ralvorio.referrals.R
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsTysModalViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The referee's Tip Yourself modal as FragmentKey.Referral.PendingInboundReferralRewardsTysModal opens it: the configured
// title tells the pending amount, and its button closes it and hands Tip Yourself on under the key the home screen reads.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PendingInboundReferralRewardsTysModalFragmentTest {

    @Test
    fun tellsTheAmountAndHandsOnTipYourself() = runFragmentHostTest { host ->
        val rewards = object : CalculatePendingRefereeRewards { override fun invoke() = flowOf(Result.Success(2500)) }
        val config = fakeOf<ReferralTipYourselfModalConfigVars>("getHomeScreenTysInfoModalTitle2" to "Claim your %s", "getHomeScreenTysInfoModalBody2" to "Open an account")
        val viewModel = PendingInboundReferralRewardsTysModalViewModel(config, rewards, fake())
        (host.application as ComponentApp).componentManager.register(fakeOf<ReferralsComponent>("getPendingInboundReferralRewardsTysModalViewModel" to viewModel))
        val manager = host.supportFragmentManager
        val handed = mutableListOf<Any?>()
        manager.setFragmentResultListener(FragmentAction.PendingReferral::class.java.name + manager.hashCode(), host) { _, result -> handed += result.get("Result") }
        val modal = PendingInboundReferralRewardsTysModalFragment.createFragment(FragmentKey.Referral.PendingInboundReferralRewardsTysModal) as DialogFragment
        modal.showNow(manager, null)
        waitForIdle()

        onNodeWithText("Claim your \$25").assertExists()
        onNodeWithText(host.getString(R.string.referrals_incentivized_tip_yourself_open_account_cta)).performClick()
        waitForIdle()
        assertFalse(modal.isAdded)
        assertTrue(handed.single() is FragmentAction.PendingReferral.GoToTipYourself)
    }
}
