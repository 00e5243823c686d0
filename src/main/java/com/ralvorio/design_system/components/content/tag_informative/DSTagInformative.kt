/*
 * Describes a tag as immutable values: Properties pairs a content Type with a Color and a Size,
 * and the rendering function switches on each of them to choose what is drawn.
 */
package com.ralvorio.design_system.components.content.tag_informative

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

object DSTagInformative {

    data class Properties(
        val type: Type,
        val color: Color = Color.Default,
        val size: Size = Size.Default
    )

    /**
     * Every variant carries a label; Avatar and Icon add an image drawn before it, while Label
     * shows text alone.
     */
    sealed class Type(open val label: StringData) {

        class Label(
            override val label: StringData
        ) : Type(label)

        class Avatar(
            val avatar: ImageData,
            override val label: StringData
        ) : Type(label)

        class Icon(
            val icon: ImageData,
            override val label: StringData
        ) : Type(label)
    }

    enum class TagColorAccent { Light, Medium }

    sealed class Size {
        object Default : Size()
        object XXS : Size()
    }
    sealed class Color {
        object Default : Color()
        /**
         * Only Yellow has a shade, and it defaults to Light.
         */
        data class Yellow(val accent: TagColorAccent = TagColorAccent.Light) : Color()
        object Coral : Color()
        object Green : Color()
        object Purple : Color()
    }
}
