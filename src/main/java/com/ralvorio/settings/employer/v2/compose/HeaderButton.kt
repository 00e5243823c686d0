/*
 * Pairs an icon image with the action run when tapped.
 */
package com.ralvorio.settings.employer.v2.compose

import com.ralvorio.design_system.resources.ImageData

data class HeaderButton(val icon: ImageData, val onClick: () -> Unit)
