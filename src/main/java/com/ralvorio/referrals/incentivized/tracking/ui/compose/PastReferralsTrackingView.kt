/*
 * Renders one past referral as a card. The card has a header row with the referred person's name
 * and an action button, and below it a four-step horizontal progress tracker. PastReferralItem
 * asks stepProperties for each index from 0 to 3. That function picks the step's position and its
 * label from stepLabels, then asks stepStatus, which reads statusStepMap by tracking status and
 * index. stepLabels, statusStepMap, the 0..3 range and the when branches all assume exactly four
 * steps in the same order, so they must change together. A tap on the button hands the whole item
 * back through onActionTap, and the caller decides what it means.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.steps.DSSteps
import com.ralvorio.design_system.components.containers.steps.Steps
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithReplacements
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R as IdsR
import com.ralvorio.referrals.history.PastReferralTrackingStatus
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.ui.util.centsToDollarsText
import com.ralvorio.ui.util.extensions.withTag

// Status of each of the four steps, in step order, for every tracking status.
private val statusStepMap: Map<PastReferralTrackingStatus, List<DSSteps.StepItem.Status>> =
    mapOf(
        PastReferralTrackingStatus.Invited to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        PastReferralTrackingStatus.Joined to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        PastReferralTrackingStatus.UsedRalvoRio to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.IncompleteChecked,
            ),
        PastReferralTrackingStatus.Completed to
            listOf(
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
                DSSteps.StepItem.Status.Complete,
            ),
    )

/**
 * Step captions in the same order as the status lists in statusStepMap. stepProperties reads them
 * by index, so a fifth entry would never be shown unless the 0..3 range and the when branches grow
 * too.
 */
private val stepLabels =
    listOf(
        DSContent.Properties(
            size = DSContent.Size.XS,
            label = resourceData(IdsR.string.past_referral_tracking_step_invited),
        ),
        DSContent.Properties(
            size = DSContent.Size.XS,
            label = resourceData(IdsR.string.past_referral_tracking_step_joined),
        ),
        DSContent.Properties(
            size = DSContent.Size.XS,
            label = resourceData(IdsR.string.past_referral_tracking_step_usedRalvoRio_v1),
        ),
        DSContent.Properties(
            size = DSContent.Size.XS,
            label = resourceData(IdsR.string.past_referral_tracking_step_completed),
        ),
    )

/**
 * The test tag embeds the string form of the tracking status, so tests can find a card by its
 * status. The column is padded horizontally and at the bottom only, which puts the header row
 * flush with the top edge of the rounded background.
 */
