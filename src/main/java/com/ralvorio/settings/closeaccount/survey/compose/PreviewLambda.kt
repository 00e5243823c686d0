/*
 * Builds a fixed sample state with one unselected reason and no chosen reason, then renders
 * CloseAccountContent with it for previews.
 */
package com.ralvorio.settings.closeaccount.survey.compose

import com.ralvorio.settings.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvorio.settings.closeaccount.repository.SelectableItem
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyOption
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewState

val previewLambda: @Composable () -> Unit = {
    val sampleOption = CloseAccountSurveyOption("preview", 0, R.string.close_account_preview_item1, false)
    val state = CloseAccountSurveyViewState(
        title = "Preview title",
        body = "Preview body",
        titleWhenVerboseReasonSelected = "Preview verbose title",
        reasons = listOf(SelectableItem(data = sampleOption, isSelected = false)),
        showCloseAccountSurveySheet = true,
        selectedReason = null,
        closeMyAccountButtonEnabled = false,
        keepMyAccountButtonEnabled = true
    )
    CloseAccountContent(
        state = state,
        handleEvent = remember { CloseAccountSurveyDefaultLambda() },
        onTextChanged = remember { CloseAccountSurveyDefaultLambda() },
        scrollTo = remember { UnitResultLambda<Int>() },
        scrollToString = remember { UnitResultLambda<String>() },
    )
}
