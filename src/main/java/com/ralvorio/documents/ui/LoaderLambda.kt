/*
 * Fills all available width and height and centres a large design-system loader in that space. The
 * loader is tagged LOADER so tests can find it.
 */
package com.ralvorio.documents.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.theme.DS

object LoaderLambda {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().fillMaxHeight()
        ) {
            // align is only available inside the Box scope, where it places the loader at the box
            // centre.
            DS.Loader(
                properties = DSLoader.Properties(size = DSLoader.Size.Large),
                modifier = Modifier.align(Alignment.Center).testTag("LOADER")
            )
        }
    }
}
