/*
 * Renders one linked bank account: a header with bank name, account name, avatar, tags and menu
 * callbacks, then a bordered description box, then a debit-card area that appears only for the
 * primary account. While isLoading is true the card area shows a skeleton; otherwise the card
 * status picks its layout: nothing, a linked card row, a pending section, a linked row with an
 * error-coloured border, an empty prompt or an error prompt. The three helper composables share
 * one bordered, padded box style and split their row by fixed weights. No callback runs during
 * composition; each is only forwarded to a tap target.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.dsBorder
import com.ralvorio.linkedaccounts.ui.compose.shared.LinkedDebitCardSection
import com.ralvorio.linkedaccounts.ui.compose.skeleton.DebitCardLoadingSkeletonDetailed
import com.ralvorio.linkedaccounts.ui.extension.toCardIcon
import com.ralvorio.linkedaccounts.ui.model.CardType
import com.ralvorio.linkedaccounts.ui.model.CardStatus
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.ui.util.toColor
import androidx.compose.ui.res.stringResource

const val defaultPadding = 0

// Border color for cards that are expiring soon or already expired.
val errorColor = "#C53630".toColor()

/**
 * Draws the whole account block from screenModel and routes the callbacks to their tap targets.
 * onCardClick is reused for the linked, expiring, expired, pending and error layouts, so the
 * caller must tell those cases apart from its own state. onEmptyClick is used only by the empty
 * layout.
 */
