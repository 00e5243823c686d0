/*
 * Pairs an icon image with a no-argument callback for a header button.
 */
package com.ralvorio.settings.linkedaccount

import com.ralvorio.design_system.resources.ImageData

data class HeaderButton (
    @JvmField val icon: ImageData,
    @JvmField val onClick: () -> Unit
)
