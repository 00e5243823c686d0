/*
 * One list entry: a title, an icon and its tap action.
 */
package com.landemex.debug.feature.cardwaitlist

import com.ralvorio.design_system.resources.ImageData

internal data class WaitlistDebugListItem(
    val title: String,
    val icon: ImageData,
    val onClick: () -> Unit,
)
