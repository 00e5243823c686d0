/*
 * Builds the body of a circular icon button when the composer cannot skip. It gives the modifier a
 * background colour that depends on the enabled flag, then a border and a fixed container size. It
 * wraps UpdateExpressUserStatusRequest2_1 in a composable lambda as the icon content and passes
 * that, the click handler, the enabled flag and the interaction source to the material IconButton.
 * Trace events bracket the work only while a trace is in progress. The content colour State is
 * handed on unread, so only the inner lambda reads it.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton

class UpdateExpressUserStatusRequest2(
    private val mod: Modifier,
    private val colors: ButtonColors,
    private val enabled: Boolean,
    private val borderColor: BorderStroke,
    private val properties: DSIconButton.Properties,
    private val onClick: () -> Unit,
    private val interactionSource: MutableInteractionSource,
    private val dirty: Int,
    private val contentColor: State<Color>
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, int: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((int and 0b1011) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    369503680, int,
                    -1, "com.ralvorio.design_system.components.actions.icon_button.IconButton.<anonymous> (IconButton.kt:71)"
                )
            }
            // One CircleShape is shared by the background and the border, so the fill and the
            // outline follow the same circle.
            val shape = CircleShape
            // The background comes first, then the border, then requiredSize, which sets the size
            // from the icon container size whatever size the caller's modifier asks for.
            val uiProps =
                mod.background(colors.backgroundColor(enabled, composer, 0).value, shape)
                    .border(borderColor, shape)
                    .requiredSize(properties.iconProperties.containerSize_chRvn1I(composer, 8))
            // The key 498138532 is the same one the inner lambda passes to traceEventStart.
            val content =
                composableLambda(composer, 498138532, true,
                    UpdateExpressUserStatusRequest2_1(properties, contentColor))
            // The changed flags take the captured dirty mask shifted right by 15 and keep only the
            // bits in 0b1110, then set fixed bits; for example, dirty 0x10000 becomes 2.
            IconButton(
                onClick, uiProps, enabled, interactionSource,
                content, composer, ((dirty shr 15) and 0b1110) or 0b110110000000000,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
