package com.ralvorio.cashout.bankewa.onboarding

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.bankedEwaCashOutModel
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.tracking.models.AnalyticsParameter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

// The deposit-account-created page the banked-EWA cash-out shows on OnBankedEWADepositAccountCreated (routed from
// FragmentKey.BankedEWA.SuccessScreen, beside the activity's shared cash-out model): continue moves the flow on to the
// transfer-in details of the amount chosen, after tracking the click.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class BankedEWASuccessFragmentTest {

    @After
    fun stop() { stopKoin() }

    @Test
    fun continueShowsTheTransferInDetails() {
        val clicked = mutableListOf<Any?>() // the element and screen names of the tracked interactions
        val trackingManager = fake<TrackingManager> { _, args ->
            args?.firstNotNullOfOrNull { it as? Map<*, *> }?.takeIf { AnalyticsParameter.ElementName.value in it }
                ?.let { clicked += it[AnalyticsParameter.ElementName.value] to it[AnalyticsParameter.ScreenName.value] }; null }
        startKoin { modules(module { factory { BankedEWAOnboardingTracker(trackingManager) } }) }
        val events = mutableListOf<BankedEwaCashOutEvent>()
        composeFragmentTest<FT1Host>({
            bankedEwaCashOutModel(cashOutFlow(), Cents(2500), events)
            BankedEWASuccessFragment.createFragment(FragmentKey.BankedEWA.SuccessScreen)
        }) {
            onNodeWithText(activity!!.getString(R.string.banked_ewa_success_title)).assertExists()
            onNodeWithText(activity!!.getString(R.string.common_onboarding_continue)).performClick()
            waitForIdle()
            assertEquals(listOf(BankedEwaCashOutEvent.ShowTransferInDetails(Cents(2500), "")), events)
            assertEquals(listOf("Banked EWA Onboarding Success - continue" to "Banked EWA Onboarding Success"), clicked)
        }
    }
}
