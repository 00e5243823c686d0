/*
 * Builds the top item of the referral screen: a padded column on a brush background with an
 * illustration, the title and subtitle description, a friends section, and the share and invite
 * buttons. The friends section shows the close friends widget when that list has entries;
 * otherwise it shows a social proof row with the empty-state texts. All user actions leave through
 * the single onEvent callback, which receives widget events unchanged and Share or Invite events
 * from the buttons.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.addressbookv3.compose.CloseFriendsWidget
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent

private class ReferralHeaderItem(
    private val borderBrush: Brush,
    private val headerTitle: String,
    private val headerSubtitle: String,
    private val headerNames: List<String>,
    private val closeFriends: List<AddressBookItem>?,
    private val closeFriendsTitle: String,
    private val onEvent: (ReferralInteractionEvent) -> Unit,
    private val emptyTitle: String,
    private val emptyMessage: String,
    private val footerText: String,
) : @Composable (
    androidx.compose.foundation.lazy.LazyItemScope,
) -> Unit {
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        Column(
            modifier = Modifier
                .background(borderBrush)
                .padding(horizontal = DS.spacing.horizontal.screenHorizontal),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration uses a fixed 104 by 104 dp container instead of sizing to its
            // content.
            DS.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.ill_money_jar_refer_a_friend),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(
                        size = DpSize(104.dp, 104.dp)
                    )
                )
            )

            ReferralDescription(
                title = headerTitle,
                subtitle = headerSubtitle,
                names = headerNames
            )

            // A null list and an empty list both take the social proof branch.
            if (closeFriends != null && closeFriends.isNotEmpty()) {
                CloseFriendsWidget(
                    items = closeFriends,
                    title = closeFriendsTitle,
                    onEvent = { event -> onEvent(event) },
                )
            } else {
                SocialProofRow(
                    title = emptyTitle,
                    message = emptyMessage,
                )
            }

            // The buttons are shown in both branches, after the friends section.
            ShareAndInviteButtons(
                footerText = footerText,
                onShare = { onEvent(ReferralInteractionEvent.Share) },
                onInvite = { onEvent(ReferralInteractionEvent.Invite) }
            )
        }
    }
}
