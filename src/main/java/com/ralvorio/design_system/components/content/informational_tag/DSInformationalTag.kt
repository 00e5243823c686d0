/*
 * Defines the settings the informational tag composable reads. A Properties holder pairs a
 * required content Type with a Color and a Size, and both of those default to their Default
 * objects. Every Type variant carries a label, and Avatar and Icon also add an image.
 */
package com.ralvorio.design_system.components.content.informational_tag

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

object DSInformationalTag {

    data class Properties(
        val type: Type,
        val color: Color = Color.Default,
        val size: Size = Size.Default
    )

    /**
     * label is declared open, so each subclass overrides it from its own constructor parameter and
     * passes the same value up to the base.
     */
    sealed class Type(
        open val label: StringData
    ) {
        class Label(override val label: StringData) : Type(label)

        class Avatar(
            val avatar: ImageData,
            override val label: StringData,
        ) : Type(label)

        class Icon(
            val icon: ImageData,
            override val label: StringData,
        ) : Type(label)
    }

    sealed class Color {
        object Default: Color()
        object Coral: Color()
        object Yellow: Color()
        object Green: Color()
        object Purple: Color()
    }

    sealed class Size {
        object Default: Size()
        object XXS: Size()
    }

}
