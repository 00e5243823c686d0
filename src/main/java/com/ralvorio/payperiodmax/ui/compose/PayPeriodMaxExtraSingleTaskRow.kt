/*
 * Draws one task row: a task icon overlaid with the formatted reward amount, then a tappable area
 * with the title, an optional description, an optional learn-more tag and a trailing chevron. Taps
 * on the main area go to the nullable onRowClick, and taps on the learn-more tag go to
 * onLearnMoreClick. The description and tag appear only when the row item's data asks for them, so
 * the same composable serves plain and richer tasks.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.R
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxExtraTaskIcon
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem

@Composable
fun PayPeriodMaxExtraSingleTaskRow(
    rowItem: PayPeriodMaxExtraRowItem.SingleTask,
    onRowClick: ((PayPeriodMaxExtraRowItem.SingleTask) -> Unit)?,
    onLearnMoreClick: (PayPeriodMaxExtraRowItem.SingleTask) -> Unit,
) {
    // Remembered so the ripple's interaction state survives recomposition instead of being
    // recreated on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Always drawn enabled, and the reward text is shown over the icon.
        PayPeriodMaxExtraTaskIcon(
            iconRes = rowItem.iconResId,
            enabled = true,
            overlayText = rowItem.formatRewardAmount,
        )
        Spacer(modifier = Modifier.width(DS.spacing.y.large))

        // Converted once and reused both for the emptiness check and as the label text, so the two
        // cannot disagree.
        val descriptionText = rowItem.description.rawData()
        val hasDescription = descriptionText.hasContent()

        // Modifier order matters here: weight(1f) takes the width left after the icon and spacer,
        // clip comes before clickable so the ripple stays inside the rounded corners, and padding
        // comes after clickable so the padded edge is still part of the touch target.
        Row(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 72.dp)
                .clip(RoundedCornerShape(4))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = { onRowClick?.invoke(rowItem) },
                )
                .padding(horizontal = DS.spacing.y.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column takes all free width, which pushes the chevron box to the row's
            // end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val titleLabel = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Medium,
                )
                DS.Label(properties = DSLabel.Properties(
                        stringData = rowItem.title.rawData(),
                        typography = titleLabel,
                    ),
                )
                // A blank or empty description is skipped entirely rather than drawn as an empty
                // label.
                if (hasDescription) {
                    val descriptionLabel = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS,
                    )
                    DS.Label(properties = DSLabel.Properties(
                            stringData = descriptionText,
                            typography = descriptionLabel,
                        ),
                    )
                }

                // A small spacer comes first so the tag does not touch the text above it.
                if (rowItem.hasLearnMoreBtn) {
                    Spacer(modifier = Modifier.height(DS.spacing.y.small))
                    // The remember call sits inside the condition, so this source is kept only
                    // while hasLearnMoreBtn stays true and is created anew if the tag reappears.
                    val learnMoreInteractionSource = remember { MutableInteractionSource() }
                    // The tag has its own clickable inside the row's clickable, so a tap on the
                    // tag is handled here and calls onLearnMoreClick instead of the row callback.
                    // Indication is null, so the tag shows no ripple.
                    DS.TagInformative(properties = DSTagInformative.Properties(
                            type = DSTagInformative.Type.Label(
                                label = R.string.paylate_extra_learn_more_button.resourceData(),
                            ),
                            color = DSTagInformative.Color.Default,
                            size = DSTagInformative.Size.Default,
                        ),
                        modifier = Modifier.clickable(
                            interactionSource = learnMoreInteractionSource,
                            indication = null,
                            onClick = { onLearnMoreClick(rowItem) },
                        ),
                    )
                }
            }
            // The start padding keeps the chevron apart from the text column.
            Box(
                modifier = Modifier.padding(start = DS.spacing.y.medium),
                contentAlignment = Alignment.Center,
            ) {
                DS.Icon(properties = DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        context = Context.Contained,
                        icon = DSIcons.Arrows.chevronRight,
                    ),
                )
            }
        }
    }
}
