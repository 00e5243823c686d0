/*
 * Contract for recording that the tooltip with a given id has been shown.
 */
package com.ralvorio.home.view.levelup.tooltip

interface TooltipRepository {
    fun markShown(id: String)
}
