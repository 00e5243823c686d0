/*
 * A no-argument function object whose invoke does nothing.
 */
package com.ralvorio.card.screens.autopay.manage.oldterms.compose

internal class AutoPayErrorModalNoOp : () -> Unit {
    override fun invoke() {
    }
}
