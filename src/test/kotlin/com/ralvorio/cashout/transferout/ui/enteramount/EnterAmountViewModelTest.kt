package com.ralvorio.cashout.transferout.ui.enteramount

import com.ralvorio.cashout.cashout.usecase.ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.transferout.ui.enteramount.EnterAmountViewModel.EnterAmountEvent
import com.ralvorio.configvars.cashout.CashoutHomeDepotBannerConfigVars
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.analytics.TrackingManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The transfer-out amount screen: an amount is split cash first, then earnings; the split goes to the host (the
// transfer-out activity) as an event and the balances left are shown. Config texts are the built-in defaults.
@RunWith(RobolectricTestRunner::class)
class EnterAmountViewModelTest {

    private fun model(cash: Int, earnings: Int) = EnterAmountViewModel(
        EnterAmountDto(Cents(cash), Cents(earnings)),
        TransferOutConfigVarsImpl(),
        TransferOutAnalytics(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager),
        ShouldShowHomeDepotBannerOnEnterAmountScreenUseCase(banner),
        banner,
        object : MinimumCashOutWheelAmountConfigVars {
            override val minimumCashOutAmountInCents2 = 1000
            override val heroTileCtaText2 = ""
            override val heroTileCtaTextCashoutLink2 = ""
            override val moveMoneyAlertText2 = ""
            override val moveMoneyAlertTextCashoutLink2 = ""
        },
    )

    private val banner = object : CashoutHomeDepotBannerConfigVars {
        override val enabled = false
        override val bannerTextForCardUsers = ""
        override val bannerText = ""
    }

    // What the screen shows and what the host is told after one amount.
    private fun EnterAmountViewModel.enter(cents: Int): List<Any?> {
        applyAmount(Cents(cents), 2)
        val s = state.value
        return listOf(s.availableCash, s.availableEarnings, s.availableForTransfer, s.transferDescription, events.replayCache.single())
    }

    @Test
    fun amountsAreTakenFromCashFirstThenEarnings() {
        val model = model(cash = 2000, earnings = 5000)
        assertEquals(
            listOf("$5", "$50", "$55", "$15 from cash", EnterAmountEvent.OnTransferAmountUpdated(Cents(1500), null)),
            model.enter(1500),
        )
        // Each amount replaces the last split: $35 takes all $20 of cash and $15 of earnings (whole dollars show no cents).
        assertEquals(
            listOf("$0", "$35", "$35", "$20 from cash + $15 from earnings", EnterAmountEvent.OnTransferAmountUpdated(Cents(2000), Cents(1500))),
            model.enter(3500),
        )
        assertEquals(
            listOf("Transfer amount exceeds available funds", EnterAmountEvent.OnTransferAmountUpdated(null, null, isAmountExceeded = true)),
            model.enter(7001).takeLast(2),
        )
    }

    @Test
    fun earningsOnlyAmountsBelowTheMinimumSayTheMinimum() {
        val model = model(cash = 0, earnings = 5000)
        assertEquals(
            listOf("$0", "$45", "$45", "Minimum Cash Out is $10", EnterAmountEvent.OnTransferAmountUpdated(null, Cents(500))),
            model.enter(500),
        )
        assertEquals("$10 from earnings", model.enter(1000)[3])
    }

    @Test
    fun infoIconAsksTheHostToExplainAndKeepsTheAmount() = runTest(UnconfinedTestDispatcher()) {
        val model = model(cash = 2000, earnings = 5000)
        model.applyAmount(Cents(1500), 2)
        val seen = mutableListOf<EnterAmountEvent>()
        backgroundScope.launch { model.events.collect { seen += it } }
        model.onInfoClicked()
        // The open screen gets the tap; a screen made again later (rotation) is not asked again.
        assertEquals(EnterAmountEvent.OnInfoClicked, seen.last())
        assertEquals(emptyList<EnterAmountEvent>(), model.events.replayCache)
        assertEquals("15.00" to "$5", model.state.value.enteredAmount!!.filter { it != '$' } to model.state.value.availableCash)
    }
}
