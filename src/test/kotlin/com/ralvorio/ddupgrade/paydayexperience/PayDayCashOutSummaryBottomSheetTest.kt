package com.ralvorio.ddupgrade.paydayexperience

import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.models.CashOutModel
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The payday cash-out summary sheet as the payday summary pages show it (newInstance with the deposit): it lists the
// deposit's cash-outs and the total paid back, and close hides it.
@RunWith(RobolectricTestRunner::class)
class PayDayCashOutSummaryBottomSheetTest {

    @Test
    fun listsTheCashOutsAndTheTotalAndCloseDismisses() {
        val zero = Cents(0)
        val deposit = DirectDepositTransactionModel(zero, null, zero, zero, zero, false, zero, 2, 0L, 0L, Cents(100_000),
            Cents(12_500), zero, "Checking", listOf(CashOutModel(0L, Cents(10_000), Cents(500)), CashOutModel(0L, Cents(2_000), zero)))
        val host = plainHost()
        PayDayCashOutSummaryBottomSheet.newInstance(deposit).show(host.supportFragmentManager, null)
        idle()
        val sheet = host.supportFragmentManager.fragments.filterIsInstance<PayDayCashOutSummaryBottomSheet>().single()
        assertEquals("125.00", sheet.binding.totalPaidToRalvorioAmount.text.toString())
        val list = sheet.binding.cashOutSummaryList as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        // The rows are laid out (the list has its layout manager).
        assertEquals(2, list.childCount)
        sheet.binding.closeButton.performClick()
        idle()
        assertNull(host.supportFragmentManager.fragments.firstOrNull { it is PayDayCashOutSummaryBottomSheet })
    }
}
