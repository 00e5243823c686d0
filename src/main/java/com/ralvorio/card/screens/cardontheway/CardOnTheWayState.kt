/*
 * Holds an optional expected arrival date and, in its companion, a composable feedback survey with
 * three parts: a yes/no resolved question, an experience rating that names the agent, and a
 * free-text comment area. Each answer goes upward through its callback. Only the comment text is
 * also kept in local state, so the text area can redraw as the user types.
 */
package com.ralvorio.card.screens.cardontheway

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.cashout.higherdailymax.data.HasHigherDailyMaxCashoutUseCase_Factory
import com.ralvorio.data.kyc.repos.KycRepositoryImpl
import com.ralvorio.design_system.components.input.text_area.DSTextArea
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.home.HomeNavigationRepositoryImpl
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.home.model.ProductsDepositAccount
import com.ralvorio.network.home.model.UserInfoResponse
import com.ralvorio.network.nativeapi.model.ActivationFeedItem

/**
 * expectedArrivalDate defaults to null, so a state built with no arguments carries no date.
 */
internal data class CardOnTheWayState(
    val expectedArrivalDate: String? = null,
)
{
    companion object {
        /**
         * Emits its children straight into the caller's layout with no wrapping container, so
         * their vertical order and spacing depend on the composable that calls it.
         */
        @JvmStatic
        @Composable
        fun MainContent(
            onResolveSelected: (Boolean) -> Unit,
            onRatingSelected: (Int) -> Unit,
            onCommentTextChanged: (String) -> Unit,
            comment: String,
            agentName: String
        )
        {

            // Seeded from comment. The delegated var lets the lambda below replace the whole state
            // object, which triggers recomposition of the text area.
            var textFieldState by
                ActivationFeedItem.rememberTextFieldState(DS, DSTextField.State(value = comment))

            KycRepositoryImpl.SurveyLabel(stringResource(HasHigherDailyMaxCashoutUseCase_Factory.feedback_survey_did_resolve_issue))
            ProductsDepositAccount.SurveyResolvedIssueRadioGroup(onResolveSelected)
            Spacer(modifier = Modifier.height(DS.spacing.y.small))
            // The agent name is passed as a format argument to the rating prompt string.
            KycRepositoryImpl.SurveyLabel(
                stringResource(
                    HasHigherDailyMaxCashoutUseCase_Factory.feedback_survey_rate_your_experience,
                    agentName
                )
            )
            // Gives the rating group the full width and a fixed 400dp height, whatever its content
            // needs.
            Column(modifier = Modifier.fillMaxWidth().height(400.dp)) {
                UserInfoResponse.SurveyExperienceRadioGroup(onRatingSelected)
            }
            Spacer(modifier = Modifier.height(DS.spacing.y.small))
            KycRepositoryImpl.SurveyLabel(stringResource(HasHigherDailyMaxCashoutUseCase_Factory.feedback_survey_why_choose_rating))
            HomeNavigationRepositoryImpl.TextArea(
                DS,
                properties = DSTextArea.Properties(placeholder = stringData(HasHigherDailyMaxCashoutUseCase_Factory.feedback_survey_tell_us_experience)),
                textState = textFieldState,
                onTextChanged = { newText ->
                    textFieldState = textFieldState.copy(value = newText)
                    onCommentTextChanged(newText)
                }
            )
        }
    }
}
