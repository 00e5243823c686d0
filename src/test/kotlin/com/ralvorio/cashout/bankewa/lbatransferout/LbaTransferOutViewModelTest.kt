package com.ralvorio.cashout.bankewa.lbatransferout

import android.os.Looper
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent
import com.ralvorio.cashout.bankewa.lbatransferout.usecases.ShouldShowLsfeeExplainerBottomSheetUseCase
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The banked EWA transfer-out screen: what reaches the linked bank after the lightning-speed fee, the amount keys
// against it, and the confirm that carries the amount and the restore date to the next step.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LbaTransferOutViewModelTest {

    private fun viewModel(balance: Int, fee: Int?): LbaTransferOutViewModel {
        val bank = UserBankModel("1234", "1234", 0, 0, "Acme Bank", null, false, BankConnectionStatus.Healthy, false)
        val finance = UserFinanceModel(false, DebitCardVerificationStatus.None, false, false, 0, 0, false, false, upcomingRestoreDate = 1_800_000_000L)
        val home = fakeOf<HomeRepository>(
            "getUserFinance" to flowOf(UserBankState.Data(bank)),
            "getHomeState" to flowOf(UserFinanceState.Data(finance)),
        )
        val prefs = CashOutSharedPrefs(fake())
        val dto = LbaTransferOutDto(Cents(balance), fee?.let(::Cents), fee != null, Cents(balance), "Active", "home")
        return LbaTransferOutViewModel(BankedEWAConfigVarsImpl, home, LbaTransferOutMoneyValidatorUtils(), TransferOutAnalytics(fake()),
            ShouldShowLsfeeExplainerBottomSheetUseCase(prefs), prefs, dto).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    // The loaded screen names the linked bank and keeps the coming restore date, which the confirm hands on with the
    // typed amount; typing more than is left after the fee blocks the button.
    @Test
    fun amountAfterFeeAndConfirm() {
        val vm = viewModel(balance = 5000, fee = 399)
        val state = vm.exposedState.value
        assertEquals("to Acme Bank *1234", state.accountDescription)
        assertEquals(Cents(4601), state.availableForTransfer)
        assertEquals("-$3.99", state.lightningSpeedFee)
        assertTrue(state.ctaEnabled)

        vm.pressKey("46.02")
        assertFalse(vm.exposedState.value.ctaEnabled)
        assertEquals(BankedEWAConfigVarsImpl.lbaTransferOutAmountExceeded, vm.exposedState.value.footerText.text)
        vm.pressKey("12.")
        assertFalse(vm.exposedState.value.ctaEnabled)
        vm.pressKey("12.5")
        assertTrue(vm.exposedState.value.ctaEnabled)
        vm.pressCta()
        assertEquals(LbaTransferOutEvent.ConfirmTransferClicked(Cents(1250), 1_800_000_000L), vm.events.value?.content)
    }

    // A fee that takes the whole balance leaves nothing to send: $0, the fee footer, and neither keys nor button.
    @Test
    fun feeTakingTheWholeBalanceBlocksTheTransfer() {
        val state = viewModel(balance = 300, fee = 300).exposedState.value
        assertEquals("$0", state.transferOutAmount)
        assertEquals(BankedEWAConfigVarsImpl.lbaTransferOutFooterTextLsFeeGreaterThanDepositAmount, state.footerText.text)
        assertFalse(state.ctaEnabled || state.isInputEnabled)
        assertEquals("Free", viewModel(balance = 300, fee = 0).exposedState.value.lightningSpeedFee)
    }
}
