/*
 * Stacks five FeedbackBanner variants in a padded column on a themed surface, all sharing the
 * caller's button list. Only the type, border, description, icon alignment, decoration and close
 * button vary between them. Each banner changes one or two options from the defaults, which makes
 * the column a side-by-side visual check of the banner's layout branches.
 */
package com.ralvorio.design_system.components.feedback.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * buttons is wrapped in a fresh DSButtonGroup.Properties for every banner, so each one shows the
 * same actions.
 */
@Composable
fun FeedbackBannerPreview(buttons: List<DSButtonGroup.Button>) {
    themedSurface {

        // The 8 dp padding and 5 dp spacing only separate the samples from each other and from the
        // edge.
        Column(
            modifier = Modifier.padding(all = 8.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This is the only banner given onClick, so it is the only one that shows the trailing
            // close button; the empty lambda makes that button do nothing when pressed.
            DS.FeedbackBanner(
                properties = DSFeedbackBanner.Properties(
                    type = DSFeedbackBanner.Type.Info,
                    label = "Label".rawData,
                    description = "Description".rawData,
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                ),

                onClick = {},
            )

            // An Alert banner with the primary background and the alert icon, and no close button
            // because onClick is omitted.
            DS.FeedbackBanner(
                properties = DSFeedbackBanner.Properties(
                    type = DSFeedbackBanner.Type.Alert,
                    label = "Label".rawData,
                    description = "Description".rawData,
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                ),
            )

            // Setting showBorder to false drops the stroke, so the Info background alone marks the
            // banner's edge.
            DS.FeedbackBanner(
                properties = DSFeedbackBanner.Properties(
                    type = DSFeedbackBanner.Type.Info,
                    label = "Label".rawData,
                    showBorder = false,
                    description = "No border".rawData,
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                ),
            )

            // An empty label plus a long description forces the text to wrap, and Top alignment
            // keeps the icon at the top of the row rather than at its vertical center.
            DS.FeedbackBanner(
                properties = DSFeedbackBanner.Properties(
                    type = DSFeedbackBanner.Type.Info,
                    label = "".rawData,
                    showBorder = false,
                    iconAlignment = DSFeedbackBanner.IconAlignment.Top,
                    description = "Top aligned icon with lots of text to make this a multiple lined sentence".rawData,
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                ),
            )

            // avatarProps replaces the default alert icon with an extra-small calendar avatar,
            // which exercises the avatar branch of the decoration Box.
            DS.FeedbackBanner(
                properties = DSFeedbackBanner.Properties(
                    type = DSFeedbackBanner.Type.Alert,
                    label = "Label".rawData,
                    avatarProps = DSAvatar.Properties(
                        context = Context.Standalone,
                        type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.Time.calendar)),
                        size = DSAvatar.Size.XS
                    ),
                    description = "Avatar icon".rawData,
                    buttonGroup = DSButtonGroup.Properties(buttons = buttons),
                ),
            )
        }
    }
}
