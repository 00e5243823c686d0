/*
 * Composes the question list from fixed sample data: three questions with four text answers each,
 * two of them already answered, and a disabled submit button. Choosing an answer does nothing, and
 * the back and button slots get placeholder content. The lists and map are built again on every
 * recomposition. The handler and placeholder objects are kept with remember, so each recomposition
 * passes the same instances.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.network.creditmonitoring.model.IdVerificationAnswerOption
import com.ralvorio.network.creditmonitoring.model.IdVerificationQuestion

@Composable
fun VerificationViewsLambda() {
 
    // The answer ids and names repeat in all three lists, so an answer is told apart only by
    // pairing it with its question's key.
    val answerOptions1 = listOf(
        IdVerificationAnswerOption("ai1", "an1", "Chicago, IL", "text"),
        IdVerificationAnswerOption("ai2", "an2", "Portland OR", "text"),
        IdVerificationAnswerOption("ai3", "an3", "Dallas, TX", "text"),
        IdVerificationAnswerOption("ai4", "an4", "St Louis, MO", "text")
    )
    
    val answerOptions2 = listOf(
        IdVerificationAnswerOption("ai1", "an1", "2972 Westheimer Rd.", "text"),
        IdVerificationAnswerOption("ai2", "an2", "901 Thornridge Cir.", "text"),
        IdVerificationAnswerOption("ai3", "an3", "2715 Ash Dr.", "text"),
        IdVerificationAnswerOption("ai4", "an4", "6391 Elgin St.", "text")
    )
    
    val answerOptions3 = listOf(
        IdVerificationAnswerOption("ai1", "an1", "Alaska", "text"),
        IdVerificationAnswerOption("ai2", "an2", "Missouri", "text"),
        IdVerificationAnswerOption("ai3", "an3", "Virginia", "text"),
        IdVerificationAnswerOption("ai4", "an4", "None of the above", "text")
    )
    
    val questions = listOf(
        IdVerificationQuestion(
            questionId = "qi1",
            questionName = "qn1",
            questionType = "text",
            questionText = "Which city have you lived in?",
            answers = answerOptions1
        ),
        IdVerificationQuestion(
            questionId = "qi2",
            questionName = "qn2",
            questionType = "text",
            questionText = "Which of the following addresses is associated with you",
            answers = answerOptions2
        ),
        IdVerificationQuestion(
            questionId = "qi3",
            questionName = "qn3",
            questionType = "text",
            questionText = "What state was your SSN issued in?",
            answers = answerOptions3
        )
    )

    // Keys join the question id and name with an underscore, so qi1 and qn1 give qi1_qn1. Values
    // join the answer id and name the same way. qi3 has no entry.
    val selectedAnswers = mapOf(
        "qi1_qn1" to "ai1_an1",
        "qi2_qn2" to "ai2_an2"
    )

    // The button is passed as disabled whatever answers are selected.
    QuestionList(
        title = "Verify your identity",
        subtitle = "Almost done. Please select the correct answer to these security questions:",
        questions = questions,
        selectedAnswers = selectedAnswers,
        buttonEnabled = false,
        buttonText = "Verify identity",
        onAnswerSelected = remember { NoOpAnswerHandler() },
        backContent = remember { VerificationPlaceholderLambda() },
        buttonContent = remember { VerificationPlaceholderLambda() }
    )
}
