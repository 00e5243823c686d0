/*
 * Draws one row of the past referrals list. A content item becomes a condensed list item with a
 * status avatar and the referred person's name. A loading footer becomes a full-width loader, and
 * any other value, null included, draws nothing.
 */
package com.ralvorio.referrals.historyv2.compose

import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.history.PastReferralStatus
import com.ralvorio.referrals.history.ReferralListItem

@Composable
internal fun RenderPastReferralItem(
    item: ReferralListItem?,
    onItemClick: () -> Unit,
) {
    // Each branch draws its own tree, so a change in item type never reuses another branch's
    // slots.
    if (item is ReferralListItem.Content) {
        // Keying remember on onItemClick keeps the same wrapper across recompositions until a
        // different callback arrives, so the list item is not handed a new lambda on every pass.
        val rememberedClick: () -> Unit = remember(onItemClick) { { onItemClick() } }
        // Only pending referrals are clickable.
        val onClick: (() -> Unit)? = if (item.referralStatus != PastReferralStatus.Pending) null else rememberedClick
        // Completed gets a check icon; every other status, Pending included, gets the pending
        // clock icon.
        val icon = if (item.referralStatus == PastReferralStatus.Completed) DSIcons.AlertsFeedback.check else DSIcons.Time.clockPending
        DS.ListItem(
            DSListItem.Properties(
                density = DSListItem.Density.Condensed,
                context = DSListItem.ListItemContext.Standalone,
                leftSlot = DSAvatar.Properties(
                    Context.Standalone,
                    DSAvatar.Type.IconProperties(DSIcon.Properties(icon = icon)),
                    DSAvatar.Size.Medium,
                ),
                content = DSContent.Properties(label = stringData(item.referredName)),
            ),
            DSListItem.State(),
            Modifier.padding(vertical = DS.spacing.y.xs),
            onClick = onClick,
        )
    } else if (item is ReferralListItem.FooterLoading) {
        DS.Loader(DSLoader.Properties(), Modifier.fillMaxWidth())
    }
}
