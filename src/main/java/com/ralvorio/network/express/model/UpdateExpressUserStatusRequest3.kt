/*
 * A restart lambda that composes DS.IconButton again with the arguments captured on the first
 * call. The changed flags come from the captured value rather than from the int parameter.
 */
package com.ralvorio.network.express.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.theme.DS

class UpdateExpressUserStatusRequest3(
    private val thisIconButton: DS,
    private val properties: DSIconButton.Properties,
    private val state: DSIconButton.State,
    private val modifier: Modifier,
    private val testTags: DSIconButton.TestTags,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Same call as DSIconButtonRestart, which sets the lowest changed bit.
     */
    override operator fun invoke(composer: Composer, int: Int) {
        // The call is wrapped in a composable lambda so that it can be invoked below with the
        // given composer.
        val content: @Composable () -> Unit = {
            thisIconButton.IconButton(properties, state, modifier, testTags, onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed or 0b1)
    }
}
