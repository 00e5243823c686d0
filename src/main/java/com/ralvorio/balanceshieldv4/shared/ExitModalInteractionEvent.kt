/*
 * Lists the two outcomes of the exit modal: keep editing, or close the screen.
 */
package com.ralvorio.balanceshieldv4.shared

sealed class ExitModalInteractionEvent {
    object KeepEditing : ExitModalInteractionEvent()
    object CloseScreen : ExitModalInteractionEvent()
}
