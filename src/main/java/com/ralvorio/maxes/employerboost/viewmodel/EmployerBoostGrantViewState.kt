/*
 * Immutable snapshot of the employer boost grant screen. Its defaults describe a screen before
 * initialization: empty strings, zero boosts, no error, the call to action enabled, and no
 * loading, exit or success flags set.
 */
package com.ralvorio.maxes.employerboost.viewmodel

import com.ralvorio.data.maxes.model.VerifyIncreaseMaxScenarioEvents

data class EmployerBoostGrantViewState(
    val isInitialized: Boolean = false,
    val maxBoostAmount: String = "",
    val requesterFirstName: String = "",
    val employerName: String = "",
    val boostCount: Int = 0,
    val error: Throwable? = null,
    val ctaEnabled: Boolean = true,
    val boostSuccess: Boolean = false,
    val exitFlow: Boolean = false,
    val loading: Boolean = false,
    val faqLearnMoreUrl: String? = null,
    val errorEvent: VerifyIncreaseMaxScenarioEvents? = null,
)
