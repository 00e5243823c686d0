package com.ralvorio.referrals.incentivized.tracking.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ReferralProductId
import com.ralvorio.data.home.model.ReferralState
import com.ralvorio.data.home.model.RewardRecipient
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.referrals.di.ReferralsComponent
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.actionRequestKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runFragmentHostTest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

// The referred user's pending rewards modal as FragmentKey.Referral.PendingInboundReferralRewards opens it over the
// home's referral state: it tells when the offer ends, a finished cash out row offers its $50 to claim, and claiming
// closes the modal and hands Tip Yourself on to the screen below.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PendingInboundReferralRewardsFragmentTest {

    @Test
    fun aFinishedRewardOffersItsAmountAndHandsOnTipYourself() = runFragmentHostTest { host ->
        val cashOut = ReferralState("c", 5000, RewardStep.EligibleForReward(null), RewardRecipient.Referred, "r", "code",
            referralProductId = ReferralProductId.Cashout)
        val referrals = UserReferralStateModel(true, null, emptyList(), emptyList(), listOf(cashOut), ZonedDateTime.parse("2026-12-31T00:00:00Z"))
        val home = fakeOf<HomeRepository>("getTransferOuts" to flowOf(UserReferralState.Data(referrals)))
        val products = fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(emptySet()))))
        val factory = object : PendingInboundReferralRewardsViewModel.Factory {
            override fun create(isCashOutEnabled: Boolean) = PendingInboundReferralRewardsViewModel(home, products, isCashOutEnabled, fake(), fake())
        }
        (host.application as ComponentApp).componentManager.register(fakeOf<ReferralsComponent>("getPendingInboundReferralRewardsViewModelFactory" to factory))
        val handed = mutableListOf<Any?>()
        host.supportFragmentManager.setFragmentResultListener(host.supportFragmentManager.actionRequestKey(FragmentAction.PendingReferral::class.java), host) { _, result ->
            handed += result.get("Result")
        }
        val modal = PendingInboundReferralRewardsFragment.createFragment(FragmentKey.Referral.PendingInboundReferralRewards(true)) as DialogFragment
        modal.showNow(host.supportFragmentManager, null)
        waitForIdle()

        onNodeWithText("Dec 31, 2026", substring = true).assertExists()
        onNodeWithText("\$50", substring = true).performClick()
        waitForIdle()
        assertEquals(listOf(FragmentAction.PendingReferral.GoToTipYourself), handed)
    }
}
