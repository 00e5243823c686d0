/*
 * Builds the Compose screen for a manually added account: a header, two bordered cards showing the
 * account and routing numbers masked until the eye icon is tapped, and an optional banner listing
 * bank features with a connect button. ManualAccountScreenContent owns the two reveal flags and
 * passes each, with a toggle lambda, down to MaskedAccountNumberField, which only reads them. The
 * banner's button reports the model's workId through onFeatureSelect, while onBankAction and
 * onBack go straight to bankHeader. Text comes from string resources and sizes and colours from
 * the DS theme, apart from two small fixed gaps.
 */
@file:JvmName("ManualAccountScreenKt")

package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.dsBorder
import com.ralvorio.linkedaccounts.R
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel

@Composable
fun ManualAccountScreenContent(
    screenModel: LinkedAccountScreenModel.ManualAccountScreenModel,
    onBankAction: (T: @JvmSuppressWildcards Any) -> Unit,
    onBack: () -> Unit,
    onFeatureSelect: (String) -> Unit
) {
    // Each flag is held with remember, so it starts false (masked) whenever this screen enters
    // composition and is not kept across configuration changes; the two flags are independent, so
    // revealing one number leaves the other masked.
    var isAccountNumberVisible by remember { mutableStateOf(false) }
    var isRoutingNumberVisible by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DS.spacing.y.md)
    ) {
        // The header gets the account name, description and workId from the model and forwards
        // both callbacks; on this screen its third and fourth arguments are fixed to null and an
        // empty list.
        Box(
            modifier = Modifier.padding(horizontal = DS.spacing.y.lg, vertical = DS.spacing.y.lg)
        ) {
            bankHeader(
                screenModel.accountName,
                screenModel.accountDescription,
                null,
                emptyList(),
                onBankAction,
                onBack,
                screenModel.workId
            )
        }
        Column(
            modifier = Modifier.padding(
                start = DS.spacing.y.md,
                end = DS.spacing.y.md,
                bottom = DS.spacing.y.md
            ),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.y.md)
        ) {
            // Both cards take weight 1f, so they split the row width equally after the xs gap,
            // whatever the lengths of the numbers they show.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(DS.spacing.y.xs)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .dsBorder(
                            DS.borderWidth.thin,
                            DS.colors.border.primary.toColor(),
                            RoundedCornerShape(DS.radius.md)
                        )
                        .padding(DS.spacing.y.lg)
                ) {
                    // The lambda flips the flag held above; the recomposition that follows passes
                    // the new value back in as isVisible, which swaps both the displayed text and
                    // the eye icon.
                    MaskedAccountNumberField(
                        label = LocalContext.current.getString(R.string.account_number),
                        accountNumber = screenModel.accountNumber,
                        lastFour = screenModel.accountNumberLastFour,
                        isVisible = isAccountNumberVisible,
                        onToggleVisibility = {
                            isAccountNumberVisible = !isAccountNumberVisible
                        }
                    )
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .dsBorder(
                            DS.borderWidth.thin,
                            DS.colors.border.primary.toColor(),
                            RoundedCornerShape(DS.radius.md)
                        )
                        .padding(DS.spacing.y.lg)
                ) {
                    // Works like the account card but reads the routing fields of the model and
                    // its own flag, so the routing number is revealed separately.
                    MaskedAccountNumberField(
                        label = LocalContext.current.getString(R.string.routing_number),
                        accountNumber = screenModel.routingNumber,
                        lastFour = screenModel.routingNumberLastFour,
                        isVisible = isRoutingNumberVisible,
                        onToggleVisibility = {
                            isRoutingNumberVisible = !isRoutingNumberVisible
                        }
                    )
                }
            }
            // The feature banner appears only when the model's flag is set; its two feature items
            // are built here from string resources and icons rather than taken from the model.
            if (screenModel.isShowBanner) {
                BankFeaturesSection(
                    title = LocalContext.current.getString(R.string.linked_accounts_unlock_more_withs_banks),
                    workId = screenModel.workId,
                    features = listOf(
                        BankFeatureItemData(
                            title = LocalContext.current.getString(R.string.linked_accounts_earn_more_title),
                            description = LocalContext.current.getString(R.string.linked_accounts_earn_more_description),
                            icon = DSIcons.Finance.creditCardRefundArrowUp,
                        ),
                        BankFeatureItemData(
                            title = LocalContext.current.getString(R.string.linked_accounts_tracking_title),
                            description = LocalContext.current.getString(R.string.linked_accounts_tracking_description),
                            icon = DSIcons.Finance.creditCard,
                        ),
                    ),
                    onClick = onFeatureSelect
                )
            }
        }
    }
}

