/*
 * Intro screen events; the one shown carries a privacy-policy URL to open.
 */
package com.ralvorio.payrollprovider.intro

sealed class PayrollProviderIntroEvent {
    data class OpenPrivacyPolicyUrl(
        val url: String,
    ) : PayrollProviderIntroEvent()
}
