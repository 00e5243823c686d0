/*
 * Immutable state for the employer boost request screen; every field has a default, so a bare
 * instance has isInitialized false, empty amount strings, null links and codes, and every other
 * flag false.
 */
package com.ralvorio.maxes.employerboost.viewmodel

data class EmployerBoostRequestViewState(
    val isInitialized: Boolean = false,
    val maxBoostAmount: String = "",
    val referrerRewardAmount: String = "",
    val faqLearnMoreUrl: String? = null,
    val onNotificationPermissionPrimer: Boolean = false,
    val onLaunchNotificationSettings: Boolean = false,
    val deepLink: String? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
    val exitFlow: Boolean = false,
    val helpArticleUrl: String? = null,
    val referralCode: String? = null,
)
