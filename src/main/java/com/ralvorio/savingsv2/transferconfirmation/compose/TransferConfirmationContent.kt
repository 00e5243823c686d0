/*
 * Renders the transfer confirmation screen from a TransferConfirmationModel and sends back, edit
 * and confirm taps through one onEvent callback as TransferConfirmationInteractionEvent values.
 * TransferConfirmationContent stacks a page header, the amount row built by TransferAmountHeader,
 * a thin divider band, and a column with a heading, the transfer details and the footer button.
 * The integer chosen from the transfer type is used both as the page title and as the footer
 * button's label. Deposits get one text, while withdrawals and lightning-speed transfers share
 * another.
 */
package com.ralvorio.savingsv2.transferconfirmation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.DomainTransferType
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader
import com.ralvorio.savingsv2.transferconfirmation.TransferConfirmationInteractionEvent
import com.ralvorio.savingsv2.common.compose.transactiondetails.TransferDetails

/**
 * Puts a fixed label on the left and the formatted amount plus an edit icon button on the right.
 * The caller's modifier is extended with fillMaxWidth, so SpaceBetween pushes the two groups to
 * opposite edges.
 */
@Composable
fun TransferAmountHeader(
    cents: Money.Cents,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Label(DSLabel.Properties(2131954508.resourceData()))

        Row(
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.m),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The amount is formatted with toDisplayString and passed as raw text, unlike the
            // neighbouring label, which takes an integer through resourceData.
            DS.Label(
                DSLabel.Properties(
                    cents.toDisplayString().rawData(),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                ),
            )
            // The small tertiary edit button only forwards the tap to onClick, which
            // TransferConfirmationContent maps to EditAmountClicked.
            DS.IconButton(
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(DSIcon.Size.Small, icon = DSIcons.General.edit),
                ),
                DSIconButton.State(),
                onClick = onClick,
            )
        }
    }
}

@Composable
fun TransferConfirmationContent(model: TransferConfirmationModel, onEvent: (TransferConfirmationInteractionEvent) -> Unit) {
    // Resolved once for the lifetime of this composition
    val title = remember {
        // Because this when is used as a value, it must cover every DomainTransferType constant,
        // so a new transfer type will not compile until it is mapped here.
        when (model.transferType) {
            DomainTransferType.DEPOSIT -> 2131954511
            // LIGHTNING_SPEED and WITHDRAWAL fall through to the same integer, so both show
            // identical header and button text.
            DomainTransferType.LIGHTNING_SPEED,
            DomainTransferType.WITHDRAWAL -> 2131954521
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The header's back action is reported as ClosePageRequested rather than handled locally.
        SavingsV2PageHeader(
            onBack = { onEvent(TransferConfirmationInteractionEvent.ClosePageRequested) },
            title = stringResource(title),
        )

        TransferAmountHeader(
            cents = model.transferAmount,
            onClick = { onEvent(TransferConfirmationInteractionEvent.EditAmountClicked) },
            modifier =
                Modifier.padding(
                    horizontal = DS.spacing.gap.xl,
                    vertical = DS.spacing.y.l,
                ),
        )

        // A full-width Spacer with a fixed height and the secondary background colour acts as a
        // divider band between the amount row and the details.
        Spacer(
            Modifier.fillMaxWidth()
                .height(DS.spacing.y.xs)
                .background(color = DS.colors.background.secondary.resolve()),
        )

        Column(
            modifier =
                Modifier.fillMaxSize()
                    .padding(horizontal = DS.spacing.gap.xl)
                    .padding(top = DS.spacing.y.m),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.y.m),
        ) {
            // weight(1f) gives this column all the vertical space the footer does not need, which
            // keeps the footer at the bottom of the outer column.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.xl),
            ) {
                DS.Label(
                    DSLabel.Properties(
                        2131956761.resourceData(),
                        DSLabel.Typography.Marketing.Heading(
                            DSLabel.Typography.Marketing.Heading.Size.Heading2
                        ),
                    ),
                )

                // isLoading is always false here, so the details render directly from the model's
                // detail rows and total.
                TransferDetails(transferDetails = model.transactionDetails, total = model.total, isLoading = false)
            }

            // Passing title again makes the confirm button's label follow the same transfer-type
            // mapping as the page title.
            TransferConfirmationFooter(data = title.resourceData(), onEvent = onEvent)
        }
    }
}
