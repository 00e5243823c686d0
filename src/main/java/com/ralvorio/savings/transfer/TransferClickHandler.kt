/*
 * Wires the transfer screen's buttons by writing straight into the view model's saved state and
 * event stream rather than calling its methods. The transfer button validates the entered amount,
 * sets a view state on SavedStateHandle that the observer renders, and on valid input calls the
 * API in the view model's scope. Results come back as posted events.
 */
package com.ralvorio.savings.transfer

import androidx.lifecycle.viewModelScope
import com.ralvorio.core.models.Cents
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.network.savings.model.TipJarTransferRequest
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.launch

internal fun setClickHandler(activity: TransferActivity) {
    activity.maxAmount.setOnClickListener {
        val viewModel: TransferViewModel = activity.viewModel
        // Works on a copy so the model's list keeps the source jar; remove drops only the first
        // element equal to the source.
        viewModel.savingsUserModel.tipJars.toMutableList().apply {
            remove(viewModel.fromTipJar)
        }.let {
            viewModel.mutableEvents.postValue(SingleEvent(TransferEvent.ShowTransferJar(it)))
        }
    }

    activity.transferButton.setOnClickListener {
        val viewModel: TransferViewModel = activity.viewModel
        val amount = activity.currencyInputUseCase?.getCents()
        // A missing or non-positive amount shows the input error and clears the too-high flag so
        // only one message shows.
        if (amount == null || amount <= 0L) {
            viewModel.savedStateHandle[TransferViewModel.KEY_STATE] =
                viewModel.currentState().copy(inputErrorVisible = true, inputTooHighErrorVisible = false)
        } else {
            val cents = Cents(amount.toInt())
            // For example, 1500 cents against a 1000-cent balance sets the too-high error and no
            // request is sent.
            if (cents > viewModel.fromTipJar.balanceAmount) {
                viewModel.savedStateHandle[TransferViewModel.KEY_STATE] =
                    viewModel.currentState().copy(inputErrorVisible = false, inputTooHighErrorVisible = true)
            } else {
                // Both errors are cleared and loading is set before the coroutine starts, so the
                // spinner shows during the request.
                viewModel.savedStateHandle[TransferViewModel.KEY_STATE] =
                    viewModel.currentState().copy(inputErrorVisible = false, inputTooHighErrorVisible = false, isLoading = true)
                viewModel.viewModelScope.launch {
                    val result = viewModel.savingsApi.transferBetweenTipJars(
                        TipJarTransferRequest(
                            viewModel.fromTipJar.tipJarId,
                            viewModel.toTipJar.tipJarId,
                            cents.value
                        )
                    )

                    // Loading is cleared before branching, so it turns off on both success and
                    // error.
                    viewModel.savedStateHandle[TransferViewModel.KEY_STATE] =
                        viewModel.currentState().copy(isLoading = false)

                    when (result) {
                        is ApiResponse.Success -> {
                            // The server's returned jars replace the cached ones, so balances
                            // elsewhere reflect the transfer.
                            viewModel.savingsUserModel.setTipJars(result.data.tipJars.map { it.toTipJar() })

                            viewModel.mutableEvents.postValue(SingleEvent(TransferEvent.TransferSuccess))
                        }
                        is ApiResponse.Error -> {
                            viewModel.mutableEvents.postValue(
                                SingleEvent(TransferEvent.TransferError(result.error.toSavingsError(false)))
                            )
                        }
                    }
                }
            }
        }
    }

    activity.closeButton.setOnClickListener {
        // Finishes without setting a result, unlike a successful transfer.
        activity.finish()
    }
}
