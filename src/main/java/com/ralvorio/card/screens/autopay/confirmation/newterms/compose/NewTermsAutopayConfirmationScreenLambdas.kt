/*
 * Renders the new-terms autopay confirmation screen with fixed sample text, using one lambda for
 * each confirmation status: Autopay, ManualPay.Updated and ManualPay.Unchanged. Each screen lambda
 * passes empty continueFlow and onHomeClick handlers, so taps do nothing. A separate lambda draws
 * only the page title.
 */
package com.ralvorio.card.screens.autopay.confirmation.newterms.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.upsell.newterms.states.PaymentOptionConfirmationStatus
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSourceImpl
import com.ralvorio.network.nativeapi.model.CredentialType

/**
 * Must be invoked with a DS receiver, though the body uses only the title helper and a string
 * resource.
 */
internal val renderPageHeaderLambda: @Composable DS.() -> Unit = {
    AutoPayComposeUtils.AutoPayPageTitle(title = stringData(R.string.autopay_settings_title))
}

/**
 * Autopay is the one status with all four amount and period fields, passed as ready-made strings.
 */
internal val renderConfirmationLambda: @Composable () -> Unit = {
    PendingTransferOutCardDataSourceImpl.NewTermsAutopayConfirmationScreen(
        paymentOptionConfirmationStatus = PaymentOptionConfirmationStatus.Autopay(
            earningPeriod = "Sep 2024",
            totalEarned = "$1.00",
            payNextFiftyDollars = "$0.50",
            amountDeducted = "$0.50"
        ),
        continueFlow = { _, _ -> },
        onHomeClick = { }
    )
}

/**
 * Updated swaps the deducted amounts for a default due day.
 */
internal val renderUpdatedLambda: @Composable () -> Unit = {
    PendingTransferOutCardDataSourceImpl.NewTermsAutopayConfirmationScreen(
        paymentOptionConfirmationStatus = PaymentOptionConfirmationStatus.ManualPay.Updated(
            totalEarned = "$1.00",
            earningPeriod = "Aug 2024",
            defaultDueDay = "Sep 1"
        ),
        continueFlow = { _, _ -> },
        onHomeClick = { }
    )
}

/**
 * Unchanged carries only a total earned and an overall fee, with no earning period.
 */
internal val renderUnchangedLambda: @Composable () -> Unit = {
    PendingTransferOutCardDataSourceImpl.NewTermsAutopayConfirmationScreen(
        paymentOptionConfirmationStatus = PaymentOptionConfirmationStatus.ManualPay.Unchanged(
            totalEarned = "$1.00",
            overallFee = "$0.50"
        ),
        continueFlow = { _, _ -> },
        onHomeClick = { }
    )
}
