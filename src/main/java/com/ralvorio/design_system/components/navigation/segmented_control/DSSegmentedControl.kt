package com.ralvorio.design_system.components.navigation.segmented_control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS

object DSSegmentedControl {

    /**
     * The items type has non-null first and second elements, so there are always at least two.
     */
    data class Properties(
        val items: SegmentedControlElements,
        val size: Size = Size.Medium
    )

    /**
     * State for the a segmented control [Properties]. Holds the value of the selected index item.
     * @param initialValue: The initial value for the selected index item.
     */
    data class State(
        val initialValue: Int = 0
    ) {
        /**
         * This is declared in the body, so it is left out of equals, hashCode and copy. copy()
         * starts a fresh selection at initialValue instead of carrying the current index.
         */
        val indexState = mutableStateOf(initialValue)
    }

    /**
     * Defines the type of element to be inserted into the segmented control.
     */
    sealed class SegmentedControlElement {
        /**
         * Defines the text element to be inserted into the segmented control.
         * @param label: The text of the element.
         * @param leftIcon: The left icon of the element.
         */
        class TextElement(
            val label: String,
            val leftIcon: ImageData? = null
        ) : SegmentedControlElement()

        /**
         * Defines the icon element to be inserted into the segmented control.
         * Only displays the icon.
         *
         * @param icon: The icon of the element.
         */
        class IconElement(
            val icon: ImageData
        ) : SegmentedControlElement()
    }

    /**
     * SegmentedControlElements contains all the elements (maximal up to 5 elements) that will be displayed in the segmented control.
     */
    data class SegmentedControlElements(
        val firstElement: SegmentedControlElement,
        val secondElement: SegmentedControlElement,
        val thirdElement: SegmentedControlElement? = null,
        val fourthElement: SegmentedControlElement? = null,
        val fifthElement: SegmentedControlElement? = null
    )

    /**
     * Defines the size of the segmented control.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        /**
         * Order runs from largest (0) to smallest (3).
         */
        object XL : Size(0)
        object Large : Size(1)
        object Medium : Size(2)
        object Small : Size(3)

        /**
         * Each when is exhaustive over the sealed class, so adding a Size fails to compile until
         * every mapping covers it.
         */
        fun toButtonSize(): DSButton.Size = when (this) {
            XL -> DSButton.Size.XL
            Large -> DSButton.Size.Large
            Medium -> DSButton.Size.Medium
            Small -> DSButton.Size.Small
        }

        fun toIconSize(): DSIcon.Size = when (this) {
            XL -> DSIcon.Size.XL
            Large -> DSIcon.Size.Large
            Medium -> DSIcon.Size.Medium
            Small -> DSIcon.Size.Small
        }

        /**
         * Marked Composable because it reads DS.spacing. Only Small differs, using gap.none for
         * the first value.
         */
        @Composable
        fun getPadding(): Pair<Dp, Dp> = DS.spacing.gap.let { gap ->
            when (this) {
                XL, Large, Medium -> Pair(gap.xs, gap.xs)
                Small -> Pair(gap.none, gap.xs)
            }
        }
    }
}
