package com.ralvorio.settings.closeaccount.confirmation

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.settings.model.AccountClosureInfoDTO
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.settings.closeaccount.CloseAccountConfigVars
import com.ralvorio.settings.usecases.GetAccountClosureInfoUseCase
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The last page before closing the account: its text, the pending-debits choice, and whether the close goes ahead. */
@RunWith(RobolectricTestRunner::class)
class CloseAccountConfirmationViewModelTest {
    private var remoteCopy = ""

    private fun page(basic: Boolean = true, cancellable: Boolean = true, vararg products: ProductType) = CloseAccountConfirmationViewModel(
        GetAccountClosureInfoUseCase(fake<SettingsDataRepository> { name, _ ->
            if (name == "getRescheduleRestoreEligibilityDates") Try.Success(AccountClosureInfoDTO(basic, true, null, null, cancellable)) else null
        }),
        CloseAccountConfigVars,
        fakeOf<CashOutLinkConfigVars>("getCopyText74" to remoteCopy),
        fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(products.toSet())))),
    ).also { idle() }

    private fun CloseAccountConfirmationViewModel.close(): Any? {
        onCloseAccountClicked()
        idle()
        return events.value?.getContentIfNotHandled()
    }

    @Test
    fun pendingCashOutsAreCancelledOnlyWhenTheUserTicksTheBox() {
        val model = page(true, true, ProductType.CashOut)
        model.stateLiveData.observeForever {}
        idle()
        val state = model.stateLiveData.value!!
        assertTrue(state.showPendingTransactionsCheckbox)
        assertEquals(CloseAccountConfigVars.updatedCloseAccountConfirmBodyWithPendingDebits, state.confirmationBody)

        assertEquals(CloseConfirmationEvent.CloseAccount(cancelPendingCashouts = false), model.close())
        model.onCancelPendingDebitsCheckboxClicked()
        assertEquals(CloseConfirmationEvent.CloseAccount(cancelPendingCashouts = true), model.close())
    }

    @Test
    fun cashOutLinkUsersSeeNoBoxTheirPendingCashOutsAreCancelledAndTheRepaymentNoticeIsAdded() {
        remoteCopy = """{"headerDescription":" Your limit resets. ","footerDescription":"Pay back first."}"""
        val model = page(true, true, ProductType.CashOutLink)
        model.stateLiveData.observeForever {}
        idle()
        val state = model.stateLiveData.value!!
        assertFalse(state.showPendingTransactionsCheckbox)
        assertEquals(
            "Your limit resets.\n\nPay back first.\n\nClosing your account will not stop any repayments that are already scheduled to debit from your bank account.",
            state.confirmationBody,
        )
        assertEquals(CloseConfirmationEvent.CloseAccount(cancelPendingCashouts = true), model.close())
    }

    @Test
    fun anAccountWithAnExpressOrCardProductCannotBeClosedHere() {
        val model = page(false, false, ProductType.CashOut)
        model.stateLiveData.observeForever {}
        assertNull(model.close())
        idle()
        assertEquals(CloseAccountConfigVars.closeAccountExpressOrCardActive, model.stateLiveData.value!!.expressOrCardAccountActiveModalBody)
        model.resetTransientState()
        idle()
        assertNull(model.stateLiveData.value!!.expressOrCardAccountActiveModalBody)
    }
}
