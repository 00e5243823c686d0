package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.authentication.usl.UslUiState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse

object ComposableSingletonsAutoPayV2FaqScreen {
    /**
     * Runs with DS as receiver, so it can only be invoked inside a DS scope.
     */
    val lambda1: @Composable DS.() -> Unit = {
        AutoPayV2ComposeUtils.AutoPayV2PageTitle(stringData(R.string.autopay_v2_page_title))
    }

    /**
     * The only callback is empty, so its action does nothing.
     */
    val lambda2: @Composable () -> Unit = {
        UslUiState.AutoPayV2FaqScreen({})
    }
}
