/*
 * View states for the auto-save setup screen, either Content, Loading or Error, with text held
 * mostly as string resource ids.
 */
package com.ralvorio.savings.automation.setup

import androidx.annotation.StringRes

sealed class AutoSaveSetupScreenViewState {

    /**
     * Each resource id sits beside its Args list of format arguments, while scheduleTypeText and
     * payScheduleTextHtml are already-built strings.
     */
    data class Content(
        @StringRes val headerLabelRes: Int,
        @StringRes val headerDescriptionRes: Int,
        val headerDescriptionArgs: List<String>,
        val footerViewState: FooterViewState.Content,
        val amountBtnTextRes: Int,
        val amountBtnTextArgs: List<String>,
        val scheduleTypeText: String,
        @StringRes val scheduleDateTextRes: Int,
        val scheduleDateTextArgs: List<String>,
        val dateVisible: Boolean,
        val payScheduleVisible: Boolean,
        @StringRes val payScheduleTitleRes: Int,
        @StringRes val incorrectPayScheduleTextRes: Int,
        val payScheduleTextHtml: String
    ) : AutoSaveSetupScreenViewState()

    data object Loading : AutoSaveSetupScreenViewState()

    /**
     * Both fields are string resource ids, one for the message and one for the retry label.
     */
    data class Error(
        @StringRes val errorMessageRes: Int,
        @StringRes val tryAgainCtaRes: Int
    ) : AutoSaveSetupScreenViewState()
}
