package com.ralvorio.home.view.levelup.cards.earlypay

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runEmptyComposeUiTest
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel
import com.ralvorio.home.data.levelup.hero.HeroCardExperience
import com.ralvorio.home.data.levelup.hero.HeroCardModel
import com.ralvorio.home.data.levelup.hero.HeroCtaButtonStyle
import com.ralvorio.home.data.levelup.hero.HeroTileBalanceShieldState
import com.ralvorio.home.view.levelup.LevelUpAdapter
import com.ralvorio.home.view.levelup.cardproviders.hero.state.PrimaryButtonDetails
import com.ralvorio.home.view.levelup.cardproviders.hero.state.SecondaryButtonDetails
import com.ralvorio.home.view.levelup.cards.herocard.views.HeroCardViewHolder
import com.ralvorio.testsupport.plainHost
import com.ralvorio.ui.util.style.buildStyleableText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The early pay hero card as the level-up list (LevelUpAdapter) makes and binds it: the progress bar's icon keeps the
// refresh art until the bar has filled to 0.9, then shows the card's own icon.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class EarlyPayHeroCardViewHolderTest {

    @Test
    fun theProgressIconSwapsOnlyOnceTheBarIsNearlyFull() = runEmptyComposeUiTest {
        val host = plainHost()
        val row = FrameLayout(host).also { host.setContentView(it) }
        fun iconPainterAt(filled: Float): Any? {
            val adapter = LevelUpAdapter { }
            adapter.submitList(listOf(EarlyPayHeroCardModel.Content(EarlyPayStateModel(isEarlyPayHeroCardV2Enabled = true,
                progressBarIcon = android.R.drawable.star_on, isProgressBarIconFilledIn = true, firstProgressBarFilledInAmount = filled))))
            val holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(0))
            row.removeAllViews()
            row.addView(holder.itemView)
            adapter.onBindViewHolder(holder, 0)
            mainClock.advanceTimeBy(2_000)
            waitForIdle()
            val info = onNodeWithContentDescription("refresh icon", useUnmergedTree = true).fetchSemanticsNode().layoutInfo.getModifierInfo()
            val paint = info.map { it.modifier }.single { it.javaClass.simpleName == "PainterElement" }
            return paint.javaClass.getMethod("getPainter").apply { isAccessible = true }.invoke(paint)
        }

        assertEquals(true, iconPainterAt(0.5f) is VectorPainter)
        assertEquals(false, iconPainterAt(1f) is VectorPainter)
    }

    @Test
    fun aTransferAmountWithNoDollarsShowsItsCentsAndNoNull() = runEmptyComposeUiTest {
        // the amount's missing dollar part was drawn as "$null"
        val host = plainHost()
        val row = FrameLayout(host).also { host.setContentView(it) }
        val adapter = LevelUpAdapter { }
        adapter.submitList(listOf(EarlyPayHeroCardModel.Content(EarlyPayStateModel(showDollarView = true, transferAmount = null to ".50"))))
        val holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(0))
        row.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        waitForIdle()
        onNodeWithText(".50").assertExists()
        onAllNodesWithText("null", substring = true).assertCountEquals(0)
    }

    @Test
    fun anErrorBoundAfterABalanceCardShowsThePlaceholderAndHidesBothBalances() {
        val host = plainHost()
        val row = FrameLayout(host).also { host.setContentView(it) }
        val text = "1".buildStyleableText()
        val none = Cents(0)
        val balance = HeroCardExperience.CashOut(text, text, StreamingEarningsInfo(false, none, none, none, none, null, null, none, none),
            none, null, false, DomainFilterType.ALL, false, text, showBankBalanceLayout = true, bankBalanceState = null,
            isCardProductEnrolled = false, heroTileBalanceShieldState = HeroTileBalanceShieldState(false, false, false),
            isCashOutLinkEnabled = false, primaryButtonDetails = PrimaryButtonDetails(false, false, text, HeroCtaButtonStyle.NormalCtaStyle, false),
            secondaryButtonDetails = SecondaryButtonDetails(false, false, text, LevelUpAction.NoAction))
        val adapter = LevelUpAdapter { }
        adapter.submitList(listOf(HeroCardModel.Content(balance, emptyMap())))
        val holder = adapter.onCreateViewHolder(row, adapter.getItemViewType(0)) as HeroCardViewHolder
        row.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        LevelUpAdapter { }.apply { submitList(listOf(HeroCardModel.Error)) }.onBindViewHolder(holder, 0)

        assertEquals(HeroCardModel.Error.placeholderText.getString(host), holder.binding.labelText.text.toString())
        assertEquals(listOf(View.GONE, View.GONE),
            listOf(holder.binding.bankBalanceBinding.root.visibility, holder.binding.bankBalanceV3Binding.root.visibility))
    }
}
