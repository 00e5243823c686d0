/*
 * Renders a linked bank account in its error state. An alert banner with a reconnect button sits
 * on top, and the account header, the summary and an optional debit-card row are drawn below it at
 * half opacity. BankAccountErrorScreen reads every shown value from one screen model and hands the
 * connect callback to ErrorFooterRow, which calls it with that same model. DebitCardRow draws one
 * bordered card line. The debit-card status decides its border colour, or replaces it with
 * LinkedDebitCardSection. All three composables open a with(DS) scope so spacing, border and
 * colour tokens can be read unqualified.
 */
@file:JvmName("BankAccountErrorScreenKt")

package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.dsBorder
import com.ralvorio.linkedaccounts.ui.compose.shared.LinkedDebitCardSection
import com.ralvorio.linkedaccounts.ui.extension.toCardIcon
import com.ralvorio.linkedaccounts.ui.model.CardType
import com.ralvorio.linkedaccounts.ui.model.CardStatus
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

/**
 * Stacks three blocks vertically: the error banner, the dimmed bank header, and the dimmed
 * summary/debit-card column. Only the banner button and the header's options callback are wired to
 * caller actions.
 */
@Composable
fun BankAccountErrorScreen(
    screenModel: LinkedAccountScreenModel.BankAccountScreenModel,
    onConnectClick: (LinkedAccountScreenModel.BankAccountScreenModel) -> Unit,
    onOptionsClick: () -> Unit
) {
    // Brings DS into scope so spacing, borderWidth, borderRadius and colors resolve without a
    // prefix throughout the body.
    with(DS) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing.component.medium)
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = spacing.component.small)
            ) {
                // Keyed on both the callback and the model, so the wrapper lambda is rebuilt only
                // when one of them changes. Keeping the same instance otherwise lets Compose skip
                // recomposing ErrorFooterRow when nothing it uses has changed.
                val onErrorClick = remember(onConnectClick, screenModel) {
                    { onConnectClick(screenModel) }
                }
                ErrorFooterRow(onClick = onErrorClick)
            }

            // The account details below the error banner are shown dimmed
            Box(
                modifier = Modifier
                    .padding(horizontal = spacing.component.small, vertical = spacing.component.small)
                    .alpha(0.5f)
            ) {
                // Remembered with no keys, so the same do-nothing handler is reused on every
                // recomposition. Header item taps are ignored while the account is in error.
                val onHeaderItemClick = remember<(Any?) -> Unit> { {} }
                // Arguments are passed by position straight from the model. onOptionsClick stays
                // live here because alpha only changes how the header is drawn, not whether it
                // takes input.
                LinkedAccountsBankHeader(
                    screenModel.bankName,
                    screenModel.accountName,
                    screenModel.bankIcon,
                    screenModel.accountDetails,
                    onHeaderItemClick,
                    onOptionsClick,
                    screenModel.connectionStatus
                )
            }

            // Spaces the summary box and the debit-card row by the medium spacing token. It has no
            // top padding because the header box above already adds small vertical padding.
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing.component.medium),
                modifier = Modifier
                    .padding(
                        start = spacing.component.medium,
                        end = spacing.component.medium,
                        bottom = spacing.component.medium
                    )
                    .alpha(0.5f)
            ) {
                // The summary sits in its own bordered box using the neutral-low border, which
                // matches the normal linked-card border.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .dsBorder(
                            width = borderWidth.base,
                            color = colors.border.neutralLow.color,
                            shape = RoundedCornerShape(borderRadius.medium)
                        )
                        .padding(spacing.component.small)
                ) {
                    // rawData wraps the model's plain summary string so the design-system content
                    // component can render it as a label.
                    renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.Small,
                            label = screenModel.accountSummary.rawData()
                        )
                    )
                }

                // When showDebitCard is false, no card UI is drawn at all, whatever
                // debitCardStatus holds.
                if (screenModel.showDebitCard) {
                    when (screenModel.debitCardStatus) {
                        // NONE, and any status not matched below, render nothing.
                        CardStatus.NONE -> {}
                        // A linked card gets the neutral border, the same colour as the summary
                        // box.
                        CardStatus.LINKED -> DebitCardRow(
                            screenModel.debitCardName,
                            screenModel.debitCardNumber,
                            screenModel.debitCardType,
                            colors.border.neutralLow.color
                        )
                        // An expiring card reuses the same row but takes the alert border colour
                        // that the error banner uses, so it stands out even while dimmed.
                        CardStatus.EXPIRING_SOON -> DebitCardRow(
                            screenModel.debitCardName,
                            screenModel.debitCardNumber,
                            screenModel.debitCardType,
                            AlertBorderColor
                        )
                        // A pending card is shown through the shared section instead of
                        // DebitCardRow, and it gets no border colour argument from this screen.
                        CardStatus.PENDING -> LinkedDebitCardSection(
                            screenModel.debitCardName,
                            screenModel.debitCardNumber,
                            screenModel.debitCardType
                        )
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Bordered alert banner with an icon, the error title and a single connect button. Every tap on
 * the button calls onClick unchanged.
 */
@Composable
fun ErrorFooterRow(
    onClick: () -> Unit
) {
    with(DS) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .dsBorder(
                    width = borderWidth.base,
                    color = AlertBorderColor,
                    shape = RoundedCornerShape(borderRadius.medium),
                )
                .padding(horizontal = spacing.component.small, vertical = spacing.component.medium)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The three weights 0.1, 0.6 and 0.3 add up to 1, so the row splits its width in
                // those shares. For example, 300 dp becomes 30 dp for the icon, 180 dp for the
                // title and 90 dp for the button.
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                        .weight(0.1f)
                ) {
                    Icon(
                        DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Contained,
                            icon = DSIcons.AlertsFeedback.alert,
                        )
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(0.6f)
                ) {
                    // The title text comes from a string resource, so it follows the app's
                    // localisation.
                    Label(
                        DSLabel.Properties(
                            stringData = com.ralvorio.linkedaccounts.R.string.connect_error_title.resourceData(),
                        )
                    )
                }

                Box(
                    contentAlignment = Alignment.CenterEnd,
                    modifier = Modifier
                        .weight(0.3f)
                ) {
                    // A one-button group. Its Primary hierarchy and XS size keep the link compact
                    // inside the 30% slot, and the default DSButton.State() is used.
                    ButtonGroup(
                        DSButtonGroup.Properties(
                            buttons = listOf(
                                DSButtonGroup.Button(
                                    properties = DSButton.Properties(
                                        label = com.ralvorio.linkedaccounts.R.string.connect_error_text_link.resourceData(),
                                        size = DSButton.Size.XS,
                                        hierarchy = DSButton.Hierarchy.Primary
                                    ),
                                    state = DSButton.State(),
                                    onClick = onClick
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}

/**
 * One bordered card line. The caller picks the border colour, which is how the linked and
 * expiring-soon states are told apart.
 */
@Composable
fun DebitCardRow(
    cardTitle: String,
    cardSubtitle: String,
    cardType: CardType,
    borderColor: Color
) {
    with(DS) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .dsBorder(
                    width = borderWidth.base,
                    color = borderColor,
                    shape = RoundedCornerShape(borderRadius.medium)
                )
                .padding(spacing.component.small)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Weights 0.15 and 1 are relative. The icon gets 0.15/1.15, about 13% of the
                // width, and the text gets the rest. For example, 230 dp splits into 30 dp and 200
                // dp.
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                        .weight(0.15f)
                ) {
                    Icon(
                        DSIcon.Properties(
                            size = DSIcon.Size.Large,
                            context = Context.Contained,
                            icon = cardType.toCardIcon()
                        )
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // The title is shown as the label and the subtitle (the card number at the
                    // call sites above) as the description, both wrapped with rawData.
                    renderContent(
                        DSContent.Properties(
                            size = DSContent.Size.Small,
                            label = cardTitle.rawData(),
                            description = cardSubtitle.rawData()
                        )
                    )
                }
            }
        }
    }
}
