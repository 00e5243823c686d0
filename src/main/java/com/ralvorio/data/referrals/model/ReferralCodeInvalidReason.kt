/*
 * Distinguishes an expired referral code from an otherwise invalid one.
 */
package com.ralvorio.data.referrals.model

enum class ReferralCodeInvalidReason {
    Expired,
    Invalid,
}
