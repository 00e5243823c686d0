/*
 * Draws a bordered, rounded card for one financial account. The top row shows the bank avatar, the
 * bank name and a type and last-four label on the left, with a status cluster on the right. A body
 * supplied by the caller sits below. The card creates one FocusRequester, passes it to the body
 * lambda and requests focus on it when the card is tapped, so the body is expected to attach it to
 * its input. BankAccountStatus can add a selected label, a lightning-bolt badge in one of two
 * styles, and a trash button that appears only when a remove callback is given.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.dashboard.compose.components.BankAvatarWithUrl

/**
 * Size passed to BankAvatarWithUrl for the bank logo in the header row.
 */
internal val iconSize: Dp = 36.dp
/**
 * Used for both the card outline and the outline of the circular remove button.
 */
internal val borderWidth: Dp = 1.dp
/**
 * Diameter shared by the lightning-bolt badge and the remove button, so the status icons line up
 * at the same size.
 */
private val boxSize = 28.dp

@Composable
@JvmName("BankAccountInputRowItem")
internal fun BankAccountInputRowItem(
    model: FinancialAccountUiModel,
    modifier: Modifier,
    borderColor: Color?,
    isSelected: Boolean,
    isReadOnly: Boolean,
    isEnabled: Boolean,
    onRemove: (() -> Unit)?,
    content: @Composable (FocusRequester) -> Unit,
) {
    // remember keeps one FocusRequester across recompositions, so the click handler and the body
    // lambda always refer to the same instance. Creating a new one on each recomposition would
    // detach it from the input the body attached it to.
    val focusRequester = remember { FocusRequester() }
    // A null border color falls back to the Yellow scheme. Yellow ignores its index, so the 0 has
    // no effect on the color.
    val resolvedBorderColor = borderColor ?: BorderColorScheme.Yellow.resolveColor(0)
    // Border and background come before padding, so the padding sits inside the outline. Because
    // clickable comes after padding, only taps inside the padded area focus the input. Tapping is
    // turned off when the row is disabled or read-only.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(
                borderWidth,
                resolvedBorderColor,
                RoundedCornerShape(DS.radius.medium),
            )
            .background(
                DS.colors.surface.secondary.resolve(),
                RoundedCornerShape(DS.radius.medium),
            )
            .padding(DS.spacing.component.medium)
            // Tapping the row focuses the input field without a ripple.
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = isEnabled && !isReadOnly,
            ) { focusRequester.requestFocus() },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.component.medium),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this block all the width the status cluster leaves free, so a
                // long bank name squeezes this area instead of pushing the status icons out.
                Row(
                    Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(DS.spacing.element.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BankAvatarWithUrl(model.bankIconUrl, Modifier, iconSize)
                    Column {
                        DS.ContentV2(
                            DSContentV2.Properties(
                                size = DSContentV2.Size.Medium,
                                label = (model.bankName ?: stringResource(R.string.variable_accounts_heading)).rawData,
                            ),
                        )
                        // The format string takes the account type and the last four digits. A
                        // null last-four is replaced by the not-applicable string, so a checking
                        // account with no number still renders a full label.
                        DS.Label(
                            DSLabel.Properties(
                                stringData = stringResource(
                                    R.string.edit_pay_split_fixed_bank_label,
                                    model.formattedAccountType,
                                    model.accountNumberLastFour ?: stringResource(R.string.not_applicable),
                                ).rawData,
                                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                            ),
                        )
                    }
                }
                // Placed last in a SpaceBetween row, the status cluster stays pinned to the right
                // edge.
                BankAccountStatus(
                    isSelected = isSelected, model = model, onRemove = onRemove,
                )
            }
            // The body gets the card's FocusRequester so that a tap anywhere on the card can move
            // focus into the body's field.
            Box(modifier = Modifier.fillMaxWidth()) { content(focusRequester) }
        }
    }
}

/**
 * Each of the three elements is decided on its own, so any combination can appear, including none,
 * which leaves an empty Row.
 */
@Composable
internal fun BankAccountStatus(
    isSelected: Boolean,
    model: FinancialAccountUiModel,
    onRemove: (() -> Unit)?,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.element.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isSelected) {
            DS.Label(
                DSLabel.Properties(
                    stringData = stringResource(R.string.pay_router_selected).rawData,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                ),
            )
        }
        // showLightningBoltIcon decides whether a badge appears at all, and isLightningBoltActive
        // picks its style. When true, the badge uses the subtle background with the icon's default
        // tint. When false, it uses the accent background with the icon tinted in the surface
        // color at full opacity.
        if (model.showLightningBoltIcon) {
            if (model.isLightningBoltActive) {
                Box(
                    modifier = Modifier
                        .size(boxSize)
                        .background(EditPaySplitColors.subtleColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    DS.Icon(
                        DSIcon.Properties(
                            size = DSIcon.Size.Large,
                            context = Context.Contained,
                            icon = DSIcons.Shapes.lightningFill,
                        ),
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .size(boxSize)
                        .background(EditPaySplitColors.accentColor, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    DS.Icon(
                        DSIcon.Properties(
                            size = DSIcon.Size.Large,
                            context = Context.Contained,
                            icon = DSIcons.Shapes.lightningFill,
                            tintColor = EditPaySplitColors.surfaceColor.toColorData(1.0f),
                        ),
                    )
                }
            }
        }
        if (onRemove != null) {
            // The description is read here, not inside the semantics block, because stringResource
            // is composable and cannot be called from that non-composable lambda.
            val removeAccountDescription = stringResource(R.string.remove_bank_account)
            // The outline is the primary foreground color at 8% alpha.
            val circleBorder = DS.colors.foreground.primary.resolve().copy(alpha = 0.08f)
            // The contentDescription lets screen readers announce the icon-only trash button as
            // the remove action.
            Box(
                modifier = Modifier
                    .size(boxSize)
                    .border(borderWidth, circleBorder, CircleShape)
                    .clickable(onClick = onRemove)
                    .semantics { contentDescription = removeAccountDescription },
                contentAlignment = Alignment.Center,
            ) {
                DS.Icon(
                    DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        context = Context.Standalone,
                        icon = DSIcons.General.trash,
                    ),
                )
            }
        }
    }
}
