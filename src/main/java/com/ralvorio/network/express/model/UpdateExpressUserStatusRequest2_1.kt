/*
 * Draws the icon inside the button. The tint comes from the icon colour override: either the
 * current content colour from the State, converted by colorDataRawOpaque, or the icon's own tint
 * colour. It then renders DS.Icon with the icon properties carrying that tint. The work is skipped
 * when the composer allows it, and trace events wrap it only while tracing.
 */
package com.ralvorio.network.express.model

import com.ralvorio.design_system.components.content.icon.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.colorDataRawOpaque
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.bank.BankCardContentModel

class UpdateExpressUserStatusRequest2_1(
    private val properties: DSIconButton.Properties,
    private val contentColor: State<Color>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, int: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((int and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    498138532,
                    int, -1,
                    "com.ralvorio.design_system.components.actions.icon_button.IconButton.<anonymous>.<anonymous> (IconButton.kt:90)"
                )
            }
            val iconProps = properties.iconProperties
            val iconColorOverride = properties.iconColorOverride
            // Any override other than ContentColor or AssetColor throws
            // NoWhenBranchMatchedException, so a new IconColorOverride value needs its own branch
            // here.
            val contentColor1 = when {
                // contentColor.value is read inside this lambda, so a change to that State
                // invalidates this content.
                iconColorOverride == IconColorOverride.ContentColor -> colorDataRawOpaque(contentColor.value)
                iconColorOverride == IconColorOverride.AssetColor -> properties.icon.tintColor
                else -> throw NoWhenBranchMatchedException()
            }
            // copy replaces only the tint and keeps the other icon properties; the properties
            // object held by the button is left unchanged.
            DS.Icon(iconProps
                    .copy(tintColor = contentColor1),
                null, null, null, composer, 0b1000110, 0b1110
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
