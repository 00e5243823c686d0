/*
 * Binds a TransferActivity to its TransferViewModel: it builds the view model from three intent
 * extras, then mirrors each emitted view state into the activity's views and reacts to one-off
 * events. State updates set the texts and the error message, show the keyboard when an error is
 * shown, and toggle the loading indicator. Events fill the amount, open the jar picker, finish
 * with success, or show an error dialog.
 */
package com.ralvorio.savings.transfer

import android.app.Activity
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.isLocked
import com.ralvorio.savings.transfer.selection.TransferSelectionDialogFragment
import com.ralvorio.savings.utils.showDefaultErrorDialog
import com.ralvorio.savings.utils.showErrorForActivity
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

internal fun observeViewModel(activity: TransferActivity) {
    // The factory runs only when the view model is first created; a missing or wrongly typed
    // "fromtipjar", "totipjar" or "prefill" extra throws RalvorioException instead of building a
    // view model with defaults.
    val viewModel by activity.viewModel<TransferViewModel>(factoryProducer = { savedStateHandle ->
        val fromTipJar = activity.intent?.extras?.get("fromtipjar") as? TipJar
            ?: throw RalvorioException("Unable to get fromtipjar from intent")
        val toTipJar = activity.intent?.extras?.get("totipjar") as? TipJar
            ?: throw RalvorioException("Unable to get totipjar from intent")
        val preFill = activity.intent?.extras?.get("prefill") as? Boolean
            ?: throw RalvorioException("Unable to get prefill from intent")

        activity.injector.transferViewModelFactory.create(
            fromTipJar, toTipJar, preFill, savedStateHandle
        )
    })

    viewModel.stateLiveData observe { state ->
        with(activity) {
            titleView?.text = state.toTipJarName
            subtitleView?.text = state.toTipJarBalance
            amountView?.text = state.fromTipJarName
            balanceView?.text = state.fromTipJarBalance

            // The input error is checked first, so if both flags were set only the generic message
            // appears; with neither set the error text is cleared.
            when {
                state.inputErrorVisible -> errorView?.setText(R.string.savings_transfer_error)
                state.inputTooHighErrorVisible -> errorView?.text =
                    getString(R.string.savings_transfer_too_high_error, state.fromTipJarBalance)
                else -> errorView?.text = null
            }

            // A null errorView counts as empty here, so the keyboard is raised only when an error
            // message is actually displayed.
            if (!errorView?.text.isNullOrEmpty()) {
                AHKeyboard.showKeyboard(this, amountInputLayout)
            }

            if (state.isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    viewModel.events observeNonNullEvent { event ->
        when (event) {
            is TransferEvent.FillAmount -> activity.currencyInputUseCase?.setCents(event.balanceAmount)
            is TransferEvent.ShowTransferJar -> TransferSelectionDialogFragment.newInstance(event.tipJars)
                .show(activity.supportFragmentManager, null)
            // TransferSuccess is matched by identity, with no is check, because it carries no
            // data.
            TransferEvent.TransferSuccess -> activity.setResultSuccess()
            is TransferEvent.TransferError -> if (event.error.isLocked()) {
                activity.showDefaultErrorDialog()
            } else {
                activity.showErrorForActivity(event.error)
            }
        }
    }
}

/**
 * Hides the keyboard before finishing so it does not stay open over the previous screen, and
 * reports RESULT_OK to the caller.
 */
internal fun TransferActivity.setResultSuccess() {
    AHKeyboard.hideKeyboard(this)
    setResult(Activity.RESULT_OK)
    finish()
}
