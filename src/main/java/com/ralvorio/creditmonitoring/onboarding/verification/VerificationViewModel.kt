/*
 * Drives an identity-verification question screen: on creation it requests a forced status
 * refresh, then mirrors the repository's question state into a StateFlow and logs a screen view
 * for each success or failure emission. User actions change that same state: picked answers build
 * up in answerStates, and confirming switches the state to Loading and passes the parsed answers
 * to a submit use case. Close clicks and the use case's events reach the UI through one
 * MediatorLiveData. Analytics read round and cool-off counts from whatever state is current, so
 * they depend on the order of state writes.
 */
package com.ralvorio.creditmonitoring.onboarding.verification

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationEvent
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationQuestionsRepository
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationUiState
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.VerificationSubmitAnswersUseCase
import com.ralvorio.network.creditmonitoring.model.IdVerificationAnsweredQuestion
import com.ralvorio.tracking.models.UserViewedScreenParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VerificationViewModel(
  private val questionsRepository: VerificationQuestionsRepository,
  private val submitAnswersUseCase: VerificationSubmitAnswersUseCase,
  private val creditMonitoringAnalytics: CreditMonitoringAnalytics,
  dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {

  /**
   * Starts as Loading so the UI shows progress until the repository's first emission; init,
   * onAnswerSelected and onNextClicked all write this one flow.
   */
  private val uiState = MutableStateFlow<Loadable<VerificationUiState>>(Loadable.Loading())
  val state: StateFlow<Loadable<VerificationUiState>> = uiState

  /**
   * Written with setValue in onCloseClicked, so it must be called on the main thread; each value
   * is forwarded into mediator.
   */
  val events = MutableLiveData<VerificationEvent>()
  internal val mediator = MediatorLiveData<VerificationEvent>()

  init {
    // Both sources forward values unchanged, so one observer of mediator sees close events and
    // submission events alike; as a MediatorLiveData it only observes its sources while it has an
    // active observer.
    mediator.addSource(events) { mediator.value = it }
    mediator.addSource(submitAnswersUseCase.events) { mediator.value = it }

    viewModelScope.launch(dispatcher) {
      questionsRepository.statusDataSource.refresh(forceRefresh = true)
      questionsRepository
        .getVerificationQuestionState()
        .collect { state ->
          uiState.value = state

          // Round info is read after uiState takes this emission, so the analytics describe the
          // new data; other states such as Loading log nothing.
          if (state is Result.Success<*>) {
            val roundInfo = getRoundInfo()
            creditMonitoringAnalytics.trackScreenViewed(
              UserViewedScreenParameters.ScreenName.CreditMonitoringIDVerification,
              mapOf(
                "round" to roundInfo.first,
                "numberOfTimesInCoolOff" to roundInfo.second
              )
            )
          } else if (state is Result.Failure) {
            val roundInfo = getRoundInfo()
            creditMonitoringAnalytics.trackScreenViewed(
              UserViewedScreenParameters.ScreenName.CreditMonitoringIDVerificationFailure,
              mapOf(
                "round" to roundInfo.first,
                "numberOfTimesInCoolOff" to roundInfo.second
              )
            )
          }
        }
    }
  }

  fun attemptRetry() {
    // Only re-triggers the refresh, on viewModelScope's default dispatcher rather than the
    // injected one; the resulting state and its screen-view log arrive through the collector
    // started in init.
    viewModelScope.launch {
      questionsRepository.statusDataSource.refresh(forceRefresh = true)
    }
  }

  fun onNextClicked() {
    val roundInfo = getRoundInfo()
    creditMonitoringAnalytics.trackElementInteraction(
      screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringIDVerification.value,
      elementName = "Confirm",
      customParams =
        mapOf(
          "round" to roundInfo.first.toString(),
          "numberOfTimesInCoolOff" to roundInfo.second.toString()
        )
    )
    viewModelScope.launch {
      // The Success snapshot is taken before switching to Loading; if the state is not Success, it
      // still becomes Loading and nothing is submitted.
      val currentState = uiState.value as? Result.Success
      uiState.value = Loadable.Loading()

      // Each key is split at its first underscore: "12_Your street?" gives id "12" and text "Your
      // street?", and limit 2 keeps later underscores, so "7_A_B" gives "7" and "A_B".
      currentState?.data?.let { data ->
        submitAnswersUseCase.submit(
          challengeId = data.challengeId,
          // Question and answer keys are both encoded as "<id>_<text>"
          answers =
            data.answerStates.toList().map { (question, answer) ->
              IdVerificationAnsweredQuestion(
                question.split("_")[0],
                question.split("_", limit = 2)[1],
                answer.split("_")[0],
                answer.split("_", limit = 2)[1]
              )
            }
        )
      }
    }
  }

  /** Records the answer picked for a question; keys and values as answerStates holds them. */
  fun onAnswerSelected(questionId: String, questionText: String, answerId: String, answerText: String) {
    // Ignored unless questions are loaded. A repeat pick for the same question replaces its
    // answer, since the map plus pair overwrites the key. The CTA turns on only once every
    // question's "<id>_<text>" key is present, so with three questions and two answered it stays
    // off.
    val currentState = uiState.value as? Result.Success ?: return
    val data = currentState.data
    val answers = data.answerStates + ("${questionId}_$questionText" to "${answerId}_$answerText")
    uiState.value = Result.Success(
      data.copy(answerStates = answers, isCtaEnabled = data.questions.all { "${it.id}_${it.text}" in answers })
    )
  }

  fun onCloseClicked(isVerificationFailurePage: Boolean) {
    val roundInfo = getRoundInfo()
    var screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringIDVerification.value
    // The flag only chooses which screen name the Close interaction is logged under.
    if (isVerificationFailurePage)
      screenName = UserViewedScreenParameters.ScreenName.CreditMonitoringIDVerificationFailure.value

    creditMonitoringAnalytics.trackElementInteraction(
      screenName = screenName,
      elementName = "Close",
      customParams =
        mapOf(
          "round" to roundInfo.first.toString(),
          "numberOfTimesInCoolOff" to roundInfo.second.toString()
        )
    )
    events.value = VerificationEvent.CloseClicked
  }

  /**
   * Returns (round, soft-fail count) for Success, parsed values for Failure, and (null, null) for
   * any other state such as Loading.
   */
  private fun getRoundInfo(): Pair<Int?, Int?> {
    return when (val currentState = uiState.value) {
      is Result.Success -> Pair(currentState.data.questionRound, currentState.data.numberOfSoftfails)
      is Result.Failure -> {
        // The failure message carries "<round>_<numberOfTimesInCoolOff>"
        try {
          // A message "2_1" yields (2, 1); "3" has no second part and falls to (null, null), "x_1"
          // fails toInt, and a null message gives (null, null) through the safe calls.
          val infoString = currentState.error.message
          Pair(
            infoString?.split("_")?.get(0)?.toInt(),
            infoString?.split("_")?.get(1)?.toInt()
          )
        } catch (e: NumberFormatException) {
          Pair(null, null)
        } catch (e: IndexOutOfBoundsException) {
          Pair(null, null)
        }
      }
      else -> Pair(null, null)
    }
  }

  companion object {
    const val INITIAL_VALUE = 0
  }

  interface Factory {
    fun create(): VerificationViewModel
  }
}
