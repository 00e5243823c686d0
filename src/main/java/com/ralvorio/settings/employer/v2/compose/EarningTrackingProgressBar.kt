/*
 * Draws a tappable earning-tracking status card that switches between two layouts depending on a
 * progress fraction. ClickableProgressBar decides the state from progress and wraps the chosen
 * layout in a full-width white column that forwards every tap to the caller's callback.
 * ActiveEarningTrackingState and InProgressEarningTrackingState share the same header: a 40 dp
 * finance icon beside a text block with a title, a status tag and a description line. Only the
 * in-progress layout adds a linear progress bar and a tracking-rate explanation below that header,
 * and only it uses the progress value. Spacing comes from DS spacing tokens and the bar colours
 * from the theme.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.ProgressBackgroundColor
import com.ralvorio.core.design.compose.ui.theme.ProgressColor
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.renderIcon
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.renderTagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.renderLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R

/**
 * Complete-state layout: the same header as the in-progress card but with a green tag and nothing
 * below it, so it takes no input.
 */
@Composable
fun ActiveEarningTrackingState() {
    // The 18 dp padding matches the in-progress layout, so the header sits at the same inset in
    // both states.
    Column(
        modifier = Modifier.padding(18.dp),
        ) {
        // Icon on the left and text column on the right, centred vertically against each other.
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            DS.renderIcon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.XL,
                    background = DSIcon.Background.LightGrey,
                    icon = DSIcons.Finance.dailyEarningsDots,
                ),
                modifier = Modifier.size(40.dp)
            )
            // Horizontal gap token between the icon and the text column; the same token separates
            // the title from its tag below.
            Spacer(modifier = Modifier.width(DS.spacing.component.gap))
            Column(
                verticalArrangement = Arrangement.Center,
            ) {
                // =============== Line 1
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Title line in medium label typography, followed on the same row by the
                    // status tag.
                    DS.renderLabel(
                        properties = DSLabel.Properties(
                            stringData = rawData(value = stringResource(R.string.all_active)),
                            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                        )
                    )
                    Spacer(modifier = Modifier.width(DS.spacing.component.gap))
                    // Green extra-extra-small tag with a fixed label text, shown beside the title
                    // to mark the finished state.
                    DS.renderTagInformative(
                        properties = DSTagInformative.Properties(
                            type = DSTagInformative.Type.Label(rawData(value = "Active")),
                            color = DSTagInformative.Color.Green,
                            size = DSTagInformative.Size.XXS,
                        )
                    )
                }
                // =============== Line 2
                DS.renderLabel(
                    properties = DSLabel.Properties(
                        stringData = rawData(value = stringResource(R.string.settings_section_earning_tracking_tracking_status_description)),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                    )
                )
            }
        }
    }
}

/**
 * Entry point of the card: it picks the layout from progress and makes the whole card a single tap
 * target.
 */
@Composable
fun ClickableProgressBar(onProgressBarClicked: () -> Unit, progress: Float) {
    // A value of 1.0f or above, or one short of 1.0f only by float rounding, counts as complete;
    // anything lower shows the in-progress layout with its bar.
    val isProgressComplete = progress >= 1.0f - 1e-5f
    // Full width plus clickable makes the entire card width the tap area, so a tap anywhere in
    // either state calls onProgressBarClicked; the white background sits behind both layouts.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clickable { onProgressBarClicked() }
            .background(Color.White),

    ) {
        // The active branch discards progress; only the in-progress branch passes it on to the
        // bar.
        if (isProgressComplete)
            ActiveEarningTrackingState()
        else
            InProgressEarningTrackingState(progress)
    }
}

/**
 * In-progress layout: the shared header with a yellow tracking tag, then the bar and an
 * explanation of the tracking rate.
 */
@Composable
fun InProgressEarningTrackingState(progress: Float) {
    Column(
        modifier = Modifier.padding(18.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            ) {
            // Same icon, size and grey background as the active state, so only the tag and the
            // lower section differ between the two.
            DS.renderIcon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.XL,
                    background = DSIcon.Background.LightGrey,
                    icon = DSIcons.Finance.dailyEarningsDots,
                ),
                modifier = Modifier.size(40.dp)
            )
            Spacer(modifier = Modifier.width(DS.spacing.component.gap))
            Column(
                verticalArrangement = Arrangement.Center,
            ) {
                // =============== Line 1
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    DS.renderLabel(
                        properties = DSLabel.Properties(
                            stringData = rawData(value = stringResource(R.string.all_active)),
                            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                        )
                    )
                    Spacer(modifier = Modifier.width(DS.spacing.component.gap))
                    // A yellow tag with the localised tracking text sets this state apart from the
                    // green active tag.
                    DS.renderTagInformative(
                        properties = DSTagInformative.Properties(
                            type = DSTagInformative.Type.Label(rawData(value = stringResource(R.string.global_tracking))),
                            color = DSTagInformative.Color.Yellow(),
                            size = DSTagInformative.Size.XXS,
                        )
                    )
                }
                // =============== Line 2
                DS.renderLabel(
                    properties = DSLabel.Properties(
                        stringData = rawData(value = stringResource(R.string.settings_section_earning_tracking_tracking_status_description)),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                    )
                )
            }
        }
        // Section gaps above and below the bar separate it from the header and from the rate text.
        Spacer(modifier = Modifier.height(DS.spacing.component.sectionGap))
        // The bar takes progress as given, spans the full width, is as tall as the component gap
        // token and uses the theme's progress colours.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth(1.0f).height(DS.spacing.component.gap),
            color = ProgressColor,
            backgroundColor = ProgressBackgroundColor,
        )
        Spacer(modifier = Modifier.height(DS.spacing.component.sectionGap))
        // Extra-small content block with the rate title and its description under the bar.
        DS.renderContent(
            properties = DSContent.Properties(
                size = DSContent.Size.XS,
                label = rawData(value = stringResource(R.string.settings_section_earning_tracking_trusted_earning_tracking_rate)),
                description = rawData(value = stringResource(R.string.settings_section_earning_tracking_trusted_earning_tracking_rate_description)),
            )
        )
    }
}
