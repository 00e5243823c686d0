package com.ralvorio.cashout.earnincentralaccountexplainer.compose

/**
 * Shared no-op callback; each case only checks the type of its argument.
 */
class UnitLambdaDispatcher(private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        // Each cast throws ClassCastException on a mismatched type. Indices 0, 2 and 4 expect
        // String. Every other index, including negative ones, expects Boolean.
        when (caseIndex) {
            0 -> { arg as String }
            1 -> { arg as Boolean }
            2 -> { arg as String }
            3 -> { arg as Boolean }
            4 -> { arg as String }
            else -> { arg as Boolean }
        }
    }
}
