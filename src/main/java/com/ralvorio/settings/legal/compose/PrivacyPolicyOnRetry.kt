/*
 * Retry callback with an empty body, so calling it changes nothing.
 */
package com.ralvorio.settings.legal.compose

internal object PrivacyPolicyOnRetry : () -> Unit {
    override fun invoke() { }
}
