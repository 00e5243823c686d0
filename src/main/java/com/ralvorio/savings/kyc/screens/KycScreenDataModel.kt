/*
 * Bundles the content of one KYC screen (its illustration, top banner color, title, description
 * and call-to-action text) as an immutable value, and supplies a composable close button drawn
 * from the design system.
 */
package com.ralvorio.savings.kyc.screens

import com.ralvorio.design_system.components.actions.icon_button.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

data class KycScreenDataModel(val illustration: ImageData,
                              val topBannerColor: Color,
                              val title: StringData,
                              val description: StringData,
                              val cta: StringData) {

    companion object {
        /**
         * JvmStatic exposes CloseIconButton as a static method on KycScreenDataModel itself, so
         * Java callers need not go through Companion.
         */
        @JvmStatic
        @Composable
        fun CloseIconButton(onClick: () -> Unit){
            val iconData = DSIcons.General.xClose
            // Renders a medium tertiary icon button around the general close icon, shown as a
            // standalone medium icon; a default State is passed and each tap goes straight to
            // onClick.
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = iconData
                    )
                ),
                state = DSIconButton.State(),
                onClick = onClick
            )
        }
    }
}
