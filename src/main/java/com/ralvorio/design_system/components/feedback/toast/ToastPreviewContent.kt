/*
 * Builds one sample toast with a label, a check icon, the given buttons and a close button, inside
 * a padded column on a themed surface. Because ToastPreviewContent implements @Composable () ->
 * Unit, an instance can be passed wherever composable content is expected.
 */
package com.ralvorio.design_system.components.feedback.toast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

private class ToastPreviewContent(private val buttons: List<DSButtonGroup.Button>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        themedSurface {
            Column(
                modifier = Modifier.padding(8.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                val label = rawData("Label")
                // ToastView copies each of these buttons with enabled set to false, so they render
                // disabled.
                val buttonGroup = DSButtonGroup.Properties(buttons = buttons)
                val icon = DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    icon = DSIcons.AlertsFeedback.check,
                    tintColor = DS.colors.foreground.primary,
                )
                val properties =
                    DSToast.Properties(
                        label = label,
                        icon = icon,
                        buttonGroup = buttonGroup,
                        showCloseButton = true,
                    )

                // Calling ToastView rather than DS.Toast skips the visibility animation and
                // four-second timer, so the toast stays shown; the empty close callback does
                // nothing.
                DS.ToastView(properties = properties, onClose = { })
            }
        }
    }
}
