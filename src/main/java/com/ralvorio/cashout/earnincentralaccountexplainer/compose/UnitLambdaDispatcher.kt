package com.ralvorio.cashout.earnincentralaccountexplainer.compose

/**
 * Shared no-op callback; each case only checks the type of its argument.
 */
class UnitLambdaDispatcher(private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Each cast throws ClassCastException on a mismatched type. Indices 0, 2 and 4 expect
        // String. Every other index, including negative ones, expects Boolean.
        when (caseIndex) {
            0 -> { p1 as String }
            1 -> { p1 as Boolean }
            2 -> { p1 as String }
            3 -> { p1 as Boolean }
            4 -> { p1 as String }
            else -> { p1 as Boolean }
        }
    }
}
