/*
 * Holds composable lambdas as object fields, so each one is created once and not per composition.
 * lambda3 wraps lambda2 in a themed surface. lambda2 stacks a close header with its back button
 * hidden, a divider and the NPS survey screen in a centered column. The survey gets sample
 * submission data in the Default state and callbacks that do nothing. lambda1 renders a medium,
 * left-aligned content block with its third property null.
 */
package com.ralvorio.support.survey.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.data.support.feedbacksurvey.FeedBackSurveySubmission
import com.ralvorio.data.support.feedbacksurvey.FeedbackSurvey
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsNpsFeedBackSurveyScreen {
    val lambda1: @Composable () -> Unit = {
        DS.renderContent(
            DSContent.Properties(
                size = DSContent.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                null,
            ),
        )
    }

    /**
     * This column has three children, so spacedBy places 5 dp between the header and divider and
     * again between the divider and survey.
     */
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement =
                Arrangement.spacedBy(
                    5.dp,
                ),
            horizontalAlignment =
                Alignment
                    .CenterHorizontally,
        ) {
            CloseHeader(shouldShowBackButton = false, onBack = {})
            DS.divider()
            // This screen takes four callbacks, two fewer than the CSAT screen, and all of them
            // are no-ops. The survey type is Nps rather than Agentcsat.
            NpsFeedbackSurveyScreen(
                feedback =
                    FeedBackSurveyViewState
                        .Default(
                            feedback =
                                FeedBackSurveySubmission(
                                    surveyId = "testSurveyId",
                                    agentName = "testAgentName",
                                    surveyType = FeedbackSurvey.FeedbackType.Nps,
                                ),
                        ),
                {},
                {},
                {},
                {},
            )
        }
    }

    /**
     * lambda2 is read when this lambda runs, after the object's initializer has set it.
     */
    val lambda3: @Composable () -> Unit = {
        themedSurface(content = lambda2)
    }
}
