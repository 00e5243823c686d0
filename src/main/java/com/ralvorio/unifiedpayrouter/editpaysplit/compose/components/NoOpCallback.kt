/*
 * Callback whose only effect is casting both arguments to the types its kind expects.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import kotlin.Unit

class NoOpCallback(
    val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(
        first: Any,
        second: Any
    ) {
        // Kinds 0, 2 and 4 expect two Strings, kinds 1, 3 and 5 expect two Ints, and kind 6 and
        // all others expect a String and a Double. A mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                first as String
                second as String
            }
            1 -> {
                first as Int
                second as Int
            }
            2 -> {
                first as String
                second as String
            }
            3 -> {
                first as Int
                second as Int
            }
            4 -> {
                first as String
                second as String
            }
            5 -> {
                first as Int
                second as Int
            }
            6 -> {
                first as String
                second as Double
            }
            else -> {
                first as String
                second as Double
            }
        }
    }
}
