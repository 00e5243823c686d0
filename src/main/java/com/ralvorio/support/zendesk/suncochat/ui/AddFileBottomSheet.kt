/*
 * Lays out a sheet for picking an attachment: three header labels above two tappable option rows,
 * one for files and one for images. AddFileBottomSheet holds no state of its own. It hands each
 * caller lambda straight to an AddFileOption row, so a tap on that row calls that lambda.
 * AddFileOption draws a tinted circular icon badge beside a title and a subtitle, and takes its
 * spacing and colors from the DS theme.
 */
package com.ralvorio.support.zendesk.suncochat.ui

import com.ralvorio.support.zendesk.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * The caller decides what each choice does. This composable only forwards the two click lambdas
 * and shows no selection or progress state.
 */
@Composable
fun AddFileBottomSheet(
    onAddFileClick: () -> Unit,
    onAddImageClick: () -> Unit
) {
    // Theme values are read once per composition and shared by the nested layouts below.
    val dsSpacing = DS.spacing
    val dsColors = DS.colors

    // The outer column puts a fixed 8 dp gap between the header block and the option list, inside
    // 20 dp side padding and 24 dp vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header, subtitle and info labels sit closer together, using the theme's xxs gap
        // token. All three take their text from string resources.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dsSpacing.gap.xxs),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            DS.Label(DSLabel.Properties(
                    stringData = resourceData(R.string.add_file),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Medium
                    ),
                )
            )

            // Subtitle
            DS.Label(DSLabel.Properties(
                    stringData = resourceData(R.string.file_upload_attach_file_subtitle),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS
                    ),
                    color = dsColors.text.secondary
                )
            )

            // Info
            DS.Label(DSLabel.Properties(
                    stringData = resourceData(R.string.file_upload_attach_file_info),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS
                    ),
                    color = dsColors.text.secondary
                )
            )
        }

        // FIle Options
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The row texts are passed as literal strings and rendered through rawData, so they
            // show exactly as written here.
            AddFileOption(
                title = "Add File",
                subtitle = "PDF only",
                icon = DSIcons.General.file,
                onClick = onAddFileClick
            )

            // The image row uses the same layout as the file row. Only its text, icon and click
            // lambda differ.
            AddFileOption(
                title = "Add Image",
                subtitle = "JPEG or PNG",
                icon = DSIcons.Images.image,
                onClick = onAddImageClick
            )
        }
    }
}

/**
 * One option row where the full row width is the click target, not just the icon or the text.
 */
@Composable
fun AddFileOption(
    title: String,
    subtitle: String,
    icon: ImageData,
    onClick: () -> Unit
) {
    val dsSpacing = DS.spacing
    val dsColors = DS.colors

    // Remembered so the same interaction source survives recomposition. Because indication is null
    // below, a tap shows no ripple or pressed highlight.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before padding in the chain, so the vertical padding area also responds to
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(vertical = dsSpacing.y.small),
        horizontalArrangement = Arrangement.spacedBy(dsSpacing.gap.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 36 dp circle filled with the brand background color at 0.04 alpha, which gives a faint
        // tint behind the 20 dp icon.
        Box(
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(dsColors.background.brand.toColor().copy(alpha = 0.04f)),
            contentAlignment = Alignment.Center
        ) {
            DS.Icon(DSIcon.Properties(
                    context = Context.Standalone,
                    icon = icon
                ),
                modifier = Modifier.size(20.dp)
            )
        }

        // weight(1f) gives the text column all the width left after the badge and the gap, so the
        // labels are bounded by that remaining width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dsSpacing.gap.xxs),
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            DS.Label(DSLabel.Properties(
                    stringData = rawData(title),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Small
                    )
                )
            )

            // Subtitle
            DS.Label(DSLabel.Properties(
                    stringData = rawData(subtitle),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS
                    ),
                    color = dsColors.text.secondary
                )
            )
        }
    }
}
