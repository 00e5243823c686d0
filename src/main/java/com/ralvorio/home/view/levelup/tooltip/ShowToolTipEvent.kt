/*
 * Event carrying a tooltip's id, title, on-screen position and size, with no extra properties.
 */
package com.ralvorio.home.view.levelup.tooltip

import com.ralvorio.home.view.levelup.LevelUpCardEvent

/**
 * As a data class with an IntArray field, equality compares the position array by reference, not
 * by its contents.
 */
data class ShowToolTipEvent(
    val id: String,
    val title: String,
    val position: IntArray,
    val width: Int,
    val height: Int
) : LevelUpCardEvent {
    override val properties = mapOf<String, Any>()
}
