/*
 * Wraps an optional string callback, so invoking it does nothing when no callback is given.
 */
package com.ralvorio.support.survey.compose

class NullableStringCallback(val callback: ((String) -> Unit)?) : (String) -> Unit {
    override fun invoke(arg: String) {
        callback?.invoke(arg)
    }
}
