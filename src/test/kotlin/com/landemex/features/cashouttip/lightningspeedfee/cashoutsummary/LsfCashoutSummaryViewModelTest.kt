package com.landemex.features.cashouttip.lightningspeedfee.cashoutsummary

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The cash-out summary sheet: a waived fee is struck through and left out of the total.
@RunWith(RobolectricTestRunner::class)
class LsfCashoutSummaryViewModelTest {

    private val repo = Proxy.newProxyInstance(
        LightningSpeedFeeRepository::class.java.classLoader, arrayOf(LightningSpeedFeeRepository::class.java),
    ) { _, m, _ -> m.name } as LightningSpeedFeeRepository

    private fun state(waived: Boolean) =
        LsfCashoutSummaryViewModel(SavedStateHandle(), Cents(10000), Cents(300), Cents(199), waived, repo).state.value!!

    private fun money(cents: Int) = Cents(cents).formatMoney(forceShowCents = true)

    @Test
    fun waivedFeeIsStruckAndLeftOutOfTheTotal() {
        val waived = state(waived = true)
        assertEquals(money(10300), waived.totalAmountText)
        assertEquals(money(10499), waived.preWaivedTotalAmountText)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE),
            listOf(waived.feeAmountVisibility, waived.feeAmountStrikeThruVisibility, waived.preWaivedTotalVisibility))
        assertEquals("getCashoutSummaryHighTipDisclaimerText", waived.disclaimerText)
    }

    @Test
    fun chargedFeeIsInTheTotal() {
        val charged = state(waived = false)
        assertEquals(money(10499), charged.totalAmountText)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(charged.feeAmountVisibility, charged.feeAmountStrikeThruVisibility, charged.preWaivedTotalVisibility))
        assertEquals("getCashoutSummaryLowTipDisclaimerText", charged.disclaimerText)
    }
}
