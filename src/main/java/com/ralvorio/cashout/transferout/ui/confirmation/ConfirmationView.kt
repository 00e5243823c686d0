/*
 * Lays out the confirmation screen as a padded, full-width column: a transfer-detail block built
 * field by field from ConfirmationViewInput, then a centered clickable footer below it. The view
 * keeps no state of its own. It renders whatever the input carries, and expansion and footer
 * clicks go back out through the input's onExpandClicked and onFooterLinkClicked callbacks.
 */
package com.ralvorio.cashout.transferout.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.transferout.ui.TransferDetailComponent
import com.ralvorio.cashout.transferout.ui.TransferDetailComponentInput
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.theme.DefaultSpacing
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * The opt-in is needed for testTagsAsResourceId, which is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConfirmationView(input: ConfirmationViewInput) {
    // Setting testTagsAsResourceId on the column exposes the test tags below it as resource ids,
    // so tools that search by resource id, not only Compose tests, can find the detail block and
    // the footer.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top
    ) {
        // Each input field is copied one to one, so a field added to ConfirmationViewInput reaches
        // the detail component only if it is also passed here.
        TransferDetailComponent(
            TransferDetailComponentInput(
                transferOutFromCash = input.transferOutFromCash,
                transferOutFromEarnings = input.transferOutFromEarnings,
                formattedTransferOutFromCashLabel = input.formattedTransferOutFromCashLabel,
                formattedTransferOutFromEarningsLabel = input.formattedTransferOutFromEarningsLabel,
                transferOutDetailsHeader = input.transferOutDetailsHeader,
                isLightningSpeedSelected = input.isLightningSpeedSelected,
                transferSpeedFeeActual = input.transferSpeedFeeActual,
                transferSpeedFeeStandard = input.transferSpeedFeeStandard,
                shouldShowDiscountedFeeText = input.shouldShowDiscountedFeeText,
                lightningSpeedRowLabelSuffix = input.lightningSpeedRowLabelSuffix,
                tipAmount = input.tipAmount,
                totalTransferOutAmount = input.totalTransferOutAmount,
                shouldHideStruckOutActualFees = input.shouldHideStruckOutActualFees,
                expanded = input.expanded,
                onExpandClicked = input.onExpandClicked
            ),
            modifier = Modifier
                .testTag(TransferDetailsTestTag)
        )

        // The click value is forwarded unchanged; the view model's onFooterLinkClicked takes it as
        // a character offset into the same footer text and matches it against the annotations
        // there.
        RalvorioClickableText(
            text = input.footerText,
            modifier = Modifier
                .padding(top = DefaultSpacing)
                .align(Alignment.CenterHorizontally)
                .testTag(FooterTextTestTag),
            typography = RalvorioTypography.BodyXs,
            color = RalvorioTheme.colors.text,
            onClick = { input.onFooterLinkClicked(it) }
        )
    }
}
