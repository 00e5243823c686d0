package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.data.authentication.usecases.login.LoginParams
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.card.R

object ComposableSingletonsDirectDepositFeesInterstitialErrorModal {
    /**
     * Mirrors the AutoPayV2 error modal, with network_error_body as its description. Other
     * Properties fields keep their defaults.
     */
    val lambda1: @Composable () -> Unit = {
        LoginParams.Content(
            DS,
            DSContent.Properties(
                description = stringData(R.string.network_error_body)
            )
        )
    }
}
