/*
 * Holds composable content that fills the available space and centres a large design-system
 * loader, giving a full-screen loading indicator.
 */
package com.ralvorio.crosssell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

internal object CrossSellFragmentComposables {

    /**
     * Stored as a lambda value, so the content can be passed around rather than called as a
     * function.
     */
    val composableLambda = @Composable {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            DS.Loader(
                properties = DSLoader.Properties(
                    size = DSLoader.Size.Large
                ),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

}
