/*
 * Renders a modal that lists the reward options of a pending inbound referral and reports taps on
 * them back to the caller. The public composable lays out a close button, an optional expiration
 * subtitle, a description and a list title, then walks state.rewardOptions in order and picks one
 * private row builder per option from its RewardOption.State. Done and NotStarted rows forward a
 * tap on their button to the same onClick callback with the whole option, so the caller must
 * branch on row.state itself. InProgress and NotStartedDisabled rows show a disabled button whose
 * tap goes nowhere.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.plainStringData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState

/**
 * Modal listing the reward options of a pending inbound referral, one row per option, rendered
 * according to the option's state.
 */
@Composable
fun PendingInboundReferralRewardsModal(
    state: PendingInboundReferralRewardsModalState,
    onClick: (PendingInboundReferralRewardsModalState.RewardOption) -> Unit,
    onDismiss: () -> Unit,
) {
    // Visibility is driven only by state.isVisible. The modal's own dismiss request is passed an
    // empty lambda, so onDismiss runs only from the close button below; hiding the modal means the
    // caller flipping isVisible.
    DS.Modal(
        properties = DSModal.Properties(DSTile.Properties()),
        state = DSModal.State(showing = state.isVisible),
        content = {
            Column {
                // Close button, pinned to the end of the modal.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = ofResource(R.drawable.levidromosa)),
                    ),
                    state = DSIconButton.State(),
                    modifier = Modifier.align(Alignment.End),
                    onClick = onDismiss,
                )

                // Expiration subtitle, only shown when there is text for it.
                state.expirationText.takeIf { it.isNotEmpty() }?.let { expiration ->
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Small,
                            description = stringData(
                                stringResource(
                                    R.string.incentivized_referrals_incoming_referrals_modal_subtitle,
                                    expiration,
                                ),
                            ),
                            fontType = FontType.Base,
                        ),
                        modifier = Modifier.padding(top = DS.spacing.gap.large),
                    )
                }

                // The fixed description uses the Marketing font at Medium size, which sets it
                // apart from the Base-font subtitle above it.
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = stringData(stringResource(R.string.incentivized_referrals_modal_descr)),
                        fontType = FontType.Marketing,
                    ),
                    modifier = Modifier.padding(top = DS.spacing.gap.small),
                )

                // The large bottom gap separates the list title from the first option row. The
                // rows themselves get no spacing between them here.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringData(stringResource(R.string.incentivized_referrals_modal_list_title)),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                        color = DS.colors.text.primary,
                    ),
                    modifier = Modifier.padding(top = DS.spacing.gap.small, bottom = DS.spacing.gap.large),
                )

                // Rows are emitted in list order with no key, so reordering the list recomposes by
                // position. An empty list leaves only the header content.
                state.rewardOptions.forEach { row ->
                    when (row.state) {
                        // The `when` covers all four states with no else branch, so a new State
                        // value will not compile until it is handled here.
                        PendingInboundReferralRewardsModalState.RewardOption.State.InProgress ->
                            inProgressRewardRow(row)

                        // Only completed options get the green outlined claim-offer button instead
                        // of the design-system button.
                        PendingInboundReferralRewardsModalState.RewardOption.State.Done ->
                            doneRewardEntry(row, onClick)

                        // NotStarted and NotStartedDisabled share one builder and differ only in
                        // isClaimable. Only NotStarted, with true, enables the button and lets a
                        // tap through.
                        PendingInboundReferralRewardsModalState.RewardOption.State.NotStarted ->
                            claimRewardRow(isClaimable = true, row = row, onClick = onClick)

                        PendingInboundReferralRewardsModalState.RewardOption.State.NotStartedDisabled ->
                            claimRewardRow(
                                isClaimable = false,
                                row = row,
                                onClick = onClick,
                            )
                    }
                }
            }
        },
        onDismiss = {},
    )
}

