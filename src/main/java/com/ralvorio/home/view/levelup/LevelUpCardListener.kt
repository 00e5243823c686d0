/*
 * Defines the single callback through which level-up cards report their events.
 */
package com.ralvorio.home.view.levelup

interface LevelUpCardListener {
    fun handleCardEvent(event: LevelUpCardEvent)
}
