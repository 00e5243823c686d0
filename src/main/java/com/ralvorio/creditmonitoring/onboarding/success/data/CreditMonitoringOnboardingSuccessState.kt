/*
 * Immutable texts the success screen shows, filled from config vars.
 */
package com.ralvorio.creditmonitoring.onboarding.success.data

data class CreditMonitoringOnboardingSuccessState(
    val title: String,
    val subtitle: String,
    val ctaText: String,
)
