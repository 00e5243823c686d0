/*
 * Creates a DebitCardEventTrackerImpl bound to a given screen context.
 */
package com.ralvorio.debitcard.ui.tracking

internal interface DebitCardEventTrackerFactory {

    fun create(screenContext: String): DebitCardEventTrackerImpl

}
