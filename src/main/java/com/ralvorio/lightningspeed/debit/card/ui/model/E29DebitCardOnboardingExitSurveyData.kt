/*
 * Exit survey text and options; defaults are empty, with a null selected index.
 */
package com.ralvorio.lightningspeed.debit.card.ui.model

data class E29DebitCardOnboardingExitSurveyData(
    val title: String = "",
    val description: String = "",
    val submitButtonText: String = "",
    val exitSurveyOptions: List<String> = emptyList(),
    val exitSurveySelectedOptionIndex: Int? = null
)
