/*
 * Immutable state holding a single flag, false by default, for hiding the call-to-action button.
 */
package com.ralvorio.earlypay.success.state

data class EarlyPaySuccessState(val hideCtaButton: Boolean = false)
