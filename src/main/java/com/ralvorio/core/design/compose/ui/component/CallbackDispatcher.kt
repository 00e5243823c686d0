/*
 * Casts the argument to the type its kind expects and then drops it; any kind outside 0 to 6
 * instead turns on testTagsAsResourceId for the given semantics receiver.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

// Shared no-op callbacks; the kind selects which callback this instance stands for.
internal class CallbackDispatcher(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // A mismatched argument type throws ClassCastException.
        when (kind) {
            // Kind 0 also reads defaultDelayMillis but never uses the value.
            0 -> { p as Float; defaultDelayMillis }
            1 -> p as TextLayoutResult
            2 -> p as TextFieldValue
            3 -> p as TextFieldValue
            4 -> p as TextFieldValue
            5 -> p as TextLayoutResult
            6 -> p as TextLayoutResult
            else -> { (p as SemanticsPropertyReceiver).testTagsAsResourceId = true }
        }
    }
}
