/*
 * Builds button test tags by joining a fixed prefix, the uppercased label and the id with
 * underscores: (2, "Get started") gives MEET_CASH_OUT_LINK_ONBOARDING_BUTTON_GET STARTED_2, with
 * the label's space kept.
 */
package com.ralvorio.onboarding.cashoutlink.meet.compose

object MeetCashOutLinkOnboardingScreenTestTags {
    private const val MEET_CASH_OUT_LINK_ONBOARDING = "MEET_CASH_OUT_LINK_ONBOARDING"
    private const val BUTTON = "BUTTON"

    @JvmStatic
    fun buttonTestTag(
        id: Int,
        label: String,
    ) = listOf(MEET_CASH_OUT_LINK_ONBOARDING, BUTTON, label.uppercase(), id).joinToString("_")
}
