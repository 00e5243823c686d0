/*
 * Serves as one function object for the fragment, with behaviour chosen by kind. Kind 0 reads the
 * jar id, transfer type, date and amount from the fragment arguments and builds the view model
 * through the injected factory. Any other kind answers a navigation event by navigating back.
 */
package com.ralvorio.savingsv2.transfersuccess

import androidx.lifecycle.SavedStateHandle

import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.transfersuccess.model.TransferSuccessParameters
import com.ralvorio.savingsv2.transfersuccess.model.TransferType

import java.time.LocalDate

// Kind 0 creates the view model from the fragment arguments; any other kind handles navigation events.
class TransferSuccessFragmentHandler(
    private val self: TransferSuccessFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(argForInvoke: Any?): Any? {
        return when (kind) {
            0 ->
                with(TransferSuccessFragment.Companion) {
                    // The cast throws ClassCastException for anything but a SavedStateHandle, and
                    // the handle is not read after that.
                    argForInvoke as SavedStateHandle
                    // Each !! throws if its argument is missing, so the fragment must be given the
                    // jar id, transfer type and date.
                    val jarId = self.requireArguments().getString("arg_jar_id")!!
                    val transferType = @Suppress("DEPRECATION") self.requireArguments().getParcelable<TransferType>("arg_transfer_type")!!
                    val transferDate = self.requireArguments().getString("arg_transfer_date")!!
                    // getInt returns 0 when the amount is missing, so that case passes unnoticed.
                    val transferAmount = self.requireArguments().getInt("arg_transfer_amount")
                    val parameters = TransferSuccessParameters(
                        jarId,
                        LocalDate.parse(transferDate),
                        transferType,
                        transferAmount
                    )
                    self.injector.transferSuccessViewModelFactory.create(parameters)
                }

            else ->
                when (argForInvoke as TransferSuccessNavigationEvent) {
                    TransferSuccessNavigationEvent.CloseScreen -> {
                        self.savingsV2ViewModel.navigateBack()
                        // Unit gives this branch a value for the function's Any? result.
                        Unit
                    }
                }
        }
    }
}