@Composable
fun BankAccountScreen(
    screenModel: LinkedAccountScreenModel.BankAccountScreenModel,
    onHeaderAction: (Any) -> Unit,
    onHeaderClick: () -> Unit,
    onEmptyClick: () -> Unit,
    onCardClick: () -> Unit,
    isLoading: Boolean,
) {
    // Outer column with small vertical padding; the header and the content column below add their
    // own padding inside it.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.semantic.small),
    ) {
        // Medium padding on every side keeps the header inset further than the content column
        // below, which uses small padding.
        Box(
            modifier = Modifier.padding(
                horizontal = DS.spacing.semantic.medium,
                vertical = DS.spacing.semantic.medium,
            ),
        ) {
            // onHeaderAction takes an Any payload and is bound to the update-deposit menu item,
            // while onHeaderClick has no argument and opens the three-dot menu; workId is passed
            // through unchanged.
            bankHeader(
                bankName = screenModel.bankName,
                bankAccountName = screenModel.accountName,
                bankAvatarUrl = screenModel.bankDisplayUrl,
                bankTagTypes = screenModel.bankTagTypes,
                onUpdateDepositMenuItemClick = onHeaderAction,
                onThreeDotMenuClick = onHeaderClick,
                workId = screenModel.workId,
            )
        }
        // spacedBy puts a small gap between the description box and the card area. When the card
        // area renders nothing, no gap is added after the description.
        Column(
            modifier = Modifier.padding(
                start = DS.spacing.semantic.small,
                end = DS.spacing.semantic.small,
                bottom = DS.spacing.semantic.small,
            ),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.semantic.small),
        ) {
            // Bordered box using the primary border colour, the same frame the empty and error
            // layouts use, so the stacked boxes line up.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .dsBorder(
                        width = DS.borderWidth.regular,
                        color = DS.colors.border.primary.resolve(),
                        shape = RoundedCornerShape(DS.borderRadius.medium),
                    )
                    .padding(DS.spacing.semantic.medium),
            ) {
                // Only a label is set here; bankDescription has no description line under it.
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = screenModel.bankDescription.toStringData(),
                    ),
                )
            }

            // Non-primary accounts never show the card area, loading or not, so isLoading has no
            // visible effect for them.
            if (screenModel.isPrimary) {
                when {
                    // Loading wins over every card status, so the status is not read until
                    // isLoading turns false. The skeleton uses a transparent background over the
                    // surrounding column.
                    isLoading -> DebitCardLoadingSkeletonDetailed(Color.Transparent)
                    else -> when (screenModel.cardStatus) {
                        // NONE renders nothing and adds no spacing.
                        CardStatus.NONE -> Unit
                        // Linked card row framed with the normal primary border colour.
                        CardStatus.LINKED -> LinkedCardContent(
                            text = screenModel.debitCardName,
                            expiryDate = screenModel.debitCardExpiration,
                            cardType = screenModel.debitCardType,
                            onClick = onCardClick,
                            dotColor = DS.colors.border.primary.resolve(),
                        )

                        // Pending cards use the shared section instead of LinkedCardContent. The
                        // tap callback is wired as the remove action there, so onCardClick acts as
                        // removal in this state.
                        CardStatus.PENDING ->
                            LinkedDebitCardSection(
                                debitCardName = screenModel.debitCardName,
                                debitCardExpiration = screenModel.debitCardExpiration,
                                cardType = screenModel.debitCardType,
                                onRemoveDebitCard = onCardClick,
                            )

                        // Same row as LINKED; the only difference is that errorColor replaces the
                        // primary colour for the border.
                        CardStatus.EXPIRING_SOON, CardStatus.EXPIRED ->
                            LinkedCardContent(
                                text = screenModel.debitCardName,
                                expiryDate = screenModel.debitCardExpiration,
                                cardType = screenModel.debitCardType,
                                onClick = onCardClick,
                                dotColor = errorColor,
                            )
                        // Empty prompt that invites the user to link a card; it is the only branch
                        // that uses onEmptyClick.
                        CardStatus.EMPTY -> EmptyBankAccountContent(onClick = onEmptyClick)
                        // bankName and bankDescription become, in that order, the format arguments
                        // of the error description string.
                        CardStatus.ERROR -> ErrorBankAccountContent(
                            name = screenModel.bankName,
                            text = screenModel.bankDescription,
                            onClick = onCardClick,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Prompt shown when the primary account has no card. The text column takes 0.7 of the row width
 * and the button area takes 0.3.
 */
@Composable
fun EmptyBankAccountContent(onClick: () -> Unit) {
    // Same border, colour and padding as the description box, so the two boxes look alike.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .dsBorder(
                width = DS.borderWidth.regular,
                color = DS.colors.border.primary.resolve(),
                shape = RoundedCornerShape(DS.borderRadius.medium),
            )
            .padding(DS.spacing.semantic.medium),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fill = true makes the column take its full 0.7 share even when the text is shorter,
            // which keeps the button area at a fixed width.
            Column(
                modifier = Modifier.weight(
                    weight = 0.7f,
                    fill = true,
                ),
            ) {
                // Title and description come from string resources through stringResource, so no
                // screen data appears in this prompt.
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = stringResource(com.ralvorio.kyc.R.string.accounts_n_card__banking_postbanking_payroll_title).toStringData(),
                        description = stringResource(com.ralvorio.kyc.R.string.accounts_n_card__banking_postbanking_payroll_desc).toStringData(),
                    ),
                )
            }

            // The whole trailing area reacts to taps, not only the button.
            Box(
                modifier = Modifier
                    .weight(
                        weight = 0.3f,
                        fill = true,
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = { onClick() },
                    ),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // A single XS secondary button. Its own onClick and the surrounding clickable Box
                // both call the same onClick, so either tap gives the same result.
                DS.ButtonGroup(
                    DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringResource(com.ralvorio.kyc.R.string.accounts_n_card__banking_postbanking_payroll_ctaa).toStringData(),
                                    size = DSButton.Size.XS,
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = onClick,
                            ),
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Error prompt that names the bank in its description. Its layout matches EmptyBankAccountContent:
 * a 0.7 text column next to a 0.3 tappable button area.
 */
@Composable
fun ErrorBankAccountContent(
    name: String,
    text: String,
    onClick: () -> Unit,
) {
    // Strings here are read through the Context with getString instead of stringResource. That is
    // how the description receives its two format arguments.
    val context = LocalContext.current
    // Uses the primary border colour, not errorColor, so only the text shows the error.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .dsBorder(
                width = DS.borderWidth.regular,
                color = DS.colors.border.primary.resolve(),
                shape = RoundedCornerShape(DS.borderRadius.medium),
            )
            .padding(DS.spacing.semantic.medium),
    ) {
        // Vertical centring keeps the button level with the two-line text block.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes the full 0.7 share of the row, like the text column in the empty prompt.
            Column(modifier = Modifier.weight(weight = 0.7f, fill = true)) {
                // The description string is formatted with name as the first argument and text as
                // the second. Swapping them at the call site would swap them in the shown
                // sentence.
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = context.getString(
                            com.ralvorio.kyc.R.string.accounts_n_card__errored_postbanking_error_title,
                        ).toStringData(),
                        description =
                        context.getString(
                            com.ralvorio.kyc.R.string.accounts_n_card__errored_postbanking_error_desc,
                            name,
                            text,
                        ).toStringData(),
                    ),
                )
            }
            // remember keeps one interaction source across recompositions, so the unbounded ripple
            // of about 24 dp is not reset while a press is running.
            Box(
                modifier = Modifier
                    .weight(
                        weight = 0.3f,
                        fill = true,
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 24.dp),
                        onClick = { onClick() },
                    ),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The button and the surrounding Box both call onClick, as in the empty prompt.
                DS.ButtonGroup(
                    DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = context.getString(
                                        com.ralvorio.kyc.R.string.accounts_n_card__errored_postbanking_error_cta,
                                    ).toStringData(),
                                    size = DSButton.Size.XS,
                                    hierarchy = DSButton.Hierarchy.Secondary,
                                ),
                                state = DSButton.State(),
                                onClick = onClick,
                            ),
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Row for a card: type icon, name and expiry text, then a chevron. dotColor sets the border colour
 * of the whole box, which is how callers mark expiring or expired cards.
 */
