/*
 * Provides a composable entry point for the feedback survey screen that passes its view state and
 * callbacks on unchanged.
 */
package com.ralvorio.support.survey.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.bankconnection.models.BankConnectionRequest

/**
 * Arguments go in declaration order to the same-named function called on BankConnectionRequest;
 * onDetail and onOption share a type, so swapping them still compiles.
 */
@Composable
internal fun RenderFeedBackSurveyScreen(
    state: FeedBackSurveyViewState,
    onAnswer: (FeedbackAnswer) -> Unit,
    onDetail: (String) -> Unit,
    onBack: () -> Unit,
    onSkip: () -> Unit,
    onClose: () -> Unit,
    onOption: (String) -> Unit,
) = BankConnectionRequest.RenderFeedBackSurveyScreen(state, onAnswer, onDetail, onBack, onSkip, onClose, onOption)