// Completed task: checkmark, caption and the claim-offer button.
@Composable
private fun doneRewardEntry(
    row: PendingInboundReferralRewardsModalState.RewardOption,
    onClick: (PendingInboundReferralRewardsModalState.RewardOption) -> Unit,
) = run {
    // Unlike the other rows, this Row does not fill the width. Its Spacer weight only spreads the
    // items across whatever width the parent column gives it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier,
    ) {
        // This uses the Material Icon with a drawable painter rather than DS.Icon.
        // Color.Unspecified as the tint keeps the drawable's own colors instead of recoloring it
        // with the content color.
        Icon(
            painter = painterResource(R.drawable.instagram_checkmark_mention),
            contentDescription = "Referral task completed checkmark",
            modifier = Modifier.size(DS.sizing.icon.small),
            tint = Color.Unspecified,
        )
        // The caption has no start padding here, while the other two row builders pad their
        // caption from the icon.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringData(row.lineItemText),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                color = DS.colors.text.primary,
            ),
        )
        // The weighted Spacer takes all leftover width, pushing the claim-offer button to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The button's label is the raw reward amount. ClaimOfferButton substitutes it into its
        // own template, and a tap forwards this row's option to the shared callback.
        ClaimOfferButton(
            label = row.referrerRewardAmount,
            onClick = { onClick(row) },
        )
    }
}

// Task in progress: a disabled claim button, with the reward amount shown in a badge below the row.
@Composable
private fun inProgressRewardRow(row: PendingInboundReferralRewardsModalState.RewardOption) = run {
    // The button label formats the reward amount into the same resource that claimRewardRow uses.
    // This keeps in-progress and not-started buttons reading alike.
    val buttonText = stringData(
        stringResource(R.string.incentivized_referrals_reward_button, row.referrerRewardAmount),
    )
    // The outer Column stacks the row and the badge. Its fillMaxWidth lets the badge be centered
    // across the full modal width.
    Column(modifier = Modifier.fillMaxWidth()) {
        // fillMaxWidth here, together with the weighted Spacer, places the disabled button at the
        // far end of the row.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // The pending-clock icon marks the task as in progress. Not-started rows use the check
            // icon instead.
            DS.Icon(properties = DSIcon.Properties(size = DSIcon.Size.Large, icon = DSIcons.Time.clockPending))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = stringData(row.lineItemText),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    color = DS.colors.text.primary,
                ),
                modifier = Modifier.padding(start = DS.spacing.gap.small),
            )
            // The weighted Spacer absorbs the free width between the caption and the button.
            Spacer(modifier = Modifier.weight(1f))
            // The button is always disabled and its onClick is empty, so nothing reaches the
            // modal's onClick for an in-progress option. Its test tag differs from the not-started
            // button's, so tests can tell the two apart.
            DS.Button(
                properties = DSButton.Properties(
                    label = buttonText,
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Primary,
                    leftSlotIcon = DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        icon = DSIcons.Arrows.chevronRight,
                    ),
                ),
                state = DSButton.State(enabled = false),
                testTags = DSButton.TestTags(buttonTag = "btn_claim_reward_disabled"),
                onClick = {},
            )
        }
        // The badge background pairs the green shade100 with a medium rounded shape.
        // CenterHorizontally centers it under the row within the full-width column.
        Box(
            modifier = Modifier
                .background(
                    Global.Color.Green.shade100.toColor(),
                    RoundedCornerShape(DS.radius.medium),
                )
                .align(Alignment.CenterHorizontally),
        ) {
            // The badge text formats the reward amount into the claimed-line resource, drawn in
            // the same green shade600 as the claim-offer button's text.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = stringData(
                        stringResource(
                            R.string.incentivized_referrals_reward_claimed_line,
                            row.referrerRewardAmount,
                        ),
                    ),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                    color = Global.Color.Green.shade600,
                ),
                modifier = Modifier.padding(
                    horizontal = DS.spacing.gap.large,
                    vertical = DS.spacing.gap.medium,
                ),
            )
        }
    }
}

