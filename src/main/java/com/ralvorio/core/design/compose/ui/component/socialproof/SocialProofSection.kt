/*
 * Renders a full-width row of social-proof metrics. SocialProofRow walks a list of SocialProofData
 * and passes each entry's value and description, with one shared color, to SocialProofItem. Each
 * item lays out an image, two stacked centred labels and a second image side by side, with small
 * gaps between the images and the text.
 */
package com.ralvorio.core.design.compose.ui.component.socialproof

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorDataRaw
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

// A single metric: value and description, framed by a leading and a trailing image.
@Composable
fun SocialProofItem(
    metricValue: StringData,
    metricDescription: StringData,
    color: ColorDataRaw,
    modifier: Modifier,
) {
    // The caller's modifier goes on this row, so the weight set in SocialProofRow sizes the whole
    // item, images included.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null content description marks the image as decorative, so only the labels carry
        // meaning for accessibility.
        Image(
            painter = ofResource(
                resourceId = 2131232874
            ).painter(),
            contentDescription = null,
        )
        // The spacer has no size of its own; its start padding alone makes the gap between the
        // image and the text.
        Spacer(modifier = Modifier.padding(
            start = DS.spacing.horizontal.small
        ))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DS.Label(
                DSLabel.Properties(
                    stringData = metricValue,
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Medium
                    ),
                    color = color,
                    alignment = DSLabel.Alignment.Center
                )
            )
            // This label gets no color argument, so the color parameter tints only the metric
            // value.
            DS.Label(
                DSLabel.Properties(
                    stringData = metricDescription,
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS
                    ),
                    alignment = DSLabel.Alignment.Center
                )
            )
        }
        Spacer(modifier = Modifier.padding(
            end = DS.spacing.horizontal.small
        ))
        Image(
            painter = ofResource(
                resourceId = 2131232875
            ).painter(),
            contentDescription = null,
        )
    }
}

@Composable
fun SocialProofRow(
    list: List<SocialProofData>,
    modifier: Modifier = Modifier,
    color: ColorDataRaw = Global.Color.green.shade500
) {
    // The vertical padding applies even for an empty list, which still gives a full-width row as
    // tall as both paddings.
    Row(
        modifier = modifier.fillMaxWidth().padding(
            top = DS.spacing.vertical.medium,
            bottom = DS.spacing.vertical.medium
        ),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each item gets a fresh weight(1f) rather than the caller's modifier, so items share the
        // width equally: with three entries, each takes a third.
        list.forEach { data ->
            SocialProofItem(
                metricValue = data.metricValue,
                metricDescription = data.metricDescription,
                modifier = Modifier.weight(1f),
                color = color
            )
        }
    }
}
