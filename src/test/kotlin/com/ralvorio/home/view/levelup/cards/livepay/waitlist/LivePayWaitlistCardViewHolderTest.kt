package com.ralvorio.home.view.levelup.cards.livepay.waitlist

import android.widget.FrameLayout
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.LevelUpAdapter
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The RalvoRio Card waitlist card as the home card list (LevelUpAdapter) makes and binds it: a waitlisted user's small
// tile shows the provider's title and button, the tile reports "see progress" and the button the dashboard destination;
// a graduated user's large tile reports the card funnel status.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LivePayWaitlistCardViewHolderTest {

    @Test
    fun eachTileShowsItsCopyAndReportsItsClicksWithTheTilesSize() = runEmptyComposeUiTest {
        val host = plainHost()
        val row = FrameLayout(host).also { host.setContentView(it) }
        val events = mutableListOf<LevelUpCardEvent>()
        fun show(model: LivePayWaitlistCardModel) {
            val adapter = LevelUpAdapter { events += it }
            adapter.submitList(listOf(model))
            val holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(0))
            row.removeAllViews()
            row.addView(holder.itemView)
            adapter.onBindViewHolder(holder, 0)
            waitForIdle()
        }

        show(LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent("You're moving up", "Check progress",
            WaitlistDashboardDestination.DirectDepositSetup))
        onNodeWithText("You're moving up").performClick()
        onNodeWithText("Check progress").performClick()
        show(LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent(CardFunnelStatus.KycPassed, "Get your card"))
        onNodeWithText("Get your card").performClick()

        assertEquals(listOf<LevelUpCardEvent>(
            LivePayWaitlistCardEvent.OnSeeProgressClicked("small"),
            LivePayWaitlistCardEvent.OnWaitlistTilePrimaryButtonClicked("small", WaitlistDashboardDestination.DirectDepositSetup),
            LivePayWaitlistCardEvent.OnGetAnRalvoRioCardClicked(CardFunnelStatus.KycPassed, "large"),
        ), events)
    }
}
