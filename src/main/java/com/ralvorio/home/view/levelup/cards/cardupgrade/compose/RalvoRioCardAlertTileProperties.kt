/*
 * Data class holding the display settings for one card alert tile; boldFirstSentence defaults to
 * true.
 */
package com.ralvorio.home.view.levelup.cards.cardupgrade.compose

import com.ralvorio.design_system.components.actions.button.DSButton

internal data class RalvoRioCardAlertTileProperties(
    val description: String,
    val actionText: String?,
    val isDismissButtonVisible: Boolean,
    val buttonHierarchy: DSButton.Hierarchy,
    val link: String?,
    val boldFirstSentence: Boolean = true,
)
