package com.ralvorio.home.view.levelup.cards.earlypayincentives

import android.widget.FrameLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.home.view.levelup.LevelUpAdapter
import com.ralvorio.home.view.levelup.LevelUpCardEvent
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardModel
import com.ralvorio.home.view.levelup.cardproviders.ddaccountincentivealertcard.DDAccountIncentiveAlertCardType
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The early pay incentive's qualified-deposit card as the level-up list (LevelUpAdapter) makes and binds it: its close
// control tells the list the card is dismissed.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DirectDepositIncentivesPostDdViewHolderTest {

    @Test
    fun theQualifiedDepositCardsCloseDismissesIt() = runEmptyComposeUiTest {
        val host = plainHost()
        val events = mutableListOf<LevelUpCardEvent>()
        val adapter = LevelUpAdapter { events += it }
        adapter.submitList(listOf(DDAccountIncentiveAlertCardModel.QualifiedDepositReceivedAlertCard("$50", android.R.string.ok,
            android.R.string.cancel, android.R.string.copy, DDAccountIncentiveAlertCardType.FIRST_QUALIFYING_DEPOSIT_RECEIVED)))
        val holder = adapter.onCreateViewHolder(FrameLayout(host), adapter.getItemViewType(0))
        host.setContentView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        waitForIdle()

        onNode(hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitForIdle()
        assertEquals(listOf<LevelUpCardEvent>(DdIncentivePostDdEvent.OnCardDismissed), events)
    }
}
