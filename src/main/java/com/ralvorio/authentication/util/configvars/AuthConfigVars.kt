/*
 * Exposes the PIN screen texts, a browser splash message and one feature flag.
 */
package com.ralvorio.authentication.util.configvars

interface AuthConfigVars {
    val verifyPinDisableCancel: String
    val verifyPinDisableTitle: String
    val uslBrowserSplashLoadingMessage: String
    val isSendAppInstanceIdEnabled: Boolean
}
