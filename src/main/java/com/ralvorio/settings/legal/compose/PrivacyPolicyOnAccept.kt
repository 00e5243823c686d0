/*
 * Accept callback that ignores the given privacy policy options and does nothing.
 */
package com.ralvorio.settings.legal.compose

import com.ralvorio.settings.legal.model.LegalPrivacyPolicyOptions

internal object PrivacyPolicyOnAccept : (LegalPrivacyPolicyOptions) -> Unit {
    override fun invoke(options: LegalPrivacyPolicyOptions) { }
}
