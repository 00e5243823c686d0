package com.ralvorio.bankconnection.chime

import android.os.Looper
import androidx.core.os.bundleOf
import com.ralvorio.bankconnection.databinding.FragChimeInfoBottomSheetDialogBinding
import com.ralvorio.core.models.Cents
import com.ralvorio.testsupport.plainHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Chime warning sheet as the home screen shows it: the body names the amount and the debit date, and close hides it.
@RunWith(RobolectricTestRunner::class)
class ChimeInfoBottomSheetDialogFragmentTest {

    @Test
    fun bodyNamesTheAmountAndDateAndCloseDismisses() {
        val activity = plainHost()
        ChimeInfoBottomSheetDialogFragment().apply {
            arguments = bundleOf(ChimeInfoBottomSheetDialogFragment.CHIME_INFO_AMOUNT_KEY to Cents(12345),
                ChimeInfoBottomSheetDialogFragment.CHIME_INFO_DEBIT_DATE_KEY to "March 5")
        }.show(activity.supportFragmentManager, "chime")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("chime") as ChimeInfoBottomSheetDialogFragment
        val binding = FragChimeInfoBottomSheetDialogBinding.bind(sheet.requireView())
        assertEquals("Chime info body \$123.45 March 5", binding.bodyText.text.toString())
        binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("chime"))
    }
}
