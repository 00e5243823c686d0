/*
 * Accept callback that ignores the given terms of service options and does nothing.
 */
package com.ralvorio.settings.legal.compose

import com.ralvorio.settings.legal.model.LegalTermsOfServiceOptions

internal object TermsOfServiceOnAccept : (LegalTermsOfServiceOptions) -> Unit {
    override fun invoke(options: LegalTermsOfServiceOptions) { }
}
