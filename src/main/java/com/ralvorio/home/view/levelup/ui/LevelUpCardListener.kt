/*
 * Single-method listener for level-up card events, so a lambda can implement it.
 */
package com.ralvorio.home.view.levelup.ui

import androidx.compose.ui.geometry.Offset
import com.ralvorio.home.view.levelup.LevelUpCardEvent

fun interface LevelUpCardListener {
    fun onEvent(event: LevelUpCardEvent)
    /**
     * Defaults to doing nothing, so lambda implementations handle only onEvent.
     */
    fun onPositionChanged(from: Offset?, to: Offset?) = Unit
}
