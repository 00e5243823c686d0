/*
 * A reusable `(String) -> Unit` callback that ignores its argument.
 */
package com.ralvorio.design.system.v2.playground.ui.components

internal class EmptyStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
