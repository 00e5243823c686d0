@file:JvmName("VerificationViewsKt")

package com.ralvorio.creditmonitoring.onboarding.verification.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.SpacingM
import com.ralvorio.core.design.compose.ui.theme.SpacingS
import com.ralvorio.core.design.compose.ui.theme.SpacingXl
import com.ralvorio.creditmonitoring.CreditScoreDetailsLoadingScreen
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.details.compose.ErrorView
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel
import com.ralvorio.network.creditmonitoring.model.IdVerificationQuestion

@Composable
fun VerificationViewContent(viewModel: VerificationViewModel) {
    val screenState by viewModel.state.collectAsState()
    when (val state = screenState) {
        is Result.Success -> {
            val data = state.data
            VerificationScreen(
                title = data.title,
                description = data.subtitle,
                questions = data.questions,
                selectedAnswers = data.answerStates,
                isRetry = false,
                submitButtonText = data.ctaText,
                onAnswerSelected = viewModel::onAnswerSelected,
                onCloseClicked = { viewModel.onCloseClicked(false) },
                onSubmitClicked = viewModel::onNextClicked,
            )
        }
        // The failure page reports its close under the failure screen name.
        is Result.Failure -> Column {
            VerificationHeader(title = "", subtitle = "", onBackClick = { viewModel.onCloseClicked(true) })
            ErrorView(viewModel::attemptRetry) {}
        }
        is Loadable.Initial, is Loadable.Loading -> CreditScoreDetailsLoadingScreen()
    }
}

@Composable
fun VerificationScreen(
    title: String,
    description: String,
    questions: List<IdVerificationQuestion>,
    selectedAnswers: Map<String, String>,
    isRetry: Boolean,
    submitButtonText: String,
    onAnswerSelected: (String, String, String, String) -> Unit,
    onCloseClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = SpacingM),
        content = VerificationContentBuilder(
            questions = questions,
            title = title,
            subtitle = description,
            onBackClick = onCloseClicked,
            onAnswerSelected = onAnswerSelected,
            selectedAnswers = selectedAnswers,
            buttonText = submitButtonText,
            // Submitting needs an answer to every question.
            buttonEnabled = questions.isNotEmpty() && questions.all { answerKey(it.id, it.text) in selectedAnswers },
            onSubmitClick = onSubmitClicked,
        )
    )
}

@Composable
fun VerificationHeader(title: String, subtitle: String, onBackClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close button",
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = SpacingM, bottom = SpacingXl)
                .clickable { onBackClick() }
        )
        RalvorioText(text = title, typography = RalvorioTypography.H2)
        RalvorioText(
            text = subtitle,
            typography = RalvorioTypography.BodyM,
            modifier = Modifier.padding(top = SpacingS, bottom = SpacingM)
        )
    }
}

@Composable
fun VerificationQuestionItem(
    question: IdVerificationQuestion,
    onAnswerSelected: (String, String, String, String) -> Unit,
    selectedAnswers: Map<String, String>,
) {
    val selected = selectedAnswers[answerKey(question.id, question.text)]
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = SpacingM)) {
        RalvorioText(
            text = question.text,
            typography = RalvorioTypography.BodyM,
            modifier = Modifier.padding(bottom = SpacingS)
        )
        question.answerOptions.forEach { answer ->
            val onClick = { onAnswerSelected(question.id, question.text, answer.id, answer.text) }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = selected == answerKey(answer.id, answer.text), onClick = onClick)
                RalvorioText(text = answer.text, typography = RalvorioTypography.BodyM)
            }
        }
    }
}

@Composable
fun VerificationSubmitButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    RalvorioButton(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(vertical = SpacingM),
        isEnabled = enabled,
        onClick = onClick
    )
}

/** Question and answer keys of VerificationUiState.answerStates: "<id>_<text>". */
internal fun answerKey(id: String, text: String): String = "${id}_$text"
