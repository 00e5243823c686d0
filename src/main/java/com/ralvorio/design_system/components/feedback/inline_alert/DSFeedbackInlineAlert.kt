/*
 * Holds the configuration for an inline feedback alert and turns it into the sizes and icon that
 * its parts use. Properties keeps the chosen size, orientation, structure, context and optional
 * content. Its getters work these values out on each read: one Size choice sets the button, icon
 * and label sizes one to one. Text size also depends on orientation. When no icon is given, one is
 * chosen by orientation. Size, Orientation and Structure are sealed singletons whose order values,
 * exposed through SortableEnum, rank their cases starting at 0.
 */
package com.ralvorio.design_system.components.feedback.inline_alert

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

/** API */
object DSFeedbackInlineAlert {
    /**
     * Only label has no default, so every alert must supply it; left unset, the rest give a
     * Medium, Info, Basic alert in Contained context with closeable true.
     */
    data class Properties(
        val size: Size = Size.Medium,
        val orientation: Orientation = Orientation.Info,
        val structure: Structure = Structure.Basic,
        val context: Context = Context.Contained,
        val header: DSHeader.Properties? = null,
        val label: StringData,
        val icon: ImageData? = null,
        val description: StringData? = null,
        val buttonGroup: DSButtonGroup.Properties? = null,
        val closeable: Boolean = true
    ) {
        /**
         * These getters are computed on every read, so a copy with a new size moves the button,
         * icon, label and text sizes together.
         */
        val buttonSize: DSButton.Size get() = when(size){
            Size.Large -> DSButton.Size.Large
            Size.Medium -> DSButton.Size.Medium
            Size.Small -> DSButton.Size.Small
            Size.XS -> DSButton.Size.XS
        }
        /**
         * An icon that is set always wins; only a null icon falls back by orientation, e.g. Alert
         * with no icon resolves to DSIcons.AlertsFeedback.alert.
         */
        val resolvedIcon: ImageData get() = icon ?: when(orientation){
            Orientation.Info -> DSIcons.AlertsFeedback.infoCircle
            Orientation.Alert -> DSIcons.AlertsFeedback.alert
        }
        val iconSize: DSIcon.Size get() = when(size){
            Size.Large -> DSIcon.Size.Large
            Size.Medium -> DSIcon.Size.Medium
            Size.Small -> DSIcon.Size.Small
            Size.XS -> DSIcon.Size.XS
        }
        val labelSize: DSLabel.Typography.Base.Label.Size get() = when(size){
            Size.Large -> DSLabel.Typography.Base.Label.Size.Large
            Size.Medium -> DSLabel.Typography.Base.Label.Size.Medium
            Size.Small -> DSLabel.Typography.Base.Label.Size.Small
            Size.XS -> DSLabel.Typography.Base.Label.Size.XS
        }
        /**
         * Info text matches the alert size one to one, while Alert text is chosen by the second
         * mapping below.
         */
        val textSize: DSLabel.Typography.Base.Text.Size get() = when (orientation){
            Orientation.Info -> when(size){
                Size.Large -> DSLabel.Typography.Base.Text.Size.Large
                Size.Medium -> DSLabel.Typography.Base.Text.Size.Medium
                Size.Small -> DSLabel.Typography.Base.Text.Size.Small
                Size.XS -> DSLabel.Typography.Base.Text.Size.XS
            }
            // Alert text runs one step smaller than the alert size and stops at XS: Large gives
            // Medium and Medium gives Small, while both Small and XS give XS.
            Orientation.Alert -> when(size){
                Size.Large -> DSLabel.Typography.Base.Text.Size.Medium
                Size.Medium -> DSLabel.Typography.Base.Text.Size.Small
                Size.Small -> DSLabel.Typography.Base.Text.Size.XS
                Size.XS -> DSLabel.Typography.Base.Text.Size.XS
            }
        }
    }
    /**
     * order ranks sizes from Large at 0 down to XS at 3.
     */
    sealed class Size(override val order: Int): SortableEnum {
        object Large: Size(0)
        object Medium: Size(1)
        object Small: Size(2)
        object XS: Size(3)
    }
    sealed class Orientation(override val order: Int): SortableEnum {
        object Info: Orientation(0)
        object Alert: Orientation(1)
    }
    sealed class Structure(override val order: Int): SortableEnum {
        object Basic: Structure(0)
        object Advanced: Structure(1)
    }
}
