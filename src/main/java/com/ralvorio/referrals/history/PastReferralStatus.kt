/*
 * Referral outcome, parcelled by constant name, so renaming breaks restoring.
 */
package com.ralvorio.referrals.history

enum class PastReferralStatus {
    Pending, Completed
}
