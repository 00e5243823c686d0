/*
 * Lists the outcomes initialization reports: done with no redirect, a referral link string, or a
 * failure carrying a reason.
 */
package com.landemex.repositories.branch

sealed class BranchInitializationEvent {
    object BranchInitializedWithoutRedirection : BranchInitializationEvent()
    data class ReferralLinkEvent(val referralLink: String) : BranchInitializationEvent()
    data class BranchInitializationError(val reason: String) : BranchInitializationEvent()
}
