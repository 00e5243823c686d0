package com.landemex.features.payroll

import android.widget.TextView
import com.landemex.R
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The payroll selection explanation as SelectPayrollTransactionActivity (left out) shows it on SelectionExplanationNeeded:
// the sheet shows its explanation and Ok closes it.
@RunWith(RobolectricTestRunner::class)
class PayrollSelectionExplainBottomSheetDialogTest {

    @Test
    fun theSheetShowsItsExplanationAndOkClosesIt() {
        val sheet = plainHost().showDialog(PayrollSelectionExplainBottomSheetDialog())
        val view = sheet.requireView()
        assertEquals("Do not payroll info", view.findViewById<TextView>(R.id.explain_do_not_payroll_info).text.toString())
        view.findViewById<TextView>(R.id.explain_ok_button).performClick()
        idle()
        assertFalse(sheet.isAdded)
    }
}
