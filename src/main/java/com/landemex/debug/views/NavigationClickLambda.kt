/*
 * Wraps a click callback so that invoking this object runs it with no arguments.
 */
package com.landemex.debug.views

private class NavigationClickLambda(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() = onClick()
}
