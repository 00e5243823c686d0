/*
 * Adapts a plain lambda into a LiveData Observer whose equality follows the wrapped function, so
 * two wrappers around the same lambda compare equal and hash alike.
 */
package com.ralvorio.onboarding.ui.onboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Simplify onChanged override for lambdas */
internal class ObserverFunctionWrapper(
        private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function(t)
    }

    /**
     * Returns true only for an object that is both an Observer and a FunctionAdapter with an equal
     * function delegate; hashCode uses the same delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
