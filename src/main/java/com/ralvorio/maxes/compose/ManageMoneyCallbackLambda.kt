/*
 * Wraps a callback as a function object; each invoke runs onClick once.
 */
package com.ralvorio.maxes.compose

class ManageMoneyCallbackLambda(
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
