/*
 * Function object whose invoke runs the stored action once, returning nothing.
 */
package com.ralvorio.maxes.compose

class RunActionLambda(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
