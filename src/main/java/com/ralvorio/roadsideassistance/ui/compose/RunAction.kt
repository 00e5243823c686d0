/*
 * Wraps an action so that invoking the object simply runs it once.
 */
package com.ralvorio.roadsideassistance.ui.compose

import kotlin.jvm.functions.Function0

private class RunAction(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
