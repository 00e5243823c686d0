/*
 * Holds the configuration, test-tag and visibility data classes that the modal composables read.
 */
package com.ralvorio.design_system.components.containers.modal

import androidx.compose.ui.window.DialogProperties
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.resources.ImageData

object DSModal {
    /**
     * The default dialog properties turn off the platform default width and decor fitting. The
     * image and its background are optional.
     */
    data class Properties(
        val tileProperties: DSTile.Properties,
        val dialogProps: DialogProperties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
        val image: ImageData? = null,
        val isImageBackgroundEnabled: Boolean = false,
    )

    data class TestTags(
        val tileTestTags: DSTile.TestTags? = null
    )

    /**
     * Plain immutable flag; changing visibility means supplying a new State.
     */
    data class State(
        val showing: Boolean = false
    )
}
