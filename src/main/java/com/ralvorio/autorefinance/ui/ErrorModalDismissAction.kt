/*
 * Acts as a plain () -> Unit callback that hides the error modal by writing a copy of the view
 * model's mutable error state with showing set to false.
 */
package com.ralvorio.autorefinance.ui

import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel
import com.ralvorio.autorefinance.ErrorModalState

internal class ErrorModalDismissAction(
    private val viewModel: AutoRefinanceLegalBottomSheetViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Every variant value takes the same path, and copy leaves errorType unchanged.
        when (variant) {
            0 -> {
                viewModel.mutableErrorState.value = viewModel.mutableErrorState.value.let { currentState ->
                    currentState.copy(showing = false)
                }
            }
            else -> {
                viewModel.mutableErrorState.value = viewModel.mutableErrorState.value.let { currentState ->
                    currentState.copy(showing = false)
                }
            }
        }
    }
}
