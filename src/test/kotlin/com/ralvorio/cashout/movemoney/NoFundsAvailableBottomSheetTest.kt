package com.ralvorio.cashout.movemoney

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.databinding.FragNoFundsAvailableBottomSheetBinding
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.movemoney.data.NoFundsAvailableBottomSheetAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.configvars.movemoney.MoveMoneyConfigVarsImpl
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The no-funds sheet as ActHome.onNoFundsAvailable shows it (the banked EWA flag in its arguments): its view model comes
// from the cash-out component's factory and, for a banked EWA user, shows the banked EWA texts.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class NoFundsAvailableBottomSheetTest {

    @Test
    fun aBankedEwaUserGetsTheBankedEwaTexts() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fakeOf<CashOutInternalComponent>("getNoFundsBottomSheetViewModelFactory" to
            object : NoFundsAvailableBottomSheetViewModel.Factory {
                override fun create(savedStateHandle: SavedStateHandle, isBankedEwaActive: Boolean) = NoFundsAvailableBottomSheetViewModel(
                    savedStateHandle, isBankedEwaActive, MoveMoneyConfigVarsImpl, NoFundsAvailableBottomSheetAnalytics(inert()), BankedEWAConfigVarsImpl)
            }))
        val sheet = plainHost().showDialog(NoFundsAvailableBottomSheet().apply {
            arguments = Bundle().apply { putBoolean("isBankedEwaActive", true) }
        })
        assertTrue(sheet.dialog!!.isShowing)
        val binding = FragNoFundsAvailableBottomSheetBinding.bind(sheet.requireView())
        assertEquals(BankedEWAConfigVarsImpl.noFundsAvailableTitle, binding.titleText.text.toString())
        assertEquals(BankedEWAConfigVarsImpl.noFundsAvailableBody, binding.messageText.text.toString())
    }
}
