/*
 * Holds composable lambdas as object fields, so each one is created once and not rebuilt on every
 * composition. lambda3 places lambda2 inside a themed surface. lambda2 shows the CSAT survey
 * screen in a centered column, with a Default state built from sample survey data and callbacks
 * that do nothing. lambda1 renders a medium-sized, left-aligned content block on its own.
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
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsCsatFeedBackSurveyScreen {
    /**
     * The third Properties argument is passed by position as null, after two named arguments.
     */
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
     * spacedBy(5.dp) puts 5 dp between neighbouring children, so with the single child here it
     * adds no visible gap.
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
            // The six empty lambdas fill the screen's callback parameters by position, so every
            // interaction is ignored. The Default state is used here, not Loading or a submit
            // result.
            CsatFeedBackSurveyScreen(
                feedback =
                    FeedBackSurveyViewState
                        .Default(
                            feedback =
                                FeedBackSurveySubmission(
                                    surveyId = "testSurveyId",
                                    agentName = "testAgentName",
                                    surveyType = FeedbackSurvey.FeedbackType.Agentcsat,
                                ),
                        ),
                {},
                {},
                {},
                {},
                {},
                {},
            )
        }
    }

    /**
     * lambda2 is read only when this lambda runs, and by then the object's initializer has set
     * every field.
     */
    val lambda3: @Composable () -> Unit = {
        themedSurface(content = lambda2)
    }
}
