/*
 * Back callback whose empty body gives every invocation no effect.
 */
package com.ralvorio.settings.legal.compose

internal object PrivacyPolicyOnBack : () -> Unit {
    override fun invoke() { }
}
