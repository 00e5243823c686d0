package com.ralvorio.cashout.lsfee.lsfeeagreement

import android.os.Looper
import com.ralvorio.cashout.databinding.FragLsFeeAgreementDialogBinding
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The fee agreement sheet as the home screen shows it: title and body in their places, and its button hands the
// agreement on as the fragment result that the manager's listener reads, then closes.
@RunWith(RobolectricTestRunner::class)
class LsFeeAgreementDialogFragmentTest {

    @Test
    fun showsTheAgreementAndTheButtonHandsOnTheResult() {
        val activity = plainHost()
        val sheet = activity.showDialog(LsFeeAgreementDialogFragment.newInstance(LsFeeAgreementDto("Fee terms", "You agree to the fee.")))
        val binding = FragLsFeeAgreementDialogBinding.bind(sheet.requireView())
        assertEquals("Fee terms" to "You agree to the fee.", binding.agreementTitleText.text.toString() to binding.agreementBodyText.text.toString())

        val manager = activity.supportFragmentManager
        var result: Any? = null
        manager.setFragmentResultListener(LsFeeAgreementDialogFragment.Action::class.java.name + manager.hashCode(), activity) { _, bundle ->
            @Suppress("DEPRECATION")
            result = bundle.get("Result")
        }
        binding.lsFeeAgreementButton.performClick()
        // The button's debounce waits out its second on the coroutines' own delay clock, then posts to the main looper.
        for (i in 1..100) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); if (result != null) break }
        assertEquals(LsFeeAgreementDialogFragment.Action.OnLsFeeAgreementButtonClicked, result)
        assertEquals(null, manager.findFragmentByTag(LsFeeAgreementDialogFragment::class.java.name))
    }
}
