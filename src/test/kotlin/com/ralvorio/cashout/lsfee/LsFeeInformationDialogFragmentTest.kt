package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.databinding.FragLsFeeInformationBinding
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The fee information sheet: it shows and its close button dismisses it.
@RunWith(RobolectricTestRunner::class)
class LsFeeInformationDialogFragmentTest {

    @Test
    fun showsAndCloseDismisses() {
        val activity = plainHost()
        val sheet = activity.showDialog(LsFeeInformationDialogFragment())
        assertTrue(sheet.dialog!!.isShowing)
        FragLsFeeInformationBinding.bind(sheet.requireView()).dismissButton.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(LsFeeInformationDialogFragment::class.java.name))
    }
}
