/*
 * Answer-selection callback that takes the question and answer ids and names, and does nothing
 * with them.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.compose

class NoOpAnswerHandler : (String, String, String, String) -> Unit {
    override fun invoke(questionId: String, questionName: String, answerId: String, answerValue: String) {
    }
}