/**
 * Draws a rounded panel on the secondary background with a title, one row per feature in list
 * order, and a full-width button; an empty features list leaves just the title and the button. The
 * button passes the given workId to onClick, and the feature rows themselves are not clickable.
 */
@Composable
fun BankFeaturesSection(
    title: String,
    features: List<BankFeatureItemData>,
    onClick: (String) -> Unit,
    workId: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.y.md)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(DS.colors.background.secondary.toColor(), RoundedCornerShape(DS.radius.md))
                .padding(horizontal = DS.spacing.y.lg, vertical = DS.spacing.y.lg)
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.y.lg)
            ) {
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        label = stringDataOf(title)
                    )
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(DS.spacing.y.md)
                ) {
                    features.forEach { feature ->
                        BankFeatureItem(
                            icon = feature.icon,
                            title = feature.title,
                            description = feature.description
                        )
                    }
                }
                // The weighted spacer takes any height left over in the fillMaxHeight column,
                // pushing the button to the bottom when the panel is taller than its content;
                // otherwise it takes no space.
                Spacer(modifier = Modifier.weight(1f))
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringDataOf(LocalContext.current.getString(R.string.linked_accounts_start_connecting)),
                        size = DSButton.Size.Small
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onClick.invoke(workId) }
                )
            }
        }
    }
}

/**
 * Lays out one feature as an icon beside a title and a smaller description; the text column takes
 * weight 1f, so long text wraps within the width left after the icon instead of pushing the icon
 * off the row.
 */
@Composable
fun BankFeatureItem(
    icon: ImageData,
    title: String,
    description: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.y.md)
    ) {
        DS.Icon(
            properties = DSIcon.Properties(
                icon = icon
            )
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The title uses the small label style and the description below it the small
            // body-text style, with a fixed 2.dp gap between them.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = stringDataOf(title),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Small
                    )
                )
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = stringDataOf(description),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Small
                    )
                )
            )
        }
    }
}

// Shows the number masked down to its last digits unless it has been revealed.
@Composable
fun MaskedAccountNumberField(
    label: String,
    accountNumber: String,
    lastFour: String,
    isVisible: Boolean,
    onToggleVisibility: (() -> Unit)?
) {
    // Stacks the small caption above the number row with a fixed 3.dp gap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(3.dp)
    ) {
        DS.renderContent(
            properties = DSContent.Properties(
                size = DSContent.Size.XS,
                label = stringDataOf(label)
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The mask is five dots followed by lastFour exactly as passed in, not cut from
            // accountNumber; for lastFour "6789" the masked text is "•••••6789". The full number
            // is shown only while isVisible is true.
            val maskedNumber = "•••••$lastFour"
            val displayedNumber = if (isVisible) accountNumber else maskedNumber
            // Keyed on the displayed string, so each switch between masked and full text fades the
            // old label out while the new one fades in; the label argument only names the
            // animation for tooling.
            AnimatedContent(
                targetState = displayedNumber,
                modifier = Modifier.weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "numberFade"
            ) { target ->
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringDataOf(target),
                        typography = DSLabel.Typography.Base.Text(
                            size = DSLabel.Typography.Base.Text.Size.Small
                        )
                    )
                )
            }
            // The eye icon is drawn only when a toggle callback is given; with null the number
            // stays in whatever state isVisible sets. The icon shows eyeOff while revealed and eye
            // while masked, and tapping it only calls the callback, so the caller must change
            // isVisible for the display to change.
            onToggleVisibility?.let {
                val eyeIcon = if (isVisible) DSIcons.Security.eyeOff else DSIcons.Security.eye
                DS.Icon(
                    properties = DSIcon.Properties(
                        icon = eyeIcon,
                    ),
                    modifier = Modifier.clickable { it() }
                )
            }
        }
    }
}
