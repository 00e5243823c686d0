package com.ralvorio.referrals.incentivized.tracking.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.model.ui.TipYourselfInfoModalText
import com.ralvorio.lib.referrals.usecase.CalculatePendingReferrerRewards
import com.ralvorio.referrals.R
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingOutboundReferralRewardsModalViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The referrer's pending rewards modal as FragmentKey.Referral.PendingOutboundReferralRewardsModal opens it: its title
// tells the pending amount, and its button closes it and hands Tip Yourself on to the screen below.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PendingOutboundReferralRewardsFragmentTest {

    @Test
    fun tellsTheAmountAndHandsOnTipYourself() = runFragmentHostTest { host ->
        val rewards = object : CalculatePendingReferrerRewards { override suspend fun invoke() = 5000 }
        val config = fakeOf<ReferralConfigVars>("getTipYourselfInfoModalText" to TipYourselfInfoModalText(onHomeScreenTitle = "Your \${referrer_reward_amount} are waiting"))
        val viewModel = PendingOutboundReferralRewardsModalViewModel(config, rewards, fake())
        (host.application as ComponentApp).componentManager.register(fakeOf<ReferralsComponent>("getPendingOutboundReferralRewardsModalViewModel" to viewModel))
        val handed = mutableListOf<Any?>()
        host.supportFragmentManager.setFragmentResultListener(host.supportFragmentManager.actionRequestKey(FragmentAction.PendingReferral::class.java), host) { _, result ->
            handed += result.get("Result")
        }
        val modal = PendingOutboundReferralRewardsFragment.createFragment(FragmentKey.Referral.PendingOutboundReferralRewardsModal) as DialogFragment
        modal.showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText("Your \$50 are waiting").assertExists()
        onNodeWithText(host.getString(R.string.invite_others_alert_learn_more)).performClick()
        waitForIdle()
        assertFalse(modal.isAdded)
        assertTrue(handed.single() is FragmentAction.PendingReferral.GoToTipYourself)
    }
}
