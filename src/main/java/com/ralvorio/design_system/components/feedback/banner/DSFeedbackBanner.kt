/*
 * Holds a feedback banner's configuration as plain data: a required label, optional avatar,
 * description and button group, and defaults for type, border and icon settings.
 */
package com.ralvorio.design_system.components.feedback.banner

import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.resources.StringData

object DSFeedbackBanner {
    /**
     * Only label has no default, so it is the one argument every caller must pass.
     */
    data class Properties(
        val type: Type = Type.Info,
        val label: StringData,
        val avatarProps: DSAvatar.Properties? = null,
        val showBorder: Boolean = true,
        val iconAlignment: IconAlignment = IconAlignment.Center,
        val showIcon: Boolean = true,
        val description: StringData? = null,
        val buttonGroup: DSButtonGroup.Properties? = null,
    )

    /**
     * Sealed with object cases, so a when over Type can be exhaustive without an else branch.
     */
    sealed class Type() {
        object Alert : Type()
        object Info : Type()
    }

    sealed class IconAlignment() {
        object Top : IconAlignment()
        object Center : IconAlignment()
    }

    data class TestTags(
        val label: String? = null,
        val description: String? = null,
    )
}
