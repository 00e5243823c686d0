/*
 * A preview wrapper usable as a composable lambda that shows ErrorModal for the supplied state;
 * its OK and dismiss actions are empty.
 */
package com.ralvorio.autorefinance.ui

import androidx.compose.runtime.Composable
import com.ralvorio.autorefinance.ErrorModalState

class NotAvailableErrorModalPreviewLambda(private val state: ErrorModalState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorModal(
            state = state,
            onBackPressed = {},
        )
    }
}
