/*
 * Pairs a header icon image with the callback to run when it is tapped.
 */
package com.ralvorio.settings.linkedaccount.compose

import com.ralvorio.design_system.resources.ImageData

data class HeaderButton(val icon: ImageData, val onClick: () -> Unit)
