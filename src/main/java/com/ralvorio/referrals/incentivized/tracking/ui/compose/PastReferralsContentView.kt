/*
 * Draws one row of the past-referrals list as a white rounded card with a thin neutral border. The
 * referred name and the referral date are stacked on the left, and the referrer's reward amount is
 * laid over a decorative image on the right. Tapping the card passes the same item back through
 * onActionTap. Test tags, one of them built from referredName, let UI tests locate the row and the
 * amount background.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.referrals.history.ReferralListItem
import com.ralvorio.ui.util.extensions.withTag
import com.ralvorio.ui.util.centsToDollarsText

/**
 * Everything drawn comes from item. The only remembered value is the interaction source used for
 * clicks.
 */
@Composable
fun ReferralRow(
    item: ReferralListItem.Content,
    onActionTap: (ReferralListItem.Content) -> Unit,
) {
    // Background and border come before the padding, so they span the whole card while the content
    // is inset. Because clickable comes after the padding, the tap area is the inset region.
    // indication = null shows no pressed effect. Items that share a referredName get identical
    // tags.
    Row(
        modifier = Modifier
            .withTag("PAST_REFERRAL_CONTENT_VIEW_ROW_${item.referredName}")
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(DS.spacing.component.large)
            )
            .border(
                width = 1.dp,
                color = (Global.color.neutral.shade100).resolve(),
                shape = RoundedCornerShape(DS.spacing.component.large)
            )
            .padding(horizontal = DS.spacing.layout.small)
            .padding(vertical = DS.spacing.content.large)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onActionTap(item) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column the width left over after the amount box is measured. A
        // long name is squeezed here rather than pushing the amount off the row, and the end
        // padding keeps the text off the amount.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = DS.spacing.component.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = item.referredName.rawData,
                    alignment = DSLabel.Alignment.Left
                )
            )
            // The date string is shown exactly as it appears in referralDate, in the small text
            // typography.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = item.referralDate.rawData,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    alignment = DSLabel.Alignment.Left
                )
            )
        }

        // Box children stack in order, so the image is drawn first and the amount label on top of
        // it, both centered.
        Box(
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.component_referral_choice_dotted_color),
                contentDescription = null,
                modifier = Modifier.withTag("REFERRAL_IC_REWARD_AMOUNT_BG")
            )

            // The text comes from passing item.referrerAmount to centsToDollarsText with false as
            // the second argument. It is drawn in coral, unlike the default-colored name and date.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = centsToDollarsText(item.referrerAmount, false).rawData,
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
                    color = Global.color.coral.shade600
                )
            )
        }
    }
}
