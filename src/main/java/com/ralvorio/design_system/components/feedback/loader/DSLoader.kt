/*
 * Configures a loader with a size, optional content and a track flag; by default it is Medium, has
 * no content and includes its track.
 */
package com.ralvorio.design_system.components.feedback.loader

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.global_state.SortableEnum

object DSLoader{
    data class Properties(
        val size: Size = Size.Medium,
        val content: DSContent.Properties? = null,
        val includeTrack: Boolean = true
    )

    /**
     * order runs from Large at 0 to Small at 2.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object Large : Size(0)
        object Medium: Size(1)
        object Small : Size(2)
    }
}
