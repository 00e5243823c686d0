package com.ralvorio.support.survey.compose

/**
 * Shared no-op callback; [variant] selects the argument type it expects.
 */
class ComposableLambdaAdapter(val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Casts only to check the type, so a mismatched or null value throws.
        when (variant) {
            0 -> value as Boolean
            1 -> value as Int
            2 -> value as String
            3 -> value as Int
            else -> value as String
        }
    }
}
