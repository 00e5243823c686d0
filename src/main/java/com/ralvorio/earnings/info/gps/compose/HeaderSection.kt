/*
 * Renders the location header as a left-aligned column: a medium title, a small subtitle, then a
 * row pairing a status icon with status text. Each text value is taken from headerState through
 * toString() before being passed as raw label data. The status icon is chosen by matching the
 * state's drawable resource id against a few known ids. Vertical gaps grow from small (title to
 * subtitle) to medium (subtitle to status row).
 */
package com.ralvorio.earnings.info.gps.compose

import com.ralvorio.earnings.info.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun headerSection(headerState: LocationHeaderState) {
    Column {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = headerState.title.toString().rawData(),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Medium
                ),
                alignment = DSLabel.Alignment.Left
            )
        )
        Spacer(Modifier.height(DS.spacing.vertical.small))
        DS.Label(
            properties = DSLabel.Properties(
                stringData = headerState.subTitle.toString().rawData(),
                typography = DSLabel.Typography.Base.Text(
                    size = DSLabel.Typography.Base.Text.Size.Small
                ),
                alignment = DSLabel.Alignment.Left
            )
        )
        Spacer(Modifier.height(DS.spacing.vertical.medium))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.Icon(
                properties = DSIcon.Properties(
                    // Maps the status drawable resource to a design-system icon
                    icon = when (headerState.statusIconDrawable) {
                        R.drawable.ic_lock -> DSIcons.General.shieldCheck
                        R.drawable.ic_info_24px -> DSIcons.AlertsFeedback.alert
                        R.drawable.ic_warning_24px -> DSIcons.AlertsFeedback.alert
                        else -> DSIcons.General.shieldCheck
                    }
                )
            )
            // Extra-small horizontal gap keeps the status text close to its icon.
            Spacer(Modifier.width(DS.spacing.horizontal.xSmall))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = headerState.statusText.toString().rawData(),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Medium
                    ),
                    alignment = DSLabel.Alignment.Left
                )
            )
        }
    }
}
