package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.cashout.di.injector

/** Creates the cash-out view model through the injected factory. */
internal fun FastrackCashOutReceiptBottomSheetDialogFragment.viewModelInitializer() = { _: SavedStateHandle ->
    this.injector.fastrackLsFeeCashoutViewModelFactory.create(viewModelArgs)
}

/** Forwards a click to the listener's primary action, if a listener is set. */
internal fun FastrackCashOutReceiptBottomSheetDialogFragment.primaryActionClickHandler(): (View) -> Unit = {
    listener?.onPrimaryActionClick()
}

/** Forwards a click to the listener's secondary action, if a listener is set. */
internal fun FastrackCashOutReceiptBottomSheetDialogFragment.secondaryActionClickHandler(): (View) -> Unit = {
    listener?.onSecondaryActionClick()
}
