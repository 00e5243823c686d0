/*
 * Chooses one toast state from a list of candidate states.
 */
package com.ralvorio.home.data.levelup.alerttoast

interface AlertToastSorter {
    fun selectToast(toasts: List<AlertToastState>): AlertToastState
}
