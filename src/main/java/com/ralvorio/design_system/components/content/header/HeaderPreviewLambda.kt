/*
 * Wraps the header preview content in a themed surface. Each invoke builds a fresh
 * HeaderPreviewContent from the stored avatar and button, then calls it.
 */
package com.ralvorio.design_system.components.content.header

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.avatar.DSAvatar

class HeaderPreviewLambda(
    private val avatarProperties: DSAvatar.Properties,
    private val rightButton: DSHeader.RightSlot.Button,
) {
    @Composable
    operator fun invoke() {
        themedSurface {
            HeaderPreviewContent(avatarProperties = avatarProperties, rightButton = rightButton)()
        }
    }
}
