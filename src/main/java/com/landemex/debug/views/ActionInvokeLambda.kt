/*
 * Wraps a no-argument callback so that invoking this object simply runs it.
 */
package com.landemex.debug.views

private class ActionInvokeLambda(
    private val function: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() = function()
}
