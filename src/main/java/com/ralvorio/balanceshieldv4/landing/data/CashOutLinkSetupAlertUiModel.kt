package com.ralvorio.balanceshieldv4.landing.data

/**
 * UI model for the Cash Out Link Setup Alert.
 *
 * @param label Full alert text
 * @param ctaText CTA button label
 */
data class CashOutLinkSetupAlertUiModel(
    val label: String,
    val ctaText: String,
)
