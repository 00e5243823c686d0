/*
 * Selects behavior by index: 0 casts the value to String and returns Unit, 1 halves an Int, any
 * other index returns its negated half.
 */
package com.ralvorio.jobchange.ui.compose

class IndexedLambdaFunction(
    val index: Int
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return when (index) {
            // No-op callback taking a String
            0 -> {
                value as String
                Unit
            }
            1 -> (value as Int) / 2
            else -> -(value as Int) / 2
        }
    }
}
