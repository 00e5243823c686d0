/*
 * Invoking an instance renders PlaygroundScaffold with the shared sample component and properties
 * lambdas from PlaygroundScaffoldContent.
 */
package com.ralvorio.design.system.v2.playground.ui.components

import androidx.compose.runtime.Composable

class PlaygroundScaffoldPreview {

    @Composable
    operator fun invoke() {
        PlaygroundScaffold(
            component = PlaygroundScaffoldContent.sampleComponentContent,
            properties = PlaygroundScaffoldContent.propertiesContent
        )
    }
}
