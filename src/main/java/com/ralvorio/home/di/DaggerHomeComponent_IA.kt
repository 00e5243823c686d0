/*
 * Renders a list of bullets as stacked rows, each showing an icon beside text parsed as HTML. Link
 * or other events raised by that text are passed to the caller through onEvent. There is no
 * internal state, so output depends only on the list given.
 */
@file:JvmName("DaggerHomeComponent_IA")

package com.ralvorio.home.di

import com.ralvorio.design_system.components.content.content.ContentV2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.ddupgrade.viewmodels.htmlStringData
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.theme.DS
import com.ralvorio.marketplace.ui.model.Bullet
import com.ralvorio.savings.jars.close.ContentV2

@Composable
fun BulletsList(bullets: List<Bullet>, onEvent: (DSContentV2.Event) -> Unit) {
    // Rows are emitted straight into the caller's layout with no lazy list, so every bullet is
    // composed at once, and an empty list draws nothing.
    for (bullet in bullets) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = DS.spacing.y.xs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium),
        ) {
            // The icon comes from bullet.imageData, drawn large on a light grey background.
            DS.Icon(
                properties = DSIcon.Properties(
                    size = DSIcon.Size.Large,
                    background = DSIcon.Background.LightGrey,
                    icon = bullet.imageData
                )
            )
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    label = htmlStringData(bullet.text) { _, event -> onEvent(event) }
                ),
            )
        }
    }
}
