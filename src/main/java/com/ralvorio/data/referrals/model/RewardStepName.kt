/*
 * Three reward steps, each carrying a lowercase text label that is private to the enum.
 */
package com.ralvorio.data.referrals.model

enum class RewardStepName(private val value: String) {
    WaitingForEligibility("waiting for eligibility"),
    EligibleForReward("eligible for reward"),
    RewardGranted("reward granted")
}
