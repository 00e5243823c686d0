/*
 * Holds fixed composable lambdas for the account creation screen, each created once with the
 * object so every caller gets the same instance. screenComposable builds a view state from literal
 * legal and terms text and renders BankedEWAAccountCreationContent with it. surfaceComposable
 * wraps screenComposable in a themed surface. contentComposable renders a large title label on its
 * own.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashout.R
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewState
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

internal object ComposableSingletons {

    object BankedEWAAccountCreationScreenKt {

        /**
         * Takes its title from a string resource, unlike the literal text in screenComposable.
         */
        val contentComposable: @Composable () -> Unit = {
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = resourceData(R.string.banked_ewa_account_creation_title)
                )
            )
        }

        /**
         * screenComposable is declared below, but this lambda reads it only when the lambda runs,
         * after the object is fully initialised, so the declaration order does no harm.
         */
        val surfaceComposable: @Composable () -> Unit = {
            themedSurface(
                content = screenComposable
            )
        }

        /**
         * Each Pair holds a label and an empty second string. The callbacks are wrapped in
         * remember so recomposition keeps the same instances. The link callback only casts its
         * argument to String, the check callback only casts to Boolean, and the other two
         * callbacks do nothing.
         */
        val screenComposable: @Composable () -> Unit = {
            val viewState = BankedEWAAccountCreationViewState(
                legalText = "In order to use Brightpay’s Cash-out feature, you will open a Deposit Account with our partner bank, Evolve Bank & Trust, Member FDIC. This account will receive your earnings transfers, transfer ins, and payments from your linked banked account.\n" +
                        "\n" +
                        "The account is FDIC insured up to $250,000.",
                termsText = "Evolve Bank & Trust Terms:\n" +
                        "   •  Customer Account Terms\n" +
                        "   •  Electronic Communications Consent\n" +
                        "   •  Privacy Policy",
                customerAccountTerms = Pair("Customer Account Terms", ""),
                electronicCommunicationConsent = Pair("Electronic Communications Consent", ""),
                privacyPolicy = Pair("Privacy Policy", "")
            )
            BankedEWAAccountCreationContent(
                state = viewState,
                onLinkClick = remember { CallbackSwitch(0) },
                onLegalCheckChanged = remember { CallbackSwitch(1) },
                onDismissError = remember { {} },
                onCreateDda = remember { {} }
            )
        }
    }
}
