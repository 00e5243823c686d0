/*
 * Declares a banner's enabled flag and text, plus an empty companion.
 */
package com.ralvorio.configvars.cashout

interface AchWarningBannerConfigVars {
    val enabled: Boolean
    val warningText: String

    companion object
}
