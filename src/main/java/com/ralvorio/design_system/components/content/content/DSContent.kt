/*
 * Holds the configuration types for a content block: a label, an optional description, optional
 * icon buttons beside each, and an optional leading icon. One Size value drives both the label
 * typography, through Size.toTypography, and the icon button size, through
 * Properties.toButtonSize. Adding a Size case therefore means extending both exhaustive when
 * expressions. ContentButton bundles a button's properties, state and click handler, and TestTags
 * carries the test identifiers for each element.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData

@Suppress("unused")
object DSContent {

    /**
     * The order values run from 0 to 11 in declaration order and are exposed through SortableEnum,
     * so Medium2 sorts after XS even though it renders like Medium.
     */
    sealed class Size(override val order: Int): SortableEnum {
        object DisplayXL: Size(0)
        object DisplayLarge: Size(1)
        object DisplayMedium: Size(2)
        object DisplaySmall: Size(3)
        object Heading1: Size(4)
        object XXL: Size(5)
        object XL: Size(6)
        object Large: Size(7)
        object Medium: Size(8)
        object Small: Size(9)
        object XS: Size(10)
        object Medium2: Size(11)

        /**
         * Sorts each size into a typography family: the four Display sizes map to Display,
         * Heading1 maps to Heading, and the rest map to Label. Medium2 yields the same Label
         * Medium as Medium, so those two differ only in their order value.
         */
        internal fun toTypography(): DSLabel.Typography.Base {
            return when(this) {
                DisplayXL       -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.XL)
                DisplayLarge    -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Large)
                DisplayMedium   -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Medium)
                DisplaySmall    -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Small)
                Heading1        -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading1)
                XXL             -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XXL)
                XL              -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XL)
                Large           -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                Medium          -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                Small           -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                XS              -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                Medium2         -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            }
        }
    }

    enum class AlignIconTo {
        None, Label, Description
    }

    /**
     * Every field has a default, so Properties() gives a Medium, left-aligned block with no text,
     * no buttons and no icon, and contentSpacingExtra adds nothing.
     */
    data class Properties(
        val size: Size = Size.Medium,
        val alignment: DSLabel.Alignment = DSLabel.Alignment.Left,
        val label: StringData? = null,
        val description: StringData? = null,
        val labelIconButton: ContentButton? = null,
        val descriptionIconButton: ContentButton? = null,
        val iconColorOverride: IconColorOverride = IconColorOverride.ContentColor,
        val contentSpacingExtra: Dp = 0.dp,
        val fontType: FontType = FontType.Base,
        val leftIcon: DSIcon.Properties? = null,
        val overrideContentColor: ColorData? = null,
        val alignIconTo: AlignIconTo = AlignIconTo.None,
    ) {
        @Composable
        fun toButtonSize(): DSButton.Size {
            // Collapses the twelve sizes into four button sizes: every size from DisplayXL through
            // Large gets Large, Medium and Medium2 both get Medium, and Small and XS map one to
            // one. For example, Heading1 gives Large.
            return when (size) {
                Size.DisplayXL       -> DSButton.Size.Large
                Size.DisplayLarge    -> DSButton.Size.Large
                Size.DisplayMedium   -> DSButton.Size.Large
                Size.DisplaySmall    -> DSButton.Size.Large
                Size.Heading1        -> DSButton.Size.Large
                Size.XXL             -> DSButton.Size.Large
                Size.XL              -> DSButton.Size.Large
                Size.Large           -> DSButton.Size.Large
                Size.Medium          -> DSButton.Size.Medium
                Size.Medium2         -> DSButton.Size.Medium
                Size.Small           -> DSButton.Size.Small
                Size.XS              -> DSButton.Size.XS
            }
        }
    }

    /**
     * As a data class, two instances are equal only if their onClick values are also equal, which
     * for lambdas generally means the same instance.
     */
    data class ContentButton(
        val properties: DSButton.Properties,
        val state: DSButton.State,
        val onClick: () -> Unit,
    )

    /**
     * The label and description tags default to empty strings, while the button, icon and root
     * tags default to null.
     */
    data class TestTags(
        val label: String = "",
        val description: String = "",
        val labelIconButtonTag: DSButton.TestTags? = null,
        val descriptionIconButtonTag: DSButton.TestTags? = null,
        val leftIconTag: DSIcon.TestTags? = null,
        val root: String? = null,
    )
}
