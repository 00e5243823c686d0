/*
 * Result of resolving the ACH banner: hidden, or shown with its warning text.
 */
package com.ralvorio.cashout.usecases

sealed class AchWarningBannerResult {
    data object Hidden : AchWarningBannerResult()
    data class Show(
        val warningText: String,
    ) : AchWarningBannerResult()
}
