/*
 * A zero-argument function that does nothing and returns Unit.
 */
package com.ralvorio.savingsv2.viewjar.compose

class ErrorToastNoOpLambda : Function0<Unit> {
    override fun invoke() = Unit
}
