/*
 * Finer referral progress steps, also parcelled by constant name.
 */
package com.ralvorio.referrals.history

enum class PastReferralTrackingStatus {
    Invited, Joined, UsedRalvoRio, Completed
}
