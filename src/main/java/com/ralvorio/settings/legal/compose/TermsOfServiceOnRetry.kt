/*
 * Retry callback with an empty body, so calling it changes nothing.
 */
package com.ralvorio.settings.legal.compose

internal object TermsOfServiceOnRetry : () -> Unit {
    override fun invoke() { }
}
