/*
 * Pairs a tooltip id with its styleable message text.
 */
package com.ralvorio.home.view.levelup.tooltip

import com.ralvorio.ui.util.style.IStyleableText

data class TooltipModel(
    val id: String,
    val message: IStyleableText
)
