package com.landemex.ui.fragments.medicalbilling

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.landemex.R
import com.landemex.models.viewmodel.medicalbills.MedicalBillingTipWheelViewModel
import com.landemex.models.viewmodel.medicalbills.events.MedBillsTipWheelEvent
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The covered-tip dialog as the medical bill tip wheel opens it (newInstance(title, message, button), shown
// on the activity's fragment manager): it tells those texts, and its button closes it and tells the
// activity's tip wheel model Close.
@RunWith(RobolectricTestRunner::class)
class FragCoveredTipDialogTest {

    @Test
    fun tellsTheCoveredTipAndClosesToTheTipWheel() {
        val host = plainHost()
        val dialog = FragCoveredTipDialog.newInstance("Your tip is covered", "We cover the tip on this bill", "Got it")
        dialog.show(host.supportFragmentManager, FragCoveredTipDialog::class.java.toString())
        idle()
        val view = dialog.requireView()
        assertEquals("Your tip is covered", view.findViewById<TextView>(R.id.headline).text.toString())
        assertEquals("We cover the tip on this bill", view.findViewById<TextView>(R.id.subhead).text.toString())

        view.findViewById<TextView>(R.id.main_button).apply {
            assertEquals("Got it", text.toString())
        }.performClick()
        idle()
        val tipWheel = ViewModelProvider(host)[MedicalBillingTipWheelViewModel::class.java]
        assertEquals(MedBillsTipWheelEvent.Close, tipWheel.event.value?.peekContent())
    }
}
