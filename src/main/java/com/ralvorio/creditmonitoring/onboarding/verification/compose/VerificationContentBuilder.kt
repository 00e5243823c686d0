/*
 * Fills a lazy list with a header row, then one row per question, then a submit-button row, in
 * that order. Every value is captured when the builder is made, so new answers or a new button
 * state need a new builder. The callbacks go straight to the row composables.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.ralvorio.network.creditmonitoring.model.IdVerificationQuestion

class VerificationContentBuilder(
    private val questions: List<IdVerificationQuestion>,
    private val title: String,
    private val subtitle: String,
    private val onBackClick: () -> Unit,
    private val onAnswerSelected: (String, String, String, String) -> Unit,
    private val selectedAnswers: Map<String, String>,
    private val buttonText: String,
    private val buttonEnabled: Boolean,
    private val onSubmitClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            VerificationHeader(
                title = title,
                subtitle = subtitle,
                onBackClick = onBackClick
            )
        }

        // Rows are addressed by position only. An empty question list leaves just the header and
        // the button.
        listScope.items(questions.size) { index ->
            val question = questions[index]
            VerificationQuestionItem(
                question = question,
                onAnswerSelected = onAnswerSelected,
                selectedAnswers = selectedAnswers
            )
        }

        listScope.item {
            VerificationSubmitButton(
                text = buttonText,
                enabled = buttonEnabled,
                onClick = onSubmitClick
            )
        }
    }
}
