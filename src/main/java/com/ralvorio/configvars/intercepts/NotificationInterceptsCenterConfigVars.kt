/*
 * Declares two override maps from String keys to InterceptOverride, each paired with its own
 * Boolean switch, and the override record they hold.
 */
package com.ralvorio.configvars.intercepts

interface NotificationInterceptsCenterConfigVars {
    /**
     * The interface does not tie a map to its Enabled flag, so any link between them is left to
     * callers.
     */
    val cashoutLinkOverrideMap: Map<String, InterceptOverride>
    val ralvorioPayrollOverrideMapEnabled: Boolean
    val cashoutLinkOverrideMapEnabled: Boolean
    val ralvorioPayrollOverrideMap: Map<String, InterceptOverride>

    /**
     * Override values for an intercept; each string may be null.
     */
    data class InterceptOverride(
        val title: String?,
        val message: String?,
        val primaryButtonText: String?,
        val primaryButtonAction: String?,
        val secondaryButtonText: String?,
        val secondaryButtonAction: String?,
        val tertiaryButtonText: String?,
        val tertiaryButtonAction: String?
    )
}
