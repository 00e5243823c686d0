/*
 * Draws the success screen only once the view model's content state holds a value, passing its
 * header and body along. While the state is null, nothing is drawn.
 */
package com.ralvorio.settings.closeaccount.success.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.ralvorio.settings.closeaccount.success.CloseAccountSuccessViewModel

@Composable
fun CloseAccountSuccessScreenWithRemoteCopy(
    viewModel: CloseAccountSuccessViewModel,
    onCloseAccountSuccessfulClick: () -> Unit
) {
    viewModel.contentState.collectAsState().value?.let {
        CloseAccountSuccessScreen(it.header, it.body, onCloseAccountSuccessfulClick)
    }
}