@Composable
fun PastReferralItem(
    item: ReferralListItem.Content,
    onActionTap: (ReferralListItem.Content) -> Unit,
) =
    Column(
        Modifier
            .withTag(tag = "referralTrackingStatus_${item.referralTrackingStatus}")
            .fillMaxWidth()
            .background(
                color = screenBackgroundColor.resolve(),
                shape = RoundedCornerShape(DS.spacing.element.medium),
            ).padding(
                horizontal = DS.spacing.inset.small,
            ).padding(bottom = DS.spacing.stack.large),
    ) {
        // SpaceBetween with CenterVertically keeps the name at the start and the button at the
        // end, centred on each other.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In a Row, weighted children are measured after unweighted ones. weight(1f) therefore
            // gives the name only the width the button leaves, and a long name cannot push the
            // button out. The end padding keeps a gap between the two.
            DS.Label(
                properties =
                    DSLabel.Properties(
                        stringData = rawData(item.referredName),
                        typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Large),
                    ),
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(end = DS.spacing.element.large),
            )

            val rewardAmount = centsToDollarsText(item.referrerAmount, false)
            // Only UsedRalvoRio puts the reward amount in the button label. Every other status gets
            // the fixed reward-button text.
            val buttonLabel =
                if (item.referralTrackingStatus == PastReferralTrackingStatus.UsedRalvoRio) {
                    // The backslash stops Kotlin string interpolation, so the literal
                    // ${referrer_reward_amount} token in the string resource is replaced with
                    // rewardAmount. With the resource text "Get ${referrer_reward_amount}", for
                    // example, the token becomes the converted amount.
                    resourceWithReplacements(
                        id = IdsR.string.past_referral_tracking_view_reward_button_get_reward_v1,
                        replacements = mapOf("\${referrer_reward_amount}" to rewardAmount),
                    ).build()
                } else {
                    resourceData(IdsR.string.past_referral_tracking_view_reward_button)
                }
            // The bell icon and the XS primary style are the same for every status; only the label
            // varies.
            val bellNotificationIcon = DSIcons.Navigation.bellNotification
            // The click passes the full item rather than its status, so the handler can branch on
            // anything the item carries.
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = buttonLabel,
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Primary,
                        leftSlotIcon = DSIcon.Properties(icon = bellNotificationIcon),
                    ),
                state = DSButton.State(),
                testTags = DSButton.TestTags("PAST_REFERRAL_TRACKING_VIEW_BUTTON"),
                onClick = { onActionTap(item) },
            )
        }

        Spacer(Modifier.height(DS.spacing.element.large))
        // The inactive border uses the lighter green, shade300, not a neutral colour, so
        // unfinished steps still get a green outline. Only the label falls back to the tertiary
        // content colour when it is inactive.
        val activeIconColor: ColorDataRaw = Global.Color.Green.shade300
        val activeColor: ColorDataRaw = Global.Color.Green.shade500
        val inactiveColor = DS.colors.content.tertiary
        // The steps are built on every recomposition from the current item. A status change
        // therefore redraws the tracker without any state held here.
        DS.Steps(
            properties =
                DSSteps.Properties(
                    type = DSSteps.Type.HorizontalLabels,
                    color =
                        DSSteps.StepColor(
                            border =
                                DSSteps.StepColor.ColorStates(
                                    inactive = activeIconColor,
                                    active = activeColor,
                                ),
                            label =
                                DSSteps.StepColor.ColorStates(
                                    inactive = inactiveColor,
                                    active = activeColor,
                                ),
                            icon = DS.colors.content.inverse.tertiary,
                        ),
                    stepItems =
                        (0..3).map { i ->
                            stepProperties(index = i, status = item.referralTrackingStatus)
                        },
                ),
        )
    }

/**
 * Maps a position to the step's place in the row: 0 is First, 1 and 2 are Middle, 3 is Last. Any
 * other index throws. For example, index 2 with Joined gives a Middle step with status
 * IncompleteChecked and the third caption.
 */
private fun stepProperties(
    index: Int,
    status: PastReferralTrackingStatus,
): DSSteps.StepItem.Properties =
    when (index) {
        0 ->
            DSSteps.StepItem.Properties(
                orientation = DSSteps.StepItem.Orientation.Horizontal,
                order = DSSteps.StepItem.Order.First,
                status = stepStatus(index, status),
                content = stepLabels[index],
            )
        1,
        2,
        ->
            DSSteps.StepItem.Properties(
                orientation = DSSteps.StepItem.Orientation.Horizontal,
                order = DSSteps.StepItem.Order.Middle,
                status = stepStatus(index, status),
                content = stepLabels[index],
            )
        3 ->
            DSSteps.StepItem.Properties(
                orientation = DSSteps.StepItem.Orientation.Horizontal,
                order = DSSteps.StepItem.Order.Last,
                status = stepStatus(index, status),
                content = stepLabels[index],
            )
        else -> throw IndexOutOfBoundsException()
    }

/**
 * Looks up the status list for the tracking status, then the entry at the index. If a status is
 * absent from statusStepMap, every step falls back to Complete instead of failing. For example,
 * UsedRalvoRio at index 3 gives IncompleteChecked, while at index 1 it gives Complete.
 */
private fun stepStatus(
    index: Int,
    status: PastReferralTrackingStatus,
): DSSteps.StepItem.Status = statusStepMap[status]?.get(index) ?: DSSteps.StepItem.Status.Complete
