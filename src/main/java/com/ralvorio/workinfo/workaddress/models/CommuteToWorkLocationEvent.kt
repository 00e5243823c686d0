/*
 * A sealed hierarchy lets a when over these events be exhaustive: a URL to open, back, exit, or a
 * yes-or-no answer.
 */
package com.ralvorio.workinfo.workaddress.models

sealed interface CommuteToWorkLocationEvent {
    data class OpenUrl(val url: String) : CommuteToWorkLocationEvent
    data object OnBack: CommuteToWorkLocationEvent
    data object OnExit : CommuteToWorkLocationEvent
    sealed interface OnAnswer : CommuteToWorkLocationEvent {
        data object Yes : OnAnswer
        data object No : OnAnswer
    }
}
