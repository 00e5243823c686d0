package com.ralvorio.card.screens.autopay.manage.oldterms.compose

/**
 * A callback that does nothing; invoking it has no effect.
 */
internal class AutoPayErrorModalLambda0 : () -> Unit {
    override fun invoke() {
    }
}
