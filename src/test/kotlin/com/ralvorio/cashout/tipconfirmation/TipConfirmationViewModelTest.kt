package com.ralvorio.cashout.tipconfirmation

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.configvars.cashout.CashoutE32ConfigVarsImpl
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The view model as its assisted factory builds it, over the real cash-out E32 config vars (remote defaults).
@RunWith(RobolectricTestRunner::class)
class TipConfirmationViewModelTest {

    @Test
    fun publishingShowsTheCashOutTipAndTotalToTheScreenAndSavesIt() {
        val handle = SavedStateHandle()
        val model = TipConfirmationViewModel_Factory_Impl(TipConfirmationViewModel_Factory(Provider { CashoutE32ConfigVarsImpl() }))
            .create(handle, 2550, 325)!!

        model.publishViewState()

        val state = model.viewState!!.value!!
        assertEquals("$25.50", state.cashoutAmount)
        assertEquals("$3.25", state.tipValue)
        assertEquals("$28.75", state.subHeadlineValue)
        assertEquals("Transfer out + tip", state.primaryButtonText)
        assertEquals(View.VISIBLE, state.tipValueVisibility)
        assertEquals(state, handle.get<TipConfirmationViewState>("key_state"))
    }
}
