/*
 * Back callback whose empty body gives every invocation no effect.
 */
package com.ralvorio.settings.legal.compose

internal object TermsOfServiceOnBack : () -> Unit {
    override fun invoke() { }
}
