/*
 * Holds the domain result of an access-token request, a result code plus an optional token. Its
 * companion also hosts a composable that draws a paycheck-router sticky primary button, labelled
 * from the state's CTA text.
 */
package com.ralvorio.data.authentication.models

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.network.creditmonitoring.model.StatusResponse

/**
 * Nothing here ties the two fields together, so a non-null accessToken is not enforced to come
 * only with Success.
 */
data class AccessTokenResponse(
    val resultCode: ResultCode,
    val accessToken: String?,
) {
    companion object {

        /**
         * JvmStatic exposes this as a static method for Java callers. The method draws no layout
         * itself and only passes the click handler, the label from stringData and the enabled flag
         * to showPrimaryButton.
         */
        @JvmStatic
        @Composable
        fun PaycheckRouterAutoTransferSelectionStickyContent(
            state: PaycheckRouterSetupState,
            onPrimaryClicked: () -> Unit,
            isButtonEnabled: Boolean,
        ) {
            // Arguments are positional, so their order must match showPrimaryButton's
            // parameters.
            CardActivationSharedComponents.showPrimaryButton(
                onPrimaryClicked, stringData(state.ctaText), isButtonEnabled,
            )
        }
    }
}
