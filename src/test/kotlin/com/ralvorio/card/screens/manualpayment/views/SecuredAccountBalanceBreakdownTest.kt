package com.ralvorio.card.screens.manualpayment.views

import android.widget.TextView
import androidx.core.os.bundleOf
import com.landemex.R
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The secured account balance breakdown sheet: the secured balance and the pending payment show their amounts through
// the plus and minus strings, each formatted with its amount.
@RunWith(RobolectricTestRunner::class)
class SecuredAccountBalanceBreakdownTest {

    @Test
    fun theSecuredBalanceAndPendingPaymentShowTheirAmounts() {
        val sheet = SecuredAccountBalanceBreakdown().apply {
            arguments = bundleOf("KEY_DTO" to SecuredAccountBalanceBreakdownDto(Cents(0), Cents(12345), Cents(678)))
        }
        val root = plainHost().showDialog(sheet).requireView()

        assertTrue(root.findViewById<TextView>(R.id.secured_account_balance_amount).text.contains("123.45"))
        assertTrue(root.findViewById<TextView>(R.id.pending_payment_amount).text.contains("6.78"))
    }
}
