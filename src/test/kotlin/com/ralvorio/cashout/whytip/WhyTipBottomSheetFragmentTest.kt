package com.ralvorio.cashout.whytip

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.databinding.FragWhyTipBottomSheetBinding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeInformationDataModel
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The why-tip sheet: its view model comes from the cash-out component's factory; it shows the fee information's tip
// title and body, and its close button dismisses it.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WhyTipBottomSheetFragmentTest {

    @Test
    fun showsTheTipInfoAndCloseDismisses() {
        val factory = WhyTipBottomSheetViewModel_Factory_Impl(WhyTipBottomSheetViewModel_Factory { LsFeeInformationDataModel() })
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager.register(fake<CashOutInternalComponent> { name, _ ->
            if (name == "getWhyTipBottomSheetViewModelFactory") factory else null
        })
        val activity = plainHost()
        val sheet = activity.showDialog(WhyTipBottomSheetFragment.newInstance())
        val binding = FragWhyTipBottomSheetBinding.bind(sheet.requireView())
        val info = LsFeeInformationDataModel()
        assertEquals(info.tipInfoTitle, binding.title.text.toString())
        assertEquals(info.tipInfoBody, binding.body.text.toString())
        binding.dismissButton.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(WhyTipBottomSheetFragment::class.java.name))
    }
}
