/*
 * Function object that, when invoked, writes a message chosen by index into messageState and then
 * sets clickedState to true. Any index outside 0 to 10 gets the else message, and indexes 1 and 3
 * give the same text.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.runtime.MutableState

class ClickMessageAction(
    val messageState: MutableState<String>,
    val clickedState: MutableState<Boolean>,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        messageState.value = when (index) {
            0 -> "Single 'here' clicked"
            1 -> "All 'here' clicked"
            2 -> "All 'terms' clicked"
            3 -> "All 'here' clicked"
            4 -> "Only first 'there' clicked"
            5 -> "Consecutive 'test' clicked"
            6 -> "Case-sensitive 'Click' clicked"
            7 -> "Only first 'here' should be clickable"
            8 -> "All 'here' instances clicked"
            9 -> "Terms and conditions clicked"
            10 -> "Only first 'privacy policy' clicked"
            else -> "All 'contact support' instances clicked"
        }
        // Set on every call, whatever the index.
        clickedState.value = true
    }
}