// Task not started yet: caption and a claim button that is enabled only when the option is claimable.
@Composable
private fun claimRewardRow(
    isClaimable: Boolean,
    row: PendingInboundReferralRewardsModalState.RewardOption,
    onClick: (PendingInboundReferralRewardsModalState.RewardOption) -> Unit,
) = run {
    // The not-started row has no badge and no outer Column. It is a single Row with an icon, a
    // caption, a Spacer and a button.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier) {
        // The check icon is shown for both claimable and non-claimable options. Only the button's
        // enabled state tells them apart.
        DS.Icon(properties = DSIcon.Properties(size = DSIcon.Size.Large, icon = DSIcons.AlertsFeedback.check))
        DS.Label(
            properties = DSLabel.Properties(
                stringData = stringData(row.lineItemText),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
                color = DS.colors.text.primary,
            ),
            modifier = Modifier.padding(start = DS.spacing.gap.small),
        )
        // The weighted Spacer pushes the claim button to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled exactly when isClaimable is true. onClick also checks isClaimable,
        // so a NotStartedDisabled option never reaches the callback even if the button fires. Both
        // variants share one test tag.
        DS.Button(
            properties = DSButton.Properties(
                label = stringData(
                    stringResource(
                        R.string.incentivized_referrals_reward_button,
                        row.referrerRewardAmount,
                    ),
                ),
                size = DSButton.Size.XS,
                hierarchy = DSButton.Hierarchy.Primary,
                leftSlotIcon = DSIcon.Properties(
                    size = DSIcon.Size.XS,
                    icon = DSIcons.Arrows.chevronRight,
                ),
            ),
            state = DSButton.State(
                enabled = isClaimable,
            ),
            testTags = DSButton.TestTags(buttonTag = "btn_claim_reward"),
            onClick = { if (isClaimable) onClick(row) },
        )
    }
}

/**
 * The opt-in covers LocalRippleConfiguration, which belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ClaimOfferButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering the interaction source keeps the same instance across recompositions, so the
    // button's press state is not reset each time.
    val interactionSource = remember { MutableInteractionSource() }
    // The map key escapes the dollar sign, so it is the literal text "${referrer_reward_amount}"
    // rather than a Kotlin template. The resource's placeholder must match that text for the
    // amount to be substituted.
    val text = buildStringData(
        resourceWithReplacements(
            R.string.incentivized_referrals_claim_offer_button_our_referrer_reward,
            mapOf("\${referrer_reward_amount}" to label),
        ),
    )
    // The outlined claim button is drawn without a ripple.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The button wraps its content width but is at least the design-system medium button
        // height. Green shade300 is used for the border and shade100 for the background, matching
        // the in-progress badge. The horizontal and vertical padding are taken from the first and
        // second values of the xs button spacing pair.
        OutlinedButton(
            onClick = { onClick() },
            modifier = modifier
                .wrapContentWidth()
                .heightIn(min = DS.sizing.button.medium),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(DS.borderRadius.buttons),
            border = BorderStroke(
                ButtonDefaults.OutlinedBorderSize,
                Global.Color.Green.shade300.toColor(),
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Global.Color.Green.shade100.toColor(),
                contentColor = Global.Color.Green.shade600.toColor(),
            ),
            contentPadding = PaddingValues(
                horizontal = DS.spacing.button.xs.first,
                vertical = DS.spacing.button.xs.second,
            ),
        ) {
            // IntrinsicSize.Max sizes the label to the width its text needs when laid out on one
            // line. The Center alignment keeps the text centered when the minimum height or
            // padding leaves extra space.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = text,
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS),
                    color = Global.Color.Green.shade600,
                    alignment = DSLabel.Alignment.Center,
                ),
                modifier = Modifier.width(IntrinsicSize.Max),
            )
        }
    }
}
