/*
 * Holds ready-made composable lambdas that render the card activation input, max-failure,
 * activated-toast and success screens with fixed sample state and empty callbacks, grouped by
 * screen in nested objects. Each lambda is stored once in its object, so callers can pass the same
 * instance wherever a `@Composable () -> Unit` is expected. The themed input variant reuses the
 * plain input lambda as the content of `themedSurface`, so any change to the input sample carries
 * into it.
 */
package com.ralvorio.card.screens.cardactivation.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.RalvoRioCardActivationSuccessViewState
import com.ralvorio.card.screens.cardactivation.CardActivationState
import com.ralvorio.design_system.components.containers.themedSurface

internal object ComposableSingletons {

    internal object CardActivationInputScreenKt {

        /**
         * Uses a default `CardActivationState()` and passes null as the last positional argument,
         * whose parameter name is not visible from this call.
         */
        val inputScreen: @Composable () -> Unit = {
            cardActivationInputScreen(
                state = CardActivationState(),
                onCodeInput = {},
                onOpenRalvoRioWebInfo = {},
                null)
        }

        val themedInputScreen: @Composable () -> Unit = {
            themedSurface(content = inputScreen)
        }
    }

    internal object CardActivationMaxFailureScreenKt {

        val maxFailureScreen: @Composable () -> Unit = {
            CardActivationMaxFailureScreen({}, {})
        }

        val maxFailureScreenPreview: @Composable () -> Unit = {
            CardActivationMaxFailureScreenPreview()
        }
    }

    internal object RalvoRioCardActivatedToastKt {

        val activatedToast: @Composable () -> Unit = {
            RalvoRioCardActivatedToast()
        }
    }

    internal object RalvoRioCardActivationSuccessScreenKt {

        /**
         * The four success lambdas cover each pairing of balance present or absent with automatic
         * transfer on or off; the data-carrying states take preformatted strings, so no currency
         * formatting happens here.
         */
        val hasBalanceWithAutoTransfer: @Composable () -> Unit = {
            val balanceState =
                RalvoRioCardActivationSuccessViewState.HasBalanceWithAutoTransfer(
                    balance = "$321.34",
                    paymentMethodName = "Chase \u20221234",
                    transferThreshold = "$500")

            RalvoRioCardActivationSuccessScreen(
                state = balanceState,
                onSetUpMoneyTransfer = {},
                onOpenRalvoRioWeb = {})
        }
        /**
         * This state is referenced without constructor arguments, so it carries no sample values.
         */
        val noBalanceWithoutAutoTransfer: @Composable () -> Unit = {
            RalvoRioCardActivationSuccessScreen(
                state = RalvoRioCardActivationSuccessViewState.NoBalanceWithoutAutoTransfer,
                onSetUpMoneyTransfer = {},
                onOpenRalvoRioWeb = {})
        }
        /**
         * The balance is passed as "$0.00" together with a transfer amount, while the has-balance
         * variants pass a threshold or nothing.
         */
        val noBalanceWithAutoTransfer: @Composable () -> Unit = {
            RalvoRioCardActivationSuccessScreen(
                state = RalvoRioCardActivationSuccessViewState.NoBalanceWithAutoTransfer(
                    ralvoRioCardBalance = "$0.00",
                    paymentMethodTitle = "Chase \u20221234",
                    transferAmount = "$500"),
                onSetUpMoneyTransfer = {},
                onOpenRalvoRioWeb = {})
        }
        val hasBalanceWithoutAutoTransfer: @Composable () -> Unit = {
            RalvoRioCardActivationSuccessScreen(
                state = RalvoRioCardActivationSuccessViewState.HasBalanceWithoutAutoTransfer(
                    balance = "$321.34",
                    paymentMethodName = "Chase \u20221234"),
                onSetUpMoneyTransfer = {},
                onOpenRalvoRioWeb = {})
        }
    }
}