@Composable
@JvmName("LinkedCardContent")
fun LinkedCardContent(
    text: String,
    expiryDate: String,
    cardType: CardType?,
    onClick: () -> Unit,
    dotColor: Color,
) {
    // The border colour comes from the caller instead of the theme, unlike the other two helpers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .dsBorder(
                width = DS.borderWidth.regular,
                color = dotColor,
                shape = RoundedCornerShape(DS.borderRadius.medium),
            )
            .padding(DS.spacing.semantic.medium),
    ) {
        // Weights 0.15, 0.75 and 0.1 add up to 1, so the three slots fill the row exactly.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is left-aligned within its 0.15 share of the row.
            Box(
                modifier = Modifier.weight(weight = 0.15f, fill = true),
                contentAlignment = Alignment.CenterStart,
            ) {
                // cardType may be null and is passed straight to toCardIcon, which chooses the
                // icon.
                DS.Icon(
                    DSIcon.Properties(
                        size = DSIcon.Size.XXL,
                        context = com.ralvorio.design_system.global_state.Context.Contained,
                        icon = cardType.toCardIcon(),
                    ),
                )
            }
            // Name as the label and expiry as the description, both shown as given with no
            // formatting here.
            Column(modifier = Modifier.weight(weight = 0.75f, fill = true)) {
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.Small,
                        label = text.toStringData(),
                        description = expiryDate.toStringData(),
                    ),
                )
            }
            // Chevron slot on the right, aligned to the end of its 0.1 share.
            Box(
                modifier = Modifier.weight(weight = 0.1f, fill = true),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // Only the chevron is tappable; taps elsewhere on the card row do nothing. The
                // ripple is unbounded with a radius of about 24 dp.
                val iconModifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 24.dp),
                    onClick = { onClick() },
                )
                // The clickable modifier is applied to the chevron icon itself, not to its box.
                DS.Icon(
                    DSIcon.Properties(icon = DSIcons.Arrows.chevronRight),
                    iconModifier,
                )
            }
        }
    }
}
