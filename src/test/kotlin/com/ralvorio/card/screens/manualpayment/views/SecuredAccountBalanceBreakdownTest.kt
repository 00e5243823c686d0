package com.ralvorio.card.screens.manualpayment.views

import androidx.core.os.bundleOf
import com.landemex.R
import com.ralvorio.card.databinding.LayoutAvailableForPaymentsBinding
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The secured account's balance breakdown sheet, opened with its dto as the manual payment screen opens it: the secured
// balance and the pending payment rows show their amounts (the plus and minus strings are formatted with them).
@RunWith(RobolectricTestRunner::class)
class SecuredAccountBalanceBreakdownTest {

    @Test
    fun theSecuredBalanceAndPendingPaymentRowsShowTheirAmounts() {
        val dto = SecuredAccountBalanceBreakdownDto(Cents(5000), Cents(7000), Cents(2000))
        val sheet = plainHost().showDialog(SecuredAccountBalanceBreakdown().apply { arguments = bundleOf("KEY_DTO" to dto) })
        val rows = LayoutAvailableForPaymentsBinding.bind(sheet.requireView().findViewById(R.id.layout_available_for_payments))
        assertEquals("Plus ${Cents(7000).formatMoney(true)}", rows.securedAccountBalanceAmount.text.toString())
        assertEquals("Minus ${Cents(2000).formatMoney(true)}", rows.pendingPaymentAmount.text.toString())
    }
}
