/*
 * Draws a large design-system loader centred in the surrounding Box. The BoxScope is captured at
 * construction because Modifier.align is only callable inside that scope, which this lambda would
 * not otherwise have.
 */
package com.ralvorio.lightningspeed.fragments.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

internal class LoadingViewContent(private val boxScope: BoxScope) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        DS.Loader(
            DSLoader.Properties(size = DSLoader.Size.Large),
            modifier = with(boxScope) {
                Modifier.align(Alignment.Center)
            }
        )
    }
}
