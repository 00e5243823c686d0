/*
 * Supplies a composable that draws CashoutBlockedMessageContent with fixed sample copy and empty
 * callbacks, so the blocked-message layout can be viewed without a view model, repository or
 * config.
 */
package com.ralvorio.cashout.bankewa

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal object CashoutBlockedMessagePreview {
    /**
     * The body is a plain AnnotatedString with no styles or annotations, so it shows none of the
     * bold or underlined spans the view model builds, and tapping it does nothing because
     * onLinkClick ignores its arguments.
     */
    val preview: @Composable () -> Unit = {
        CashoutBlockedMessageContent(
            title = "Sorry {Jordan}, we are no longer able to provide services to customers in Connecticut",
            body = AnnotatedString(
                text = "Connecticut recently passed a law that changes how our product is treated. Therefore, we are not able to offer the product to Connecticut residents. Paywise believes laws should enable innovative products that meet our customer's needs rather than pushing people into traditional products.\n" +
                        "\n" +
                        "Banks are exempt from the new law. To provide you with a similar product that seeks to meet your needs, we expect to work with a bank partner and be back early next year. Unfortunately, we are not sure we will be able to keep our free option or keep current Lightning Speed as low as they are today.\n" +
                        "\n" +
                        "Not from Connecticut? Contact us through our 24/7 Live Chat and provide your details to transfer out again."
            ),
            primaryCta = "Return home",
            secondaryCta = "Contact us",
            onPrimaryClick = {},
            onSecondaryClick = {},
            onLinkClick = { _, _ -> }
        )
    }
}
