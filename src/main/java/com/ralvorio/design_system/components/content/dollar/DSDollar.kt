package com.ralvorio.design_system.components.content.dollar

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

/**
 * The two main components within a DollarAmount are the label and the superscript (show cents).
 */
object DSDollar {
    /**
     * Representation of the properties of this component.
     *
     * @property dollars The dollar value
     * @property size Supported font sets which determine overarching size and text styling.
     * Each size maps to a [DSLabel.Typography.Base] style.
     * For sub-sizes, this component will handle text styling and related based on the main size chosen.
     * @property alignment Supported alignments for text
     * @property cents The cents value, if any
     * @property label The label to show below the dollar amount. If null, no label is shown.
     * @property dollarSign The optional customizable dollar prefix character to use (eg "$", "£", etc).
     *
     */
    data class Properties(
        val dollars: Int,
        val size: Size = Size.Large,
        val alignment: Alignment = Alignment.Left,
        val cents: Int? = null,
        val label: StringData? = null,
        val dollarSign: String = "$",
    )

    /**
     * Order runs from largest (Display, 0) to smallest (Medium, 6). DollarAmount maps each size to
     * its own dollar, superscript and caption styles.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object Display : Size(0)
        object Jumbo : Size(1)
        object XXXL : Size(2)
        object XXL : Size(3)
        object XL : Size(4)
        object Large : Size(5)
        object Medium : Size(6)
    }

    /**
     * Center sorts before Left.
     */
    sealed class Alignment(override val order: Int) : SortableEnum {
        object Center : Alignment(0)
        object Left : Alignment(1)

        /**
         * Returns the equivalent [DSLabel.Alignment]
         */
        fun toLabelAlignment(): DSLabel.Alignment {
            /**
             * The when is exhaustive over the sealed subclasses, so a new Alignment will not
             * compile until it is mapped here.
             */
            return when (this) {
                is Center -> DSLabel.Alignment.Center
                is Left -> DSLabel.Alignment.Left
            }
        }
    }
}
