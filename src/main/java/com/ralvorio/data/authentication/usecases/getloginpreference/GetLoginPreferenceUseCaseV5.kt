/*
 * Wraps another login-preference use case so callers get Pin or Biometric only when a refresh
 * token is also available, and Password otherwise. The companion also builds the paycheck router
 * confirm screen by filling the two slots of a sticky card-upgrade component, and offers a helper
 * that reads a text field's current state.
 */
package com.ralvorio.data.authentication.usecases.getloginpreference

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterExplainerConfirmContent
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterExplainerConfirmStickyContent
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCase
import com.ralvorio.design_system.components.input.text_field.DSTextField

import config.CardUpgradeComponents

/**
 * Implements the same interface as the use case it wraps, so it can replace that delegate wherever
 * GetLoginPreferenceUseCase is injected.
 */
class GetLoginPreferenceUseCaseV5(
    private val getLoginPreference: GetLoginPreferenceUseCase,
    private val isRefreshTokenAvailable: IsRefreshTokenAvailableUseCase
) : GetLoginPreferenceUseCase {

    override suspend fun execute(): LoginPreference {
        return resolveLoginPreference()
    }

    // Falls back to password unless a PIN or biometric preference is set and a refresh token is available.
    private suspend fun resolveLoginPreference(): LoginPreference {
        // Both the stored preference and the token check are always fetched, even when the
        // preference alone already forces Password.
        val loginPreference = getLoginPreference.execute()
        val hasLoginPreferenceSet = loginPreference == LoginPreference.Pin || loginPreference == LoginPreference.Biometric
        val refreshTokenAvailable = isRefreshTokenAvailable.isAvailable()
        // Example: Biometric with no refresh token returns Password, and any preference other than
        // Pin or Biometric returns Password whatever the token says.
        if (!hasLoginPreferenceSet || !refreshTokenAvailable) {
            return LoginPreference.Password
        }
        // Reached only when both checks pass, so the result here is Pin or Biometric.
        return loginPreference
    }

    companion object {

        @JvmStatic
        @Composable
        fun PaycheckRouterExplainerConfirmView(
            legalPropsDescription: String,
            legalClickableText: String,
            onCtaTapped: () -> Unit,
            onBackTapped: () -> Unit,
            onCloseTapped: () -> Unit,
            onLegalTextClicked: () -> Unit,
            onCheckboxClicked: () -> Unit,
            state: PaycheckRouterSetupState,
        ) {
            // Arguments are positional: the first lambda gets back, close and state, and the
            // second gets the legal text, checkbox and call-to-action handlers.
            CardUpgradeComponents.CardUpgradeStickyComponent(
                {
                    PaycheckRouterExplainerConfirmContent(
                        onBackTapped,
                        onCloseTapped,
                        state,
                    )
                },
                {
                    PaycheckRouterExplainerConfirmStickyContent(
                        state,
                        legalPropsDescription,
                        legalClickableText,
                        onLegalTextClicked,
                        onCheckboxClicked,
                        onCtaTapped,
                    )
                }
            )
        }

        @JvmStatic
        fun readTextFieldState(state: MutableState<DSTextField.State>): DSTextField.State {
            // Reading value inside composition subscribes the caller to later changes; outside
            // composition it is a one-time snapshot.
            return state.value
        }
    }
}
