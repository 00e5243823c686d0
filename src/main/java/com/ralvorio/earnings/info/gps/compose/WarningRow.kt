/*
 * Draws one tappable warning row. The row has a rounded, light-yellow background, a status icon, a
 * title, an optional subtitle, and an optional trailing chevron. The caller's `state` decides the
 * icon, the texts and whether the chevron is shown. The caller's `onClick` is attached to the
 * whole outer row.
 */
package com.ralvorio.earnings.info.gps.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.info.R

@Composable
fun WarningRow(state: LocationWarningState, onClick: () -> Unit) {
    val ds = DS
    // `clip` comes before `background`, so the yellow fill is drawn inside the rounded corners.
    // `SpaceBetween` pushes the chevron, when present, to the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(DS.borderRadius.medium))
            .background(DS.colors.background.accent.yellow.light.resolve())
            .padding(DS.spacing.inset.medium)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1 lets this inner group take all width the chevron does not use. Long
        // titles then wrap before reaching the chevron.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The drawable id in the state is mapped to a design-system icon. Only the
            // alert-circle id gives the alert icon. The info-circle id and any other id fall back
            // to the info icon.
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = when (state.statusIconDrawable) {
                        R.drawable.ds_ic_alert_circle -> DSIcons.AlertsFeedback.alert
                        R.drawable.ds_ic_info_circle -> DSIcons.AlertsFeedback.infoCircle
                        else -> DSIcons.AlertsFeedback.infoCircle
                    },
                ),
            )
            Spacer(modifier = Modifier.width(DS.spacing.horizontal.small))
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // `toString()` turns whatever type the title holds into the raw string the label
                // expects.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = state.title.toString().rawData(),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                        alignment = DSLabel.Alignment.Left,
                    )
                )
                // The subtitle and its spacing are added only when the subtitle's text is
                // non-empty. A row without a subtitle therefore shows just the title, with no
                // extra gap below it.
                if (state.subTitle.toString().isNotEmpty()) {
                    Spacer(modifier = Modifier.height(DS.spacing.vertical.small))
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = state.subTitle.toString().rawData(),
                            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                            alignment = DSLabel.Alignment.Left,
                        )
                    )
                }
            }
        }
        // The chevron is purely visual. The tap is handled by the outer row's `clickable`, whether
        // or not the chevron is shown.
        if (state.chevronVisibility) {
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight,
                ),
            )
        }
    }
}
