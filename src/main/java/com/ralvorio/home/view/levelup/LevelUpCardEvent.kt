/*
 * Declares an event that exposes a map of properties, with an empty companion.
 */
package com.ralvorio.home.view.levelup

interface LevelUpCardEvent {
    companion object
    val properties: Map<*, *>
}
