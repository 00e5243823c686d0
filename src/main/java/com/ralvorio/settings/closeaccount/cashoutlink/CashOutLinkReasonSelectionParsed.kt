/*
 * Parsed reason selection with a non-empty header, a fallback enabled-field title and at least one
 * option.
 */
package com.ralvorio.settings.closeaccount.cashoutlink

import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyOption

data class CashOutLinkReasonSelectionParsed(
    val headerTitle: String,
    val headerTitleForEnabledTextField: String,
    val options: List<CloseAccountSurveyOption>,
)
