package com.ralvorio.cashout.cashoutsummary

import androidx.core.os.bundleOf
import com.ralvorio.cashout.databinding.DialogCashoutSummaryBinding
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId

// The cash-out summary sheet, shown with the amounts and due date under its argument keys (nothing built opens it):
// it shows the cash-out, tip and amount due and puts the due date (noon of March 7, local time) into its footer.
@RunWith(RobolectricTestRunner::class)
class CashOutSummaryBottomSheetTest {

    @Test
    fun showsTheAmountsAndTheDueDate() {
        val sheet = plainHost().showDialog(CashOutSummaryBottomSheet().apply {
            arguments = bundleOf(
                CashOutSummaryBottomSheet.KEY_CASHOUT_AMOUNT to Cents(10000),
                CashOutSummaryBottomSheet.KEY_TIP_AMOUNT to Cents(500),
                CashOutSummaryBottomSheet.KEY_AMOUNT_DUE to Cents(10500),
                CashOutSummaryBottomSheet.KEY_DUE_DATE to LocalDate.of(2026, 3, 7).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant(),
            )
        })
        assertTrue(sheet.dialog!!.isShowing)
        val binding = DialogCashoutSummaryBinding.bind(sheet.requireView())
        assertEquals(listOf("$100", "$5", "$105"), listOf(binding.headerText, binding.valueText, binding.detailText).map { it.text.toString() })
        assertTrue(binding.footerText.text.toString(), binding.footerText.text.endsWith("3/7"))
    }
}
