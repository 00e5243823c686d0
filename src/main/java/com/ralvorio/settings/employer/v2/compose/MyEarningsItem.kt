/*
 * Renders one tappable, condensed design-system list row for earnings. It has a medium icon avatar
 * on the left, a small chevron on the right, and a label plus description in the middle. Callers
 * may pass their own texts, and any text left null falls back to a fixed string resource. The
 * private tag constants at the bottom give tests stable handles on each slot.
 */
package com.ralvorio.settings.employer.v2.compose

import com.ralvorio.settings.R
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.list_item.rememberDSListItemState
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.MyEarningsItem(
    onClick: () -> Unit,
    label: String? = null,
    description: String? = null,
) {
    val ds = DS
    // Remembered across recompositions, so the row keeps its interaction state; only its current
    // value is handed to ListItem below.
    val listItemState = ds.rememberDSListItemState()

    // Caller text is wrapped as raw data and shown verbatim, while null selects the localized
    // resource. The description follows the same rule independently, so a caller may override just
    // one of the two texts.
    val itemLabel = label?.rawData() ?: R.string.onboarding_daily_earnings_v2_title.resourceData()
    val itemDescription = description?.rawData() ?: R.string.onboarding_daily_earnings_v2_description.resourceData()

    // The click goes straight to the caller's onClick with no arguments, so the row carries no
    // data of its own back to the caller.
    ds.ListItem(
        properties = DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = DSIcons.Finance.dailyEarningsDots,
                    )
                ),
                size = DSAvatar.Size.Medium,
            ),
            rightSlot = DSListItem.RightSlot.IconSlot(
                props = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight,
                ),
            ),
            rightSlotSizeOverride = DSListItem.RightSlotSizeOverride.XS,
            content = DSContent.Properties(
                label = itemLabel,
                description = itemDescription,
            ),
        ),
        state = listItemState.value,
        onClick = onClick,
        testTags = DSListItem.TestTags(
            leftSlotTag = DSAvatar.TestTags(
                iconPropertiesTag = DSIcon.TestTags(LEFT_SLOT_TAG),
            ),
            rightSlotTag = DSListItem.RightSlotTestTags(
                iconTestTags = DSIcon.TestTags(RIGHT_SLOT_TAG),
            ),
            contentTag = DSContent.TestTags(
                label = ITEM_LABEL_TAG,
                description = ITEM_DESCRIPTION_TAG,
            ),
        ),
    )
}

/**
 * These tag strings are private to this file; tests must use these exact values to find the avatar
 * icon, chevron, label and description.
 */
private const val LEFT_SLOT_TAG = "ITEM_MY_EARNINGS_LEFT_SLOT"
private const val RIGHT_SLOT_TAG = "ITEM_MY_EARNINGS_RIGHT_SLOT"
private const val ITEM_LABEL_TAG = "ITEM_MY_EARNINGS_LABEL"
private const val ITEM_DESCRIPTION_TAG = "ITEM_MY_EARNINGS_DESCRIPTION"
