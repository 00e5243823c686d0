/*
 * Declares the accordion item's configuration types. Size and Type are sealed hierarchies of
 * singleton objects, and each object carries a fixed order value through SortableEnum. State holds
 * the enabled and open flags, and Properties bundles the content with defaulted size, context and
 * margin.
 */
package com.ralvorio.design_system.components.containers.accordion_item

import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.SortableEnum

object DSAccordionItem {

    /**
     * The order runs from 0 for Medium to 2 for XS, so a higher order means a smaller item.
     */
    sealed class Size(final override val order: Int) : SortableEnum {
        object Medium : Size(0)
        object Small : Size(1)
        object XS : Size(2)
    }

    sealed class Type(final override val order: Int) : SortableEnum {
        object Margin : Type(0)
        object FullBleed : Type(1)
    }

    data class State(
        val enabled: Boolean = true,
        val open: Boolean = false
    )

    /**
     * The margin field takes a Type and defaults to Type.Margin, while FullBleed is the other
     * choice.
     */
    data class Properties(
        val content: DSContent.Properties,
        val size: Size = Size.Medium,
        val context: Context = Context.Standalone,
        val margin: Type = Type.Margin
    )
}
