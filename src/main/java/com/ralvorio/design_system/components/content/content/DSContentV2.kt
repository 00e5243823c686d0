/*
 * Defines the configuration model for a content component: layout enums, a Properties bundle, the
 * kinds of control that can sit beside the label or description, test tag strings and an ordered
 * size scale. Size is the main input. toTypography turns it into a DSLabel typography, and
 * Properties.tagSize turns it into a tag size for status tags. The appearance in Properties is
 * what ContentConstraints reads to choose between an icon that follows its text and one pinned to
 * the end.
 */
package com.ralvorio.design_system.components.content.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData

object DSContentV2 {
    enum class Appearance {
        Hug, Fill,
    }

    enum class AlignIconTo {
        None, Label, Description,
    }

    /**
     * With all defaults the component is Medium, left aligned and Hug, with no text and no side
     * controls.
     */
    data class Properties(
        val size: Size = Size.Medium,
        val alignment: DSLabel.Alignment = DSLabel.Alignment.Left,
        val appearance: Appearance = Appearance.Hug,
        val label: StringData? = null,
        val description: StringData? = null,
        val labelIconButton: ContentButton? = null,
        val descriptionIconButton: ContentButton? = null,
        val contentSpacingExtra: Dp = 0.dp,
        val overrideContentColor: ColorData? = null,
        val alignIconTo: AlignIconTo = AlignIconTo.None,
        val fontType: FontType = FontType.Base,
        val stretched: Boolean = true,
    ) {
        @Composable
        fun tagSize(): DSTagInformative.Size {
            // Only XL and XXL give the Default tag size; every other size, display and heading
            // sizes included, gives XXS. The when lists every Size object without an else, so
            // adding a Size makes this fail to compile until it is mapped.
            return when (size) {
                Size.DisplayXL -> DSTagInformative.Size.XXS
                Size.XL -> DSTagInformative.Size.Default
                Size.Large -> DSTagInformative.Size.XXS
                Size.Medium -> DSTagInformative.Size.XXS
                Size.Medium2 -> DSTagInformative.Size.XXS
                Size.Small -> DSTagInformative.Size.XXS
                Size.DisplayLarge -> DSTagInformative.Size.XXS
                Size.DisplayMedium -> DSTagInformative.Size.XXS
                Size.DisplaySmall -> DSTagInformative.Size.XXS
                Size.Heading1 -> DSTagInformative.Size.XXS
                Size.Heading2 -> DSTagInformative.Size.XXS
                Size.Heading3 -> DSTagInformative.Size.XXS
                Size.XXL -> DSTagInformative.Size.Default
                Size.XS -> DSTagInformative.Size.XXS
            }
        }
    }

    /**
     * A side control is either an interactive icon button, which carries its state, optional test
     * tags and click callback, or a non-interactive informative tag, which carries only its
     * properties.
     */
    sealed class ContentButton {
        data class IconButton(val properties: DSIconButton.Properties, val state: DSIconButton.State, val testTags: DSIconButton.TestTags? = null, val onClick: () -> Unit) : ContentButton()
        data class StatusTag(val properties: DSTagInformative.Properties) : ContentButton()
    }

    data class TestTags(
        val label: String = "",
        val description: String = "",
    )

    /**
     * Each size has a unique order, rising from 0 for DisplayXL to 13 for XS, which SortableEnum
     * exposes for sorting.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object DisplayXL : Size(0)
        object DisplayLarge : Size(1)
        object DisplayMedium : Size(2)
        object DisplaySmall : Size(3)
        object Heading1 : Size(4)
        object Heading2 : Size(5)
        object Heading3 : Size(6)
        object XXL : Size(7)
        object XL : Size(8)
        object Large : Size(9)
        object Medium : Size(10)
        /**
         * Medium2 gets the same Label Medium typography and XXS tag size as Medium, so it differs
         * from Medium only by order and identity.
         */
        object Medium2 : Size(11)
        object Small : Size(12)
        object XS : Size(13)

        /**
         * Display sizes map to Display typography, Heading1 to Heading3 map to Heading, and the
         * rest map to Label sizes with the same name. For example, XXL maps to Label XXL. The when
         * is exhaustive without an else, like tagSize.
         */
        fun toTypography(): DSLabel.Typography.Base = when (this) {
            DisplayXL -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.XL)
            DisplayLarge -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Large)
            DisplayMedium -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Medium)
            DisplaySmall -> DSLabel.Typography.Base.Display(DSLabel.Typography.Base.Display.Size.Small)
            Heading1 -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading1)
            Heading2 -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2)
            Heading3 -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
            XXL -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XXL)
            XL -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XL)
            Large -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
            Medium -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            Medium2 -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
            XS -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
        }
    }
}
